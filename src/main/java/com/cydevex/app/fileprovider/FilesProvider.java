/*
 * FileProvider subclass with no members of its own; all behaviour comes from androidx
 * FileProvider.
 */
package com.cydevex.app.fileprovider;

import androidx.core.content.FileProvider;

public class FilesProvider extends FileProvider {
}
