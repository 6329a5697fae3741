/*
 * Maps each page of stored recipe rows into recipe grid items and emits the mapped PagingData to
 * the wrapped collector. For each row it looks up the save state through the repository's
 * resolver. It takes the recipe URI from the stored URI string when that string parses as a recipe
 * URI, and otherwise builds the URI from the recipe id. It also requires a recipe URL for that id.
 */
package com.peltador.cooking.features.topics.repo

import android.net.Uri
import androidx.paging.PagingData
import androidx.paging.map
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.common.models.asRecipeUrl
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DebugAssert
import unnamed.FilterParams
import unnamed.GridItem
import unnamed.PagingMetaData
import unnamed.RecipeItem
import unnamed.RecipeRow

class GridPagerCollector(
    val upstream: FlowCollector<PagingData<GridItem>>,
    val repository: TopicRepositoryImpl,
) : FlowCollector<PagingData<RecipeRow>> {
    override suspend fun emit(value: PagingData<RecipeRow>) {
        upstream.emit(
            value.map { row ->
                val uri = repository.resolver.observeSaveState(row.recipeId)
                val nytUri = Uri.parse(row.uri)
                val cookingUri = CookingUri.parseAny(nytUri)
                // A URI of another kind fails a debug assertion and yields null, and an
                // unparseable one yields null quietly, so both fall back to the id-based URI.
                val parsed = if (cookingUri != null) {
                    (cookingUri as? RecipeUri).also { recipeUri ->
                        if (recipeUri == null) {
                            // The stored URI is another kind of NYT URI; report it and fall back to the recipe id.
                            val message = "nyt uri '$nytUri' is a ${cookingUri::class.simpleName} but caller expects a ${RecipeUri::class.simpleName}"
                            DebugAssert.fail(message, message)
                        }
                    }
                } else {
                    null
                }
                val nyt = parsed ?: RecipeUri.fromRecipeId(row.recipeId)
                val url = row.recipeId.asRecipeUrl()
                // Throws IllegalStateException for an id with no URL, rather than emitting an item
                // without one.
                check(url != null) { "Failed to build recipe URL for id=${row.recipeId}" }
                RecipeItem(
                    uri,
                    row.recipeId,
                    nyt,
                    url,
                    row.name,
                    row.byline,
                    row.imageUrl,
                    if (row.limit != null && row.offset != null) {
                        // Paging metadata is built only when both limit and offset were stored,
                        // and its count is always 0 here.
                        PagingMetaData(
                            limit = row.limit.toInt(),
                            offset = row.offset.toInt(),
                            count = 0,
                        )
                    } else null,
                    if (row.preset != null) {
                        // Filter params are built only when a preset was stored, and the label and
                        // value are passed on as stored.
                        FilterParams(
                            row.filterLabel,
                            row.filterValue,
                            row.preset,
                        )
                    } else null,
                    row.isSaved,
                )
            },
        )
    }
}
