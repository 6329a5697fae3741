/*
 * Declares a suspending load of one recipe collection by its URI using the given sorting.
 */
package unnamed

import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.schema.datasource.RecipeCollectionSorting

interface RecipeCollectionDataSource {
    suspend fun loadRecipeCollection(uri: RecipeCollectionUri, sorting: RecipeCollectionSorting): Any?
}
