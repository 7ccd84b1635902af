/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.ralbenex.permissions;

public abstract class PermissionBase {
}
