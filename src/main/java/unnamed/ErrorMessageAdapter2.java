/*
 * Converts an UncookRecipeError to and from JSON with Apollo's reader and writer. toJson writes
 * the __typename and message fields as strings. fromJson reads fields by their index in
 * RESPONSE_NAMES and requires both fields to be present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ErrorMessageAdapter2 implements JsonAdapter {
    public static final ErrorMessageAdapter2 INSTANCE = new ErrorMessageAdapter2();
    /**
     * Order matters: selectName returns the position in this list, so index 0 is __typename and
     * index 1 is message.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "message"});

    @Override
    public final void toJson(JsonWriter writer, AdapterContext context, Object value) throws IOException {
        UncookRecipeData.UncookRecipeError uncookRecipeError = (UncookRecipeData.UncookRecipeError) value;
        writer.getClass();
        context.getClass();
        uncookRecipeError.getClass();

        // Write "__typename"
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, context, uncookRecipeError.typename);

        // Write "message"
        writer.name("message");
        JsonAdapters.stringAdapter.toJson(writer, context, uncookRecipeError.message);
    }

    @Override
    public final Object fromJson(JsonReader reader, AdapterContext context) {
        try {
            reader.getClass();
            context.getClass();

            String typename = null;
            String message = null;

            // Reads fields until selectName gives an index other than 0 or 1; a field seen twice
            // keeps its last value.
            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    typename = (String) JsonAdapters.stringAdapter.fromJson(reader, context);
                } else if (index == 1) {
                    message = (String) JsonAdapters.stringAdapter.fromJson(reader, context);
                } else {
                    // A missing field is reported through ReaderUtils.missingProperty, and the
                    // throw that follows keeps an object with null fields from being built.
                    if (typename == null) {
                        ReaderUtils.missingProperty(reader, "__typename");
                        throw null;
                    }
                    if (message == null) {
                        ReaderUtils.missingProperty(reader, "message");
                        throw null;
                    }
                    return new UncookRecipeData.UncookRecipeError(typename, message);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
