package unnamed

import com.apollographql.apollo.ApolloClient

/**
 * The commenter agreement on the community GraphQL API, as RealAgreementFetcher calls it.
 */
class AgreementApi(private val apolloClient: ApolloClient) {
    /**
     * The agreement's terms (AgreementTermsQuery, read by AgreementTermsMapper); null when the answer carries
     * none. An answer without data throws, as in getHasCommentedBefore.
     */
    suspend fun getTerms(): AgreementTermsData? {
        val response = apolloClient.query(AgreementTermsQuery()).execute()
        val data = response.data
            ?: throw response.exception ?: IllegalStateException(response.errors?.firstOrNull()?.message)
        return AgreementTermsMapper.toAgreementTerms(data)
    }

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
