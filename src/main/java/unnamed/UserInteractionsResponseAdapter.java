/*
 * Reads and writes the data of a user-interactions GraphQL response with Apollo's JSON reader and
 * writer. read matches field names against RESPONSE_NAMES in a loop, filling __typename,
 * userInteractions and errors. It then requires __typename and errors before building
 * UserInteractionsQuery.Data. write emits the same three fields in the same order, writing a JSON
 * null when userInteractions is missing and wrapping each error in its own object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class UserInteractionsResponseAdapter implements JsonAdapter {
    public static final UserInteractionsResponseAdapter INSTANCE = new UserInteractionsResponseAdapter();
    /**
     * The order of this list fixes the indices selectName returns: 0 is __typename, 1 is
     * userInteractions and 2 is errors.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "userInteractions", "errors"});

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            ArrayList errors = null;
            UserInteractionsQuery.UserInteractions userInteractions = null;
            String typename = null;
            while (true) {
                // Any index other than 0, 1 or 2 ends the loop; apart from an exception, that is
                // the only way out of it.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            break;
                        }
                        ErrorMessageAdapter errorAdapter = ErrorMessageAdapter.INSTANCE;
                        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                        ListAdapter2 errorAdapterVector = new ListAdapter2<>((JsonAdapter) errorAdapter, false);
                        reader.beginArray();
                        // errors is created only when the field is seen. An absent errors field
                        // leaves it null and fails the check after the loop, while an empty array
                        // gives an empty list.
                        errors = new ArrayList<>();

                        try {
                            while (reader.hasNext()) {
                                Object error = errorAdapterVector.read(reader, customScalarAdapters);
                                errors.add(error);
                            }
                            reader.endArray();
                        }
                        catch (ApolloGraphQLException apolloGraphQLException) {
                            // On a GraphQL error the rest of the array is skipped and closed
                            // before rethrowing, so the reader is left after the array rather than
                            // inside it.
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.endArray();
                            throw apolloGraphQLException;
                        }
                    }
                    else {
                        UserInteractionsAdapter userInteractionAdapter = UserInteractionsAdapter.INSTANCE;
                        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                        ListAdapter2 userInteractionAdapterVector = new ListAdapter2<>((JsonAdapter) userInteractionAdapter, false);
                        Object parsedUserInteractions;
                        // A JSON null is consumed with skipValue and stored as null;
                        // userInteractions may stay null, unlike the other two fields.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            parsedUserInteractions = null;
                        }
                        else {
                            parsedUserInteractions = userInteractionAdapterVector.read(reader, customScalarAdapters);
                        }
                        userInteractions = (UserInteractionsQuery.UserInteractions) parsedUserInteractions;
                        continue;
                    }
                }
                else {
                    JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                    typename = (String) stringAdapter.read(reader, customScalarAdapters);
                }
            }
            if (typename == null) {
                ReaderUtils.missingField(reader, "__typename");
                // throw null runs only if missingField returns, and then raises a
                // NullPointerException, so this path never yields a result.
                throw null;
            }
            if (errors == null) {
                ReaderUtils.missingField(reader, "errors");
                throw null;
            }
            return new UserInteractionsQuery.Data(typename, userInteractions, errors);
        } catch (Throwable throwable) {
            // The original exception is rethrown unchanged and unwrapped, even though read
            // declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UserInteractionsQuery.Data data = (UserInteractionsQuery.Data) value;
        // No beginObject is written here, so the caller must already have opened the enclosing
        // object.
        writer.name("__typename");
        JsonAdapters.stringAdapter.write(writer, customScalarAdapters, data.typename);
        writer.name("userInteractions");
        ListAdapter2 userInteractionsAdapter = new ListAdapter2<>((JsonAdapter) UserInteractionsAdapter.INSTANCE, false);
        UserInteractionsQuery.UserInteractions userInteractions = data.userInteractions;
        if (userInteractions == null) {
            writer.nullValue();
        } else {
            userInteractionsAdapter.write(writer, customScalarAdapters, userInteractions);
        }

        writer.name("errors");
        JsonAdapter errorAdapter = (JsonAdapter) ErrorMessageAdapter.INSTANCE;
        Iterable errors = (Iterable) data.errors;
        writer.beginArray();

        for (Object error : errors) {
            // Each error is written between its own beginObject and endObject, so errorAdapter
            // writes only the fields inside.
            writer.beginObject();
            errorAdapter.write(writer, customScalarAdapters, error);
            writer.endObject();
        }

        writer.endArray();
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
