/*
 * Turns the cooked-recipes query's JSON into nested Data, RecipeBox, CookedRecipes and Edge
 * objects. Each level has its own reader. Each reader walks one JSON object with readObject, fills
 * local variables key by key, then builds its result once the object closes. Writing JSON is not
 * supported.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.GraphqlCookedRecipesQuery.CookedRecipes
import unnamed.GraphqlCookedRecipesQuery.Data
import unnamed.GraphqlCookedRecipesQuery.Edge
import unnamed.GraphqlCookedRecipesQuery.PageInfo
import unnamed.GraphqlCookedRecipesQuery.RecipeBox
import unnamed.NewsletterSubscriptionsQuery.DataAdapter.readNullable
import unnamed.NewsletterSubscriptionsQuery.DataAdapter.readObject

/**
 * Reads GraphqlCookedRecipesQuery's answer field by field; a null object reads as null, unknown fields are skipped.
 * A node and the page info read as RecentlyViewedQuery's, whose documents select the same recipe card fields.
 */
object CookedRecipesDataAdapter : Adapter<Data> {
    /**
     * Only the recipeBox key is kept, so a response without it gives Data(null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var recipeBox: RecipeBox? = null
        readObject(reader) { if (it == "recipeBox") recipeBox = readNullable(reader) { readRecipeBox(reader, customScalarAdapters) } else reader.skipValue() }
        return Data(recipeBox)
    }

    private fun readRecipeBox(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecipeBox {
        // The local defaults hold when a key is absent, so a missing key does not fail the read.
        var typename = ""
        var cookedRecipes: CookedRecipes? = null
        readObject(reader) {
            when (it) {
                "__typename" -> typename = reader.nextString()!!
                "cookedRecipes" -> cookedRecipes = readNullable(reader) { readCookedRecipes(reader, customScalarAdapters) }
                else -> reader.skipValue()
            }
        }
        return RecipeBox(typename, cookedRecipes)
    }

    private fun readCookedRecipes(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CookedRecipes {
        var typename = ""
        var totalCount: Int? = null
        // Edges are added in array order; when the edges key is absent the list stays empty.
        val edges = ArrayList<Edge>()
        // When pageInfo is absent this default holds: no cursor and no next page, so the result
        // reads as the last page.
        var pageInfo = PageInfo("PageInfo", null, false)
        // The page info read through RecentlyViewedQuery is copied into this query's own PageInfo,
        // keeping its end cursor and next-page flag.
        readObject(reader) {
            when (it) {
                "__typename" -> typename = reader.nextString()!!
                "totalCount" -> totalCount = readNullable(reader) { reader.nextInt() }
                "edges" -> {
                    // Reads one edge per array element until the array ends.
                    reader.beginArray()
                    while (reader.hasNext()) edges.add(readEdge(reader, customScalarAdapters))
                    reader.endArray()
                }
                "pageInfo" -> pageInfo = RecentlyViewedQuery.DataAdapter.readPageInfo(reader)
                    .let { info -> PageInfo("PageInfo", info.endCursor, info.hasNextPage) }
                else -> reader.skipValue()
            }
        }
        return CookedRecipes(typename, totalCount, edges, pageInfo)
    }

    private fun readEdge(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var typename = ""
        // node stays null both when the key is absent and when its value is JSON null.
        var node: RecentlyViewedQuery.Node? = null
        // cookedAt is read as an untyped value through AnyAdapter, so it holds whatever shape the
        // JSON gives, such as a string or a number.
        var cookedAt: Any = ""
        var cursor = ""
        readObject(reader) {
            when (it) {
                "__typename" -> typename = reader.nextString()!!
                "node" -> node = readNullable(reader) { RecentlyViewedQuery.DataAdapter.readNode(reader) }
                "cookedAt" -> cookedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                "cursor" -> cursor = reader.nextString()!!
                else -> reader.skipValue()
            }
        }
        return Edge(typename, node, cookedAt, cursor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // Serializing this data throws, since only reading is supported.
        throw UnsupportedOperationException("GraphqlCookedRecipesQuery data is only read")
    }
}
