package com.peltador.cooking.activity

import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import com.peltador.cooking.schema.datasource.impl.RecipeCollectionGraphqlDataSource
import unnamed.CollectionFolderData
import unnamed.LookupSingleSlugUseCase
import unnamed.RealCard
import unnamed.SlugLookupTask

/**
 * Turns GraphQL collection results into CollectionFolderData, resolving collection slugs first
 * when needed.
 */
class CollectionService(
    private val recipeCollectionDataSource: RecipeCollectionGraphqlDataSource,
    private val lookupSingleSlugUseCase: LookupSingleSlugUseCase,
) {
    /**
     * Returns null when the data source finds no collection. A missing description, name or credit
     * becomes an empty string.
     */
    suspend fun fetchCollection(
        collectionUri: RecipeCollectionUri,
        sorting: RecipeCollectionSorting,
    ): CollectionFolderData? = recipeCollectionDataSource.fetchRecipeCollection(collectionUri, sorting)
        ?.let { rc ->
            val header = rc.header
            CollectionFolderData(
                title = header.title,
                uri = header.uri,
                description = header.description.orEmpty(),
                imageUri = header.imageUrl,
                link = header.link.toString(),
                recipeCards = rc.cards.map {
                    RealCard(
                        title = it.title,
                        imageUrl = it.image?.url,
                        username = it.name.orEmpty(),
                        creditText = it.creditText.orEmpty(),
                        sourceType = it.rating?.value,
                        descriptionItemCount = it.rating?.count ?: 0,
                        uri = it.uri,
                        link = it.link,
                        sousChefs = it.sousChefs,
                        share = it.url.uri,
                    )
                },
            )
        }

    /**
     * Resolves the string through the slug lookup cache. If that yields no RecipeCollectionUri,
     * returns null without fetching.
     */
    suspend fun fetchCollection(
        collectionUri: String,
        sorting: RecipeCollectionSorting,
    ): CollectionFolderData? {
        val uri = lookupSingleSlugUseCase.cache.load(
            collectionUri,
            SlugLookupTask(15, lookupSingleSlugUseCase, collectionUri),
        ) as RecipeCollectionUri? ?: return null
        return fetchCollection(uri, sorting)
    }
}
