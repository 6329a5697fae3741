package unnamed

import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.schema.datasource.impl.RecipeCollectionGraphqlDataSource

/** A fetched recipe collection: what it is ([collection]) and the server's answer ([data]). */
data class RecipeCollectionResult(
    val collection: RecipeCollectionInfo,
    val data: GraphqlRecipeCardCollectionQuery.Collection,
    val dataSource: RecipeCollectionGraphqlDataSource,
)

/** The collection's uri (null when the server named none that parses), its fields and its web address. */
data class RecipeCollectionInfo(
    val uri: RecipeCollectionUri?,
    val info: GraphqlRecipeCardCollectionQuery.Info,
    val url: CookingUrl?,
)
