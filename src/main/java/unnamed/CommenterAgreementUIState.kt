/*
 * Holds agreement terms plus checkbox, consent-error and accepting flags, all false by default.
 */
package unnamed

data class CommenterAgreementUIState(
    val terms: CommenterAgreementTerms,
    val isChecked: Boolean = false,
    val showConsentError: Boolean = false,
    val isAccepting: Boolean = false,
)
