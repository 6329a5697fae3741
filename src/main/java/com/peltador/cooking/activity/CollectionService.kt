package com.peltador.cooking.activity

import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import com.peltador.cooking.schema.datasource.impl.RecipeCollectionGraphqlDataSource
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CollectionFolderData
import unnamed.RealCard
import unnamed.RecipeCollectionResult
import unnamed.toRecipeModel

/**
 * Turns GraphQL collection results into CollectionFolderData.
 */
class CollectionService(
    private val recipeCollectionDataSource: RecipeCollectionGraphqlDataSource,
) {
    /**
     * Returns null when the data source finds no collection. A missing description, name or credit
     * becomes an empty string.
     */
    suspend fun fetchCollection(
        collectionUri: RecipeCollectionUri,
        sorting: RecipeCollectionSorting,
    ): CollectionFolderData? = recipeCollectionDataSource.fetchRecipeCollection(collectionUri, sorting)
        ?.let(::toFolderData)

    /**
     * The collection's header and its recipe cards. A missing summary becomes an empty string and
     * a missing name the collection id; a card without a numeric recipe id is dropped.
     */
    private fun toFolderData(rc: RecipeCollectionResult): CollectionFolderData? {
        val header = rc.data.info
        val uri = rc.collection.uri ?: return null
        val collectionId = header.sourceId ?: uri.toString()
        return CollectionFolderData(
            collectionId = collectionId,
            uri = uri,
            name = header.headline ?: collectionId,
            summary = header.summary.orEmpty(),
            url = rc.collection.url?.toString(),
            items = rc.data.cards.mapNotNullTo(ArrayList()) { card ->
                card.toRecipeModel()?.let {
                    RealCard(
                        recipeId = it.id,
                        image = it.imageUrl?.let(Uri::parse),
                        name = it.name.orEmpty(),
                        byline = it.byline.orEmpty(),
                        averageRating = it.averageRating,
                        ratingCount = it.ratingCount ?: 0,
                        cookTime = it.cookTime,
                        saved = MutableStateFlow(false),
                        hasVideo = it.hasVideo,
                        url = Uri.parse(it.url),
                        uri = it.uri,
                    )
                }
            },
        )
    }

    /**
     * The collection of a link's id: the recipe collection query takes the id as it is, and the
     * answer names the collection's uri.
     */
    suspend fun fetchCollection(
        collectionUri: String,
        sorting: RecipeCollectionSorting,
    ): CollectionFolderData? =
        recipeCollectionDataSource.fetchRecipeCollection(collectionUri, sorting)?.let(::toFolderData)
}
