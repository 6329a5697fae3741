/*
 * Serves comment summaries by key from a store whose fetcher is built on the summary remote data
 * source. tryGetCommentSummary awaits the store's result and turns a NoSuchElementException or
 * JsonEncodingException into a logged null, and getCommentCount builds on that.
 */
package com.peltador.android.comments.data.store

import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummaryRemoteDataSource
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.external.store3.base.impl.StoreBuilder
import com.squareup.moshi.JsonEncodingException
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.CommentsSummary
import unnamed.CommentsSummaryKey
import unnamed.Logger

class CommentsStore @Inject constructor(
    summaryDataSource: CommentsSummaryRemoteDataSource
) {

    private val store: Store<CommentsSummary, Any> = StoreBuilder.key<Any, CommentsSummary>()
        .fetcher(CommentsSummaryFetcher(summaryDataSource))
        .open()

    fun getCachedValue(key: Any) = store.get(key)

    suspend fun getCommentCount(key: CommentsSummaryKey): Int {
        val commentSummary = tryGetCommentSummary(key)
        // A null summary or null count falls back to 0, so a failed lookup reads the same as a
        // thread with no comments.
        return commentSummary?.commentCount ?: 0
    }

    suspend fun tryGetCommentSummary(key: CommentsSummaryKey): CommentsSummary? =
        try {
            getCachedValue(key).await()
        } catch (jex: NoSuchElementException) {
            Logger.d(jex)
            null
        } catch (jex: JsonEncodingException) {
            Logger.d(jex)
            null
        }
}
