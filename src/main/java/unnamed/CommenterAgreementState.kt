package unnamed

data class CommenterAgreementState(
    val terms: LoadState = LoadState.Loading,
) {
    // The isChecked, showConsentError and isAccepting flags are fixed at false.
    override fun hashCode(): Int =
        ((terms.hashCode() * 31 + false.hashCode()) * 31 + false.hashCode()) * 31 + false.hashCode()

    /**
     * The text uses the CommenterAgreementUIState name and lists the fixed flags.
     */
    override fun toString(): String =
        "CommenterAgreementUIState(terms=$terms, isChecked=false, showConsentError=false, isAccepting=false)"
}
