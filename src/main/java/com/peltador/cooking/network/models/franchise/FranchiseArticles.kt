/*
 * Implements FranchiseItem through item and pairs it with ArticlePost content and a
 * FranchiseArticlesDisplay; all three are non-null.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass
import unnamed.FranchiseItem

@JsonClass(generateAdapter = true)
data class FranchiseArticles(
        override val item: String,
        val content: ArticlePost,
        val display: FranchiseArticlesDisplay
) : FranchiseItem
