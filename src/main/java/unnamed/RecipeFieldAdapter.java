/*
 * Reads and writes a node of a recently-viewed-recipes GraphQL response: a __typename plus, when
 * the type matches "Recipe", recipe card fields that ArticleCardAdapter reads and writes in the
 * same JSON object. The adapter keeps no state and is shared through INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class RecipeFieldAdapter implements Adapter {
    public static final RecipeFieldAdapter INSTANCE = new RecipeFieldAdapter();
    public static final List<String> ROOT_FIELDS = kotlin.collections.a.b("__typename");

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GraphqlRecentlyViewedRecipesQuery.OnRecipe onRecipe = null;
        String str = null;
        // "__typename" is the sole entry, so selectName returns 0 only for it; the loop ends on
        // any other result, and a repeated __typename keeps the last value.
        while (reader.selectName(ROOT_FIELDS) == 0) {
            str = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            // Card fields are parsed only when the typename passes RecipeFilters.matchesAll
            // against the "Recipe" tags and both values from customScalarAdapters; otherwise
            // onRecipe stays null.
            if (RecipeFilters.matchesAll(RecipeFilters.tagsOf("Recipe"), customScalarAdapters.a, str, customScalarAdapters.b)) {
                reader.i();
                reader.i();
                OnRecipeCard onRecipeCardFromJson = ArticleCardAdapter.fromJson(reader, customScalarAdapters);
                onRecipe = new GraphqlRecentlyViewedRecipesQuery.OnRecipe(onRecipeCardFromJson);
            }
            // A non-matching typename still yields a Node, with a null onRecipe.
            return new GraphqlRecentlyViewedRecipesQuery.Node(str, onRecipe);
        }
        // A response with no __typename ends here.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GraphqlRecentlyViewedRecipesQuery.Node node = (GraphqlRecentlyViewedRecipesQuery.Node) value;
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, node.typename);
        GraphqlRecentlyViewedRecipesQuery.OnRecipe onRecipe = node.onRecipe;
        if (onRecipe != null) {
            List<String> list = ArticleCardAdapter.fieldNames;
            // Card fields go into the same object as __typename, not under a field name, matching
            // how fromJson reads them.
            ArticleCardAdapter.toJson(writer, customScalarAdapters, onRecipe.onRecipeCard);
        }
    }
}
