/*
 * Runs articleCommentsBody with the held API and the given asset id on the injected dispatcher, so
 * the caller's context does not pick the thread.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle

import com.peltador.android.comments.data.graphql.ArticleCommentsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class AssetCommentsDataSource(
    private val api: ArticleCommentsApi,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getArticleCommentsBody(assetId: String) = withContext(dispatcher) {
        articleCommentsBody(api, assetId)
    }
}
