/*
 * Reads the current community user and, for a given URI, the ids of comments flagged or
 * recommended, all through one fetcher whose Results pass back unchanged.
 */
package com.peltador.android.comments.data.remote.writenewcomment.getuser

import com.peltador.android.comments.data.graphql.CurrentUserFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.CommunityUser

class GetCurrentUserRemoteDataSource(
    private val currentUserFetcher: CurrentUserFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun getCurrentUser(): Result<CommunityUser> {
        return withContext(ioDispatcher) {
            currentUserFetcher.getCurrentUser()
        }
    }

    /**
     * Unlike getCurrentUser, this lookup and the recommendation lookup below run on the caller's
     * dispatcher, not ioDispatcher.
     */
    suspend fun getFlaggedCommentsIds(uri: String): Result<List<Long>> = currentUserFetcher.fetchFlaggedIds(uri)

    suspend fun getRecommendedCommentsIds(uri: String): Result<List<Long>> = currentUserFetcher.fetchRecommendationIds(uri)
}
