/*
 * Apollo adapter that pairs a __typename with comment fragment data. It writes the name first and
 * then the fragment, and reads both from the same JSON object.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.json.JsonReader;

public final class ResponseAdapter implements Adapter2 {
    public static final ResponseAdapter INSTANCE = new ResponseAdapter();
    public static final List TYPENAME_FIELDS = kotlin.collections.a.b("__typename");

    @Override
    public final void toJson(JsonWriterRef writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
        CommentWrapper comment = (CommentWrapper) value;
        writer.name("__typename");
        BasicAdapters.STRING.toJson(writer, customScalarAdapters, comment.typename);
        List responseNames = CommentFragmentAdapter.RESPONSE_NAMES;
        CommentFragmentAdapter.write(writer, customScalarAdapters, comment.comment);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        String typename = null;
        // selectName returns 0 while the next name is __typename; any other name ends the loop.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) BasicAdapters.STRING.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets the fragment adapter read the same object from its start again, including
        // the fields skipped above.
        reader.rewind();
        GraphqlCommentData graphqlCommentData = CommentFragmentAdapter.read(reader, customScalarAdapters);
        // Without a __typename no wrapper is built; instead missingField is called with the reader
        // and the field name.
        if (typename != null) {
            return new CommentWrapper(typename, graphqlCommentData);
        }
        JsonUtils.missingField(reader, "__typename");
        throw null;
    }
}
