/*
 * Reads the current community user's state through three independent Apollo queries: flagged
 * comment IDs for a product, recommended comment IDs for a product, and the user's profile. No
 * state is shared, so the calls can run in any order, and runCatching turns any exception thrown
 * while querying or mapping into a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import unnamed.CommunityUser
import unnamed.GetCurrentUserQuery
import unnamed.GetFlaggedCommentIDsQuery
import unnamed.GetRecommendedCommentIDsQuery

class CurrentUserFetcher(
    private val apolloClient: ApolloClient
) {
    suspend fun fetchFlaggedIds(productId: String): Result<List<Long>> {
        return runCatching {
            val query = GetFlaggedCommentIDsQuery(productId)
            val response = apolloClient.query(query).await()
            // Absent data or an absent ID list gives a successful empty list, not a failure.
            response.data?.communityFlaggedCommentIDs?.map { it.toLong() } ?: emptyList()
        }
    }

    suspend fun fetchRecommendationIds(productId: String): Result<List<Long>> {
        return runCatching {
            val query = GetRecommendedCommentIDsQuery(productId)
            val response = apolloClient.query(query).await()
            response.data?.communityRecommendedCommentIDs?.map { it.toLong() } ?: emptyList()
        }
    }

    suspend fun getCurrentUser(): Result<CommunityUser> {
        return runCatching {
            val query = GetCurrentUserQuery()
            val response = apolloClient.query(query).await()
            val communityProfile = response.data?.communityProfile

            if (communityProfile != null) {
                val commenter = communityProfile.commenter
                // The activity fields are not part of this query and are always null here.
                CommunityUser(
                    id = commenter.id,
                    screenName = commenter.name,
                    isOptedInToNotifications = communityProfile.optedInToNotification,
                    avatarImageSource = commenter.avatarURL,
                    lastCommented = null,
                    getActivityProvider = null
                )
            } else {
                // Without a profile the call still succeeds, returning a user whose six fields are
                // all null.
                CommunityUser(null, null, null, null, null, null)
            }
        }
    }
}
