package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional.Present
import unnamed.AndroidShareLink
import unnamed.CreateShareLinkMutation
import unnamed.Logger
import unnamed.PageViewInput
import unnamed.ShareUrlLink
import unnamed.UniversalShareCode

/**
 * Data source for share-link operations.
 *
 * Maps GraphQL responses to domain-friendly types.
 */
class ShareLinkGraphqlDataSource(private val apolloClient: ApolloClient) {
    /**
     * Creates a share link for the given [nytUri] viewed at [url]. Returns the share-specific response parts,
     * or null when the response is missing data or cannot be handled.
     *
     * @param url The id of the page view the content is shared from.
     * @param nytUri The resource URI of the content.
     */
    suspend fun createShareLink(url: String, nytUri: String): Any? {
        val pageViewInput = PageViewInput(pageViewId = Present(url))
        val pageView = Present(pageViewInput)

        val shareLinkHubQuery = CreateShareLinkMutation(targetIdentifier = nytUri, pageView = pageView)

        // There is no try and no fetch policy here, so a failed request propagates to the caller
        // instead of returning null.
        val response = apolloClient.mutation(shareLinkHubQuery).execute()
        response.exception?.let { throw it }

        val shareLink = response.data
        val shareInfo = shareLink?.createShareLink
        // A response without createShareLink is reported for this nytUri and gives null.
        if (shareInfo == null) {
            Logger.warn("GraphQL response for $nytUri is missing data")
            return null
        }

        // appShare is checked first, so it wins when both appShare and urlShare are present. A
        // missing branchId becomes 0 and missing universal code fields become empty strings.
        shareInfo.appShare?.let {
            return AndroidShareLink(
                androidShareCode = it.shareCode,
                androidShareBranchUrl = it.branchUrl,
                universalShareCode =
                    it.universalShareCode?.let { code ->
                        UniversalShareCode(
                            attributionCode = code.attributionCode.orEmpty(),
                            utmContent = code.utmContent.orEmpty(),
                            utmTerm = code.utmTerm.orEmpty(),
                            utmCampaign = code.utmCampaign.orEmpty(),
                            branchId = code.branchId
                        )
                    },
                universalBranchId = it.branchId ?: 0
            )
        }

        shareInfo.urlShare?.let {
            return ShareUrlLink(
                shareUrl = it.shareUrl,
                branchId = it.branchId
            )
        }

        // This is reached only when the response has neither an appShare nor a urlShare.
        Logger.warn("Can't handle share code response for $nytUri")
        return null
    }
}
