/*
 * Converts a JSON error object with the fields __typename and message to and from
 * ErrorPayload.ErrorMessage, reading and writing both values through JsonAdapters.stringAdapter.
 * Its only state is the shared INSTANCE and the field-name list RESPONSE_FIELDS that read passes
 * to the reader.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ErrorMessageAdapter implements JsonAdapter {
    public static final ErrorMessageAdapter INSTANCE = new ErrorMessageAdapter();
    /**
     * The order pairs with the switch in read: result 0 is handled as __typename and result 1 as
     * message.
     */
    public static final List<String> RESPONSE_FIELDS = ListFactory.listOf(new String[]{"__typename", "message"});

    @Override
    public ErrorPayload.ErrorMessage read(JsonReader reader, ScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String __typename = null;
            String message = null;
            // The method returns only from the default branch. A repeated field overwrites the
            // earlier value, and any result other than 0 or 1 triggers the missing-field checks.
            while (true) {
                switch (reader.i2(RESPONSE_FIELDS)) {
                    case 0:
                        __typename = (String) JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
                        break;
                    case 1:
                        message = (String) JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
                        break;
                    default:
                        // __typename is checked before message, so input that holds only message
                        // reports __typename as missing. Input with both fields yields a new
                        // ErrorMessage.
                        if (__typename == null) {
                            ReaderUtils.missingField(reader, "__typename");
                            throw null;
                        } else if (message == null) {
                            ReaderUtils.missingField(reader, "message");
                            throw null;
                        } else {
                            return new ErrorPayload.ErrorMessage(__typename, message);
                        }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, runtime ones included, is rethrown as the same object without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(JsonWriter writer, ScalarAdapters customScalarAdapters, Object data) throws IOException {
        ErrorPayload.ErrorMessage value = (ErrorPayload.ErrorMessage) data;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Writes __typename, then message, matching RESPONSE_FIELDS. This method emits only the
        // two name/value pairs, so the enclosing object is handled elsewhere.
        writer.name("__typename");
        JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
        writer.name("message");
        JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.message);
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
