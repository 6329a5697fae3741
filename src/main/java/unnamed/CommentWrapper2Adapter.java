/*
 * Converts a comment wrapper to and from JSON. The wrapper's __typename is handled by name, and
 * its comment fragment shares the same JSON object. Reading therefore scans the object for
 * __typename, rewinds, and hands the whole object to the comment fragment adapter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

public final class CommentWrapper2Adapter implements Adapter2 {
    public static final CommentWrapper2Adapter INSTANCE;
    /**
     * Names the read loop looks for; index 0 is __typename.
     */
    public static final List RESPONSE_NAMES;
    static {
        INSTANCE = new CommentWrapper2Adapter();
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public final void write(JsonWriter writer, CacheKeyResolver customScalarAdapters, Object value) {
        CommentWrapper2 wrapper = (CommentWrapper2)value;
        writer.name("__typename");
        Adapters.STRING.write(writer, customScalarAdapters, ((Object)wrapper.typename));
        GraphqlCommentDataAdapter.write(writer, customScalarAdapters, wrapper.comment);
    }

    @Override
    public final Object read(JsonReader reader, CacheKeyResolver customScalarAdapters) {
        Object typename = null;
        // The loop continues while selectName matches __typename (index 0), keeping the last value
        // read; any non-zero result ends the scan.
        while(true) {
            if(reader.selectName(CommentWrapper2Adapter.RESPONSE_NAMES) != 0) {
                break;
            }
            typename = Adapters.STRING.read(reader, customScalarAdapters);
        }

        // The fragment fields are read from the start of the object again
        reader.rewind();
        GraphqlCommentData comment = GraphqlCommentDataAdapter.read(reader, customScalarAdapters);
        // A missing __typename is reported through ErrorUtils.missingField and no wrapper is
        // built.
        if(((String)typename) == null) {
            ErrorUtils.missingField(reader, "__typename");
            throw null;
        }

        return new CommentWrapper2(((String)typename), comment);
    }
}
