/*
 * Converts a featured collection from a search-intent GraphQL response to and from JSON. fromJson
 * reads __typename and sortedRecipes by name, then reads the remaining recipe-card-collection
 * fields of the same object through SourceCardJsonAdapter. It builds a FeaturedCollection only
 * when both named fields were found. toJson writes the two named fields, nesting sortedRecipes as
 * an object, followed by the card-collection fields inline. The adapter keeps no state and is
 * shared through INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class SortedRecipesAdapter implements Adapter {
    public static final SortedRecipesAdapter INSTANCE = new SortedRecipesAdapter();
    public static final List<String> FIELD_NAMES = ListFactory.listOf(new String[]{"__typename", "sortedRecipes"});

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            GraphqlSearchIntentQuery.SortedRecipes sortedRecipes = null;
            while (true) {
                // Index 0 is __typename and index 1 is sortedRecipes, in FIELD_NAMES order; any
                // other result ends the loop, and a repeated field keeps its last value.
                int fieldIndex = reader.selectName(FIELD_NAMES);
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        break;
                    }
                    TypenameFragmentAdapter typenameFragmentAdapter = TypenameFragmentAdapter.INSTANCE;
                    Adapter nullable = JsonAdapters.stringAdapter;
                    // sortedRecipes is read by a ListAdapter2 that wraps TypenameFragmentAdapter
                    // with the flag true, and the result is cast to SortedRecipes.
                    sortedRecipes = (GraphqlSearchIntentQuery.SortedRecipes) new ListAdapter2(typenameFragmentAdapter, true).fromJson(reader, customScalarAdapters);
                } else {
                    str = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            reader.i();
            // Card-collection fields are read before the required-field checks, so a missing named
            // field is reported only after that read.
            ResponseHolder2 onRecipeCardCollection = SourceCardJsonAdapter.fromJson(reader, customScalarAdapters);
            if (str == null) {
                ReaderUtils.missingField(reader, "__typename");
                // throw null is reached only if missingField returns, and it then throws
                // NullPointerException.
                throw null;
            }
            if (sortedRecipes == null) {
                ReaderUtils.missingField(reader, "sortedRecipes");
                throw null;
            }
            return new GraphqlSearchIntentQuery.FeaturedCollection(str, sortedRecipes, onRecipeCardCollection);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including an IOException from the reader, even
            // though this fromJson declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GraphqlSearchIntentQuery.FeaturedCollection featuredCollection = (GraphqlSearchIntentQuery.FeaturedCollection) value;
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, featuredCollection.typename);
        writer.name("sortedRecipes");
        TypenameFragmentAdapter typenameFragmentAdapter = TypenameFragmentAdapter.INSTANCE;
        GraphqlSearchIntentQuery.SortedRecipes sortedRecipes = featuredCollection.sortedRecipes;
        // A BufferedMapWriter receives the nested object directly; any other writer gets it built
        // in a fresh BufferedMapWriter and written from its root by JsonValueWriter, so on both
        // paths the object lands under the "sortedRecipes" name written above.
        if (writer instanceof BufferedMapWriter) {
            ((BufferedMapWriter) writer).beginObject();
            typenameFragmentAdapter.toJson(writer, customScalarAdapters, sortedRecipes);
            ((BufferedMapWriter) writer).endObject();
        } else {
            BufferedMapWriter jsonWriter = new BufferedMapWriter();
            jsonWriter.beginObject();
            typenameFragmentAdapter.toJson(jsonWriter, customScalarAdapters, sortedRecipes);
            jsonWriter.endObject();
            Object root = jsonWriter.root();
            JsonValueWriter.writeValue(writer, root);
        }
        List<String> list = SourceCardJsonAdapter.FIELD_NAMES;
        // Card-collection fields follow in the same object, where fromJson expects them after the
        // named fields.
        SourceCardJsonAdapter.toJson(writer, customScalarAdapters, featuredCollection.onRecipeCardCollection);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so that the
        // statement ends the branch.
        throw (T) thrown;
    }
}
