/*
 * Receives either the request to unregister the account or a cancel.
 */
package listener

interface UnregisterListener {
    fun unregisterAccount()
    fun onCancel()
}
