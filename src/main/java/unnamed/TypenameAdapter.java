/*
 * Apollo adapter for PersistedCommentsQuery.Comment. toJson writes __typename and lets ReplyParser
 * write the GraphqlComment fields into the same object. fromJson reads __typename, calls
 * jsonReader.i, and then has ReplyParser parse the GraphqlComment from the same reader. A missing
 * __typename fails the read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TypenameAdapter implements FieldAdapter {
    public static final TypenameAdapter INSTANCE = new TypenameAdapter();

    public static final List<String> RESPONSE_NAMES = kotlin.collections.a.b("__typename");

    @Override
    public final void toJson(JsonSink jsonWriter, ScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PersistedCommentsQuery.Comment comment = (PersistedCommentsQuery.Comment) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        comment.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, comment.typename);
        List<String> replyFields = ReplyParser.fieldNames;
        ReplyParser.write(jsonWriter, customScalarAdapters, comment.graphqlComment);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, ScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            // Each pass while i2 returns 0 reads a string, so a repeated __typename overwrites the
            // earlier one.
            while (jsonReader.i2(RESPONSE_NAMES) == 0) {
                typename = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            jsonReader.i();
            GraphqlComment graphqlComment = ReplyParser.parse(jsonReader, customScalarAdapters);
            if (typename == null) {
                // If missingField returns normally, throw null still ends the read with a
                // NullPointerException.
                ReaderUtils.missingField(jsonReader, "__typename");
                throw null;
            }
            return new PersistedCommentsQuery.Comment(typename, graphqlComment);
        } catch (Throwable undeclared$) {
            // The unchecked generic cast lets the original throwable, IOException included, escape
            // unchanged without being declared.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
