/*
 * Apollo JSON adapter for a GraphQL error object made of __typename and message. fromJson reads
 * names in a loop, storing each known field through the string adapter. It stops at the first
 * index other than 0 or 1 and then requires both fields. write emits the same two fields in the
 * same order. A generic rethrow lets checked exceptions leave fromJson without being declared.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ErrorAdapter implements JsonAdapter {
    public static final ErrorAdapter INSTANCE = new ErrorAdapter();
    /**
     * selectName returns the position in this list, so index 0 means __typename and index 1 means
     * message.
     */
    public static final List<String> RESPONSE_FIELDS = ListFactory.listOf(new String[]{"__typename", "message"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
        try {
            reader.getClass();
            adapters.getClass();
            String typename = null;
            String message = null;

            while (true) {
                int index = reader.selectName(RESPONSE_FIELDS);
                // Any index other than 0 or 1 ends the loop, and the object is built from the
                // values read so far.
                if (index != 0) {
                    if (index != 1) {
                        // Both fields are required. A missing one is reported through
                        // ReaderUtils.missingField, and if that returns, throw null ends the
                        // method with a NullPointerException.
                        if (typename == null) {
                            ReaderUtils.missingField(reader, "__typename");
                            throw null;
                        }

                        if (message == null) {
                            ReaderUtils.missingField(reader, "message");
                            throw null;
                        }

                        return new GraphqlCookRecipeMutation.Error(typename, message);
                    }

                    // A repeated field name overwrites the earlier value.
                    message = (String) JsonAdapters.stringAdapter.fromJson(reader, adapters);
                    continue;
                }
                typename = (String) JsonAdapters.stringAdapter.fromJson(reader, adapters);
            }
        } catch (Throwable undeclared) {
            // Passes any Throwable on unchanged, including checked IOException from the reader.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
        GraphqlCookRecipeMutation.Error error = (GraphqlCookRecipeMutation.Error) value;
        writer.getClass();
        adapters.getClass();
        error.getClass();
        writer.name("__typename");
        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
        stringAdapter.write(writer, adapters, error.typename);
        writer.name("message");
        stringAdapter.write(writer, adapters, error.message);
    }

    /**
     * The cast to T is unchecked because of erasure, so the original Throwable is thrown as it is.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
