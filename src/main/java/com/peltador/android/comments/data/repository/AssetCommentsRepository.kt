/*
 * Loads an asset's comments body by its URL through the article comments data source, returning
 * whatever that source's suspend call yields.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.commentsstatusforarticle.ArticleCommentsDataSource
import unnamed.CommentsConfig

class AssetCommentsRepository(
    private val articleComments: ArticleCommentsDataSource,
    config: CommentsConfig
) {

    private val dispatcher = config.dispatcher

    suspend fun getArticleCommentsBody(assetUrl: String) =
        articleComments.loadArticleCommentsBody(assetUrl)
}
