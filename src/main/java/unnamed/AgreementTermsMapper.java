package unnamed;

public final class AgreementTermsMapper {

    /**
     * A null response or a missing agreement definition logs a debug message and returns null.
     */
    public static final AgreementTermsData toAgreementTerms(AgreementTermsQuery.Response response) {
        if (response != null) {
            AgreementTermsQuery.AgreementDefinition terms = response.agreementDefinition;
            if (terms != null) {
                return new AgreementTermsData(terms.contentHash, terms.terms, terms.ignoredTcfPurposes);
            }
        }
        CoroutineErrors.debug("No agreement terms found.");
        return null;
    }
}
