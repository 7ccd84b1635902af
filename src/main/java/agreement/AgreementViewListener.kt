/*
 * Hooks for an agreement view: check-state images, link taps and agreement changes.
 */
package agreement

interface AgreementViewListener {
    fun uncheckedResId(): Int
    fun checkedResId(): Int
    fun onUserAgreementClick()
    fun onPrivacyPolicyClick()
    fun onAgreedChanged(agreed: Boolean)
}
