/*
 * JSON adapter for the paginated recipe node with two fields, __typename and promotionalImage.
 * write emits both names and writes null for a missing image. read keeps collecting values while
 * selectName returns 0 or 1, then builds the node. __typename is required when reading, while
 * promotionalImage may be absent or null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class RecipeAdapter implements JsonAdapter {
    public static final RecipeAdapter INSTANCE = new RecipeAdapter();
    /**
     * Order matters: selectName returns an index into this list, so 0 means __typename and 1 means
     * promotionalImage.
     */
    public static final List<String> FIELD_NAMES = ListFactory.of(new String[]{"__typename", "promotionalImage"});

    @Override
    public final void write(JsonSink writer, ScalarAdapters adapters, Object obj) throws IOException {
        GraphqlStandardSearchQuery.PaginatedRecipeNode paginatedRecipeNode = (GraphqlStandardSearchQuery.PaginatedRecipeNode) obj;
        writer.getClass();
        adapters.getClass();
        paginatedRecipeNode.getClass();
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, adapters, paginatedRecipeNode.typename);
        writer.name("promotionalImage");
        // The list adapter wraps MetadataAdapter with true and is rebuilt on each write and each
        // read of the field.
        ListAdapter2 imageAdapter = new ListAdapter2<>(MetadataAdapter.INSTANCE, true);
        GraphqlStandardSearchQuery.PromotionalImage promotionalImage = paginatedRecipeNode.promotionalImage;
        // A null image writes a JSON null and returns early, so the adapter is never called.
        if (promotionalImage == null) {
            writer.nullValue();
            return;
        }
        imageAdapter.write(writer, adapters, promotionalImage);
    }

    @Override
    public final Object read(JsonReader jsonReader, ScalarAdapters adapters) {
        try {
            jsonReader.getClass();
            adapters.getClass();
            String typename = null;
            GraphqlStandardSearchQuery.PromotionalImage promotionalImage = null;
            while (true) {
                // Any index other than 0 or 1 ends the loop and builds the node from the values
                // gathered so far.
                int index = jsonReader.selectName(FIELD_NAMES);
                if (index == 0) {
                    typename = (String) Adapters.stringAdapter.read(jsonReader, adapters);
                } else if (index == 1) {
                    ListAdapter2 imageAdapter = new ListAdapter2<>(MetadataAdapter.INSTANCE, true);
                    Object value;
                    // An explicit JSON null is consumed with skipValue so the reader moves past
                    // it, and the image stays null.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = imageAdapter.read(jsonReader, adapters);
                    }
                    promotionalImage = (GraphqlStandardSearchQuery.PromotionalImage) value;
                } else {
                    // The throw null after missingField ensures this branch never falls through to
                    // build a node without __typename.
                    if (typename == null) {
                        ReaderUtils.missingField(jsonReader, "__typename");
                        throw null;
                    }
                    return new GraphqlStandardSearchQuery.PaginatedRecipeNode(typename, promotionalImage);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including a checked IOException, leaves read unchanged through
            // rethrow, since read declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
