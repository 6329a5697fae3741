/*
 * Apollo JSON adapter for GraphqlCookedRecipesQuery.Node. Writing emits __typename and, when
 * onRecipe is present, the recipe card fields through ArticleCardAdapter. Reading collects
 * __typename and parses an OnRecipe fragment only when the type passes the "Recipe" filters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAdapter8 implements JsonAdapter {
    public static final TypenameAdapter8 INSTANCE = new TypenameAdapter8();
    public static final List<String> TYPENAME_KEYS = kotlin.collections.a.b("__typename");

    @Override
    public final void write(JsonWriter writer, AdapterContext context, Object obj) throws IOException {
        GraphqlCookedRecipesQuery.Node value = (GraphqlCookedRecipesQuery.Node) obj;
        writer.getClass();
        context.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapters.stringAdapter.write(writer, context, value.typename);
        GraphqlCookedRecipesQuery.OnRecipe onRecipe = value.onRecipe;
        if (onRecipe != null) {
            List<String> list = ArticleCardAdapter.fieldNames;
            ArticleCardAdapter.toJson(writer, context, onRecipe.onRecipeCard);
        }
    }

    @Override
    public final Object read(JsonReader reader, AdapterContext context) throws IOException {
        reader.getClass();
        context.getClass();
        GraphqlCookedRecipesQuery.OnRecipe onRecipe = null;
        String str = null;
        // A string is read each time i2 with TYPENAME_KEYS returns 0, so if the key repeats, the
        // last value wins.
        while (reader.i2(TYPENAME_KEYS) == 0) {
            str = (String) JsonAdapters.stringAdapter.read(reader, context);
        }
        if (str != null) {
            // The fragment is parsed only when matchesAll accepts the type name against the
            // "Recipe" tags, the context type names and the excluded types; otherwise onRecipe
            // stays null.
            if (RecipeFilters.matchesAll(RecipeFilters.tagsOf("Recipe"), context.typeNames, str, context.excludedTypes)) {
                reader.i();
                reader.i();
                onRecipe = new GraphqlCookedRecipesQuery.OnRecipe(ArticleCardAdapter.fromJson(reader, context));
            }
            return new GraphqlCookedRecipesQuery.Node(str, onRecipe);
        }
        // A missing type name is logged and null is returned rather than an exception thrown.
        Logger3.log("__typename was not found");
        return null;
    }
}
