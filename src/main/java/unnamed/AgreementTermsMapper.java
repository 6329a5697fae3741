/*
 * Copies the body, the returning-commenter body and the agreement text from a response's
 * communityAgreementTerms into AgreementTermsData.
 */
package unnamed;

public final class AgreementTermsMapper {

    public static final AgreementTermsData toAgreementTerms(AgreementTermsQuery.Response response) {
        if (response != null) {
            AgreementTermsQuery.AgreementDefinition terms = response.communityAgreementTerms;
            if (terms != null) {
                return new AgreementTermsData(terms.body, terms.returningCommenterBody, terms.agreementText);
            }
        }
        // Reached when the response or its terms is null, and the caller gets null.
        Logger.debug("No agreement terms found.");
        return null;
    }
}
