package com.peltador.android.comments.data.graphql

import unnamed.CommunityUser
import unnamed.CurrentUserQuery
import unnamed.FlaggedIdsQuery
import unnamed.GraphqlClient
import unnamed.RecommendationIdsQuery

class CurrentUserFetcher(
    private val apolloClient: GraphqlClient
) {
    /**
     * Any exception thrown inside runCatching, including one from the query call, comes back as a
     * failed Result instead of propagating to the caller.
     */
    suspend fun fetchFlaggedIds(productId: String): Result<List<Long>> {
        return runCatching {
            val query = FlaggedIdsQuery(productId)
            val response = apolloClient.query(query).getResultOrCrashOut()
            // Missing data or a missing flaggedIds field gives a successful empty list, not a
            // failure.
            response.data?.flaggedIds?.map { it.toLong() } ?: emptyList()
        }
    }

    suspend fun fetchRecommendationIds(productId: String): Result<List<Long>> {
        return runCatching {
            val query = RecommendationIdsQuery(productId)
            val response = apolloClient.query(query).getResultOrCrashOut()
            response.data?.recommendationIds?.map { it.toLong() } ?: emptyList()
        }
    }

    suspend fun getCurrentUser(): Result<CommunityUser> {
        return runCatching {
            val query = CurrentUserQuery()
            val response = apolloClient.query(query).getResultOrCrashOut()
            val communityProfile = response.data?.communityProfile

            if (communityProfile != null) {
                val commenter = communityProfile.commenter
                CommunityUser(
                    id = commenter.id,
                    screenName = commenter.displayName,
                    isOptedInToNotifications = communityProfile.optedInToNotification,
                    avatarImageSource = commenter.profileImage,
                    lastCommented = commenter.lastComment,
                    getActivityProvider = null
                )
            } else {
                // A missing profile still succeeds, with every field null, so callers must check
                // the fields rather than only the Result.
                CommunityUser(null, null, null, null, null, null)
            }
        }
    }
}
