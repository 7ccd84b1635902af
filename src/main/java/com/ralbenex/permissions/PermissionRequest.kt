/*
 * Handle whose retry call asks for a permission request to be made again.
 */
package com.ralbenex.permissions

interface PermissionRequest {
    fun retry()
}
