package unnamed

import com.apollographql.apollo.ApolloClient

/**
 * The commenter agreement on the community GraphQL API, as RealAgreementFetcher calls it.
 */
class AgreementApi(private val apolloClient: ApolloClient) {
    /** The app holds no document for the agreement terms (AgreementTermsQuery), so this always fails. */
    suspend fun getTerms(): Unit = throw UnsupportedOperationException("No agreement terms document in this build")

    /**
     * hasCommentedBefore of GetCommenterAgreementStatus; null when the answer carries no agreement.
     * An answer without data (a transport failure or GraphQL errors) throws, and the fetcher turns
     * it into a failed Result.
     */
    suspend fun getHasCommentedBefore(): Boolean? {
        val response = apolloClient.query(GetCommenterAgreementStatusQuery()).execute()
        val data = response.data
            ?: throw response.exception ?: IllegalStateException(response.errors?.firstOrNull()?.message)
        return data.communityCommenterAgreement?.hasCommentedBefore
    }
}
