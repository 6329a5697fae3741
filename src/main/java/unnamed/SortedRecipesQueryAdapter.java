/*
 * Converts a sorted-recipes response object to and from JSON. toJson writes __typename, then
 * sortedRecipes as a nested object, then the source card's fields into the same object. fromJson
 * reads the two known names in any order and passes everything else to SourceCardJsonAdapter. Both
 * directions rely on RESPONSE_NAMES, where index 0 is __typename and 1 is sortedRecipes.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SortedRecipesQueryAdapter implements JsonAdapter {
    public static final SortedRecipesQueryAdapter INSTANCE = new SortedRecipesQueryAdapter();
    /**
     * selectName returns indexes into this list, so its order must match the 0 and 1 cases in
     * fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"__typename", "sortedRecipes"});

    @Override
    public final void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        SortedRecipesQuery.Data2 data = (SortedRecipesQuery.Data2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, data.typename);
        writer.name("sortedRecipes");
        RecipeListAdapter recipeListAdapter = RecipeListAdapter.INSTANCE;
        SortedRecipesQuery.RecipeList recipeList = data.sortedRecipes;
        // For a writer that is not a BufferedMapWriter, the nested list object is first built in a
        // separate buffer, and the resulting map is written through JsonValueWriter; a
        // BufferedMapWriter has the object opened on it directly.
        if (!(writer instanceof BufferedMapWriter)) {
            BufferedMapWriter hasAdapter = new BufferedMapWriter();
            hasAdapter.beginObject();
            recipeListAdapter.toJson(hasAdapter, customScalarAdapters, recipeList);
            hasAdapter.endObject();
            Object buffered = hasAdapter.root();
            buffered.getClass();
            JsonValueWriter.write(writer, buffered);
        } else {
            BufferedMapWriter bufferedMapWriter = (BufferedMapWriter) writer;
            bufferedMapWriter.beginObject();
            recipeListAdapter.toJson(writer, customScalarAdapters, recipeList);
            bufferedMapWriter.endObject();
        }
        List<String> responseFields = SourceCardJsonAdapter.FIELD_NAMES;
        // The source card's fields follow sortedRecipes on the same writer, without an object of
        // their own.
        SourceCardJsonAdapter.toJson(writer, customScalarAdapters, data.sourceCard);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            SortedRecipesQuery.RecipeList recipeList = null;
            // The loop exits only through the else branch: any index other than 0 or 1 ends the
            // known names, after which reader.i() runs and the rest goes to SourceCardJsonAdapter.
            // A repeated known name overwrites the earlier value.
            while (true) {
                int i = reader.selectName(RESPONSE_NAMES);
                if (i != 0) {
                    if (i == 1) {
                        RecipeListAdapter recipeListAdapter = RecipeListAdapter.INSTANCE;
                        JsonAdapter jsonAdapter = JsonAdapters.stringAdapter;
                        recipeList = (SortedRecipesQuery.RecipeList) new ListAdapter2(recipeListAdapter, true).fromJson(reader, customScalarAdapters);
                    } else {
                        reader.i();
                        ResponseHolder2 c = SourceCardJsonAdapter.fromJson(reader, customScalarAdapters);
                        // A missing __typename is reported before a missing sortedRecipes;
                        // missingField is expected to throw, and throw null only ends the path for
                        // the compiler.
                        if (str == null) {
                            ReaderUtils.missingField(reader, "__typename");
                            throw null;
                        }
                        if (recipeList != null) {
                            return new SortedRecipesQuery.Data2(str, recipeList, c);
                        }
                        ReaderUtils.missingField(reader, "sortedRecipes");
                        throw null;
                    }
                } else {
                    str = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
