/*
 * Reduces a recipe collections response to just its collection ids, dropping the rest of the
 * response.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.rest.models.RecipeCollectionsResponse
import unnamed.Mapper

object CollectionIdsMapper : Mapper<RecipeCollectionsResponse, List<String>> {
    override fun apply(response: RecipeCollectionsResponse): List<String> = response.collectionIds
}
