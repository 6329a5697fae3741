/*
 * Converts a thread comment to and from JSON. The __typename field is read or written by name, and
 * the remaining comment fields are handled by ReplyParser on the same reader or writer. Reading
 * keeps the last __typename seen, and if none was seen it is reported through
 * ReaderUtils.missingField.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAdapter5 implements GraphqlAdapter {
    public static final TypenameAdapter5 INSTANCE = new TypenameAdapter5();
    /**
     * Single-entry name list, so a selection result of 0 in the read loop means __typename.
     */
    public static final List<String> FIELD_NAMES = kotlin.collections.a.b("__typename");

    @Override
    public final void toJson(JsonWriter writer, ScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GetThreadCriticalPathQuery.Comment value = (GetThreadCriticalPathQuery.Comment) obj;
        writer.name("__typename");
        // The comment fields follow __typename in the same JSON object and are written by
        // ReplyParser.
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename);
        List<String> responseNames = ReplyParser.RESPONSE_NAMES;
        ReplyParser.write(writer, customScalarAdapters, value.graphqlComment);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            // Repeated __typename entries overwrite one another, so the last one wins.
            while (reader.i2(FIELD_NAMES) == 0) {
                typename = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
            reader.i();
            GraphqlComment graphqlComment = ReplyParser.parse(reader, customScalarAdapters);
            // The check runs after ReplyParser has consumed the comment fields, so the
            // missing-field error comes only after that parse.
            if (typename == null) {
                ReaderUtils.missingField(reader, "__typename");
                throw null;
            }
            return new GetThreadCriticalPathQuery.Comment(typename, graphqlComment);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception pass through a method that declares
     * none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
