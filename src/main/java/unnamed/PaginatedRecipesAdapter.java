/*
 * Converts the OnRecipeCollection fragment to and from JSON with Apollo's JsonReader and
 * JsonWriter. Both directions handle paginatedRecipes first, through NetworkAdapter.INSTANCE. They
 * then handle the card fields through SourceCardJsonAdapter on the same reader or writer, so those
 * fields sit beside paginatedRecipes rather than under a name of their own.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class PaginatedRecipesAdapter implements ValueAdapter<RecipeCollectionQuery.OnRecipeCollection> {
    public static final List<String> PAGINATED_RECIPES_FIELDS = kotlin.collections.a.b("paginatedRecipes");

    public static RecipeCollectionQuery.OnRecipeCollection read(JsonReader reader, ScalarAdapterSet adapters) {
        try {
            reader.getClass();
            adapters.getClass();
            RecipeCollectionQuery.PaginatedRecipes paginatedRecipes = null;

            // Each pass that gets 0 from i2 reads a fresh value, so a repeated field keeps the
            // last one read.
            while (reader.i2(PAGINATED_RECIPES_FIELDS) == 0) {
                NetworkAdapter adapter = NetworkAdapter.INSTANCE;
                ValueAdapter defaultAdapter = BuiltInAdapters.DEFAULT_ADAPTER;
                paginatedRecipes = (RecipeCollectionQuery.PaginatedRecipes) new WrappingAdapter<>(adapter, false)
                        .fromJson(reader, adapters);
            }

            reader.i();
            OnRecipeCardCollection onRecipeCardCollection = SourceCardJsonAdapter.fromJson(reader, adapters);
            // After the missing field is passed to ReaderUtils.missingField, throw null raises
            // NullPointerException if that call returns.
            if (paginatedRecipes == null) {
                ReaderUtils.missingField(reader, "paginatedRecipes");
                throw null;
            }

            return new RecipeCollectionQuery.OnRecipeCollection(paginatedRecipes, onRecipeCardCollection);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as IOException leave unwrapped, even though
            // read declares none.
            throw rethrow(thrown);
        }
    }

    public static void write(JsonWriter writer, ScalarAdapterSet adapters, RecipeCollectionQuery.OnRecipeCollection value) throws IOException {
        writer.getClass();
        adapters.getClass();
        value.getClass();
        writer.name("paginatedRecipes");
        ValueAdapter adapter = NetworkAdapter.INSTANCE;
        ValueAdapter defaultAdapter = BuiltInAdapters.DEFAULT_ADAPTER;
        RecipeCollectionQuery.PaginatedRecipes paginatedRecipes = value.paginatedRecipes;

        // The nested value is bracketed here, and adapter.toJson writes between the two calls.
        writer.beginObject();
        adapter.toJson(writer, adapters, paginatedRecipes);
        writer.endObject();
        List<String> cardFields = SourceCardJsonAdapter.RESPONSE_NAMES;
        SourceCardJsonAdapter.toJson(writer, adapters, value.onRecipeCardCollection);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
