/*
 * Converts a sorted-recipes result to and from JSON. read takes the __typename field, then parses
 * the remaining sorted-recipe-card fields through the comment-connection adapter. write emits
 * __typename followed by those same fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameFragmentAdapter implements GraphqlAdapter {
    public static final TypenameFragmentAdapter INSTANCE = new TypenameFragmentAdapter();
    public static final List<String> TYPENAME_FIELDS = kotlin.collections.a.b("__typename");

    @Override
    public final Object read(JsonReader reader, AdapterContext adapterContext) {
        try {
            String str = null;
            // Keeps reading while the next field is __typename, so a repeated field leaves the
            // last value.
            while (reader.i2(TYPENAME_FIELDS) == 0) {
                str = (String) JsonAdapters.stringAdapter.read(reader, adapterContext);
            }
            reader.i();
            SortedRecipeCards cards = CommentConnectionAdapter.fromJson(reader, adapterContext);
            // A missing __typename is reported through missingField rather than building a result
            // with a null name.
            if (str != null) {
                return new GraphqlSearchIntentQuery.SortedRecipes(str, cards);
            }
            ReaderUtils.missingField(reader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter writer, AdapterContext adapterContext, Object value) throws IOException {
        GraphqlSearchIntentQuery.SortedRecipes sortedRecipes = (GraphqlSearchIntentQuery.SortedRecipes) value;
        writer.name("__typename");
        JsonAdapters.stringAdapter.write(writer, adapterContext, sortedRecipes.typename);
        List<String> fieldNames = CommentConnectionAdapter.FIELD_NAMES;
        CommentConnectionAdapter.toJson(writer, adapterContext, sortedRecipes.onSortedRecipeCards);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
