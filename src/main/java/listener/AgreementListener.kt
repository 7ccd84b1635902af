/*
 * Receives the user's confirm or cancel choice on an agreement prompt.
 */
package listener

interface AgreementListener {
    fun onConfirm()
    fun onCancel()
}
