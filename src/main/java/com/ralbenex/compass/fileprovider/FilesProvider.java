package com.ralbenex.compass.fileprovider;

import androidx.core.content.FileProvider;

/**
 * FilesProvider继承FileProvider
 */
public class FilesProvider extends FileProvider {
}
