/*
 * Reads and writes a search-comment item as JSON. It takes the __typename field first and then
 * hands the remaining fields of the same object to ReplyParser, and it writes in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ItemDataAdapter implements GraphQlAdapter {
    public static final ItemDataAdapter INSTANCE = new ItemDataAdapter();
    /**
     * Single-entry list, so selectName returns 0 only when the next name is __typename.
     */
    public static final List<String> typenameFields = kotlin.collections.a.b("__typename");

    @Override
    public final Object read(JsonReader reader, CustomScalarRegistry customScalarAdapters) {
        try {
            String str = null;
            // __typename is read only while it is the next field, so it must come before the
            // comment fields. If it repeats, the last value wins.
            while (reader.selectName(typenameFields) == 0) {
                str = (String) StringValueAdapter.INSTANCE.read(reader, customScalarAdapters);
            }
            reader.i();
            // ReplyParser consumes the remaining fields from the same reader position.
            CommentFragment parse = ReplyParser.parse(reader, customScalarAdapters);
            if (str == null) {
                // A missing __typename is reported through JsonUtils.missingField before any
                // object is built.
                JsonUtils.missingField(reader, "__typename");
                throw null;
            }
            return new GetSearchCommentsQuery.CommunitySearchComment(str, parse);
        } catch (Throwable undeclared) {
            // Checked exceptions from the reader pass through unchanged, without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, CustomScalarRegistry customScalarAdapters, Object value) throws IOException {
        GetSearchCommentsQuery.CommunitySearchComment value2 = (GetSearchCommentsQuery.CommunitySearchComment) value;
        // Write order mirrors read order: __typename first, then the comment fields, so the output
        // reads back through read().
        jsonWriter2.writeName("__typename");
        StringValueAdapter.INSTANCE.write(jsonWriter2, customScalarAdapters, value2.__typename);
        ReplyParser.write(jsonWriter2, customScalarAdapters, value2.graphqlComment);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
