/*
 * Converts a CommentFilterLists value to and from a JSON object with two nullable list fields,
 * each handled by a ListValueAdapter over ScalarAdapters.elementAdapter. write emits both names in
 * a fixed order and writes an explicit null for a missing list. read loops over selectName against
 * FIELD_NAMES and builds the result when a name outside that list appears. The shared INSTANCE has
 * no instance fields, so one object serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommentRepliesAdapter implements Adapter2 {
    public static final CommentRepliesAdapter INSTANCE = new CommentRepliesAdapter();
    /**
     * Order matters: selectName returns the position in this list, so index 0 fills all and index
     * 1 fills nytReplies.
     */
    public static final List FIELD_NAMES = ListUtils.listOf(new String[]{"ALL", "NYT_REPLIES"});

    @Override
    public final void write(
            JsonWriter writer,
            CacheKeyResolver customScalarAdapters,
            Object value
    ) {
        // These getClass() calls act as null checks, throwing NullPointerException before anything
        // is written.
        writer.getClass();
        customScalarAdapters.getClass();

        CommentFilterLists value2 = (CommentFilterLists) value;
        value2.getClass();
        writer.name("ALL");

        ValueAdapter elementAdapter = ScalarAdapters.elementAdapter;
        ListValueAdapter allAdapter = new ListValueAdapter(elementAdapter, 0);
        List all = value2.all;
        // A null list still writes its key, followed by a JSON null, so both names always appear
        // in the output.
        if (all == null) {
            writer.nullValue();
        } else {
            allAdapter.write(writer, customScalarAdapters, all);
        }

        writer.name("NYT_REPLIES");

        ListValueAdapter repliesAdapter = new ListValueAdapter(elementAdapter, 0);
        List nytReplies = value2.nytReplies;
        if (nytReplies == null) {
            writer.nullValue();
            // Returning here skips the list write below, which runs only for a non-null list.
            return;
        }
        repliesAdapter.write(writer, customScalarAdapters, nytReplies);
    }

    @Override
    public final Object read(JsonReader reader, CacheKeyResolver customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        List all = null;
        List nytReplies = null;

        // The loop ends only through the return in the else branch: any index other than 0 or 1
        // builds the result from what has been read so far, and a field never seen stays null.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);

            if (index == 0) {
                ListValueAdapter adapter = new ListValueAdapter(ScalarAdapters.elementAdapter, 0);
                Object item;
                // A JSON null is consumed with skipValue and stored as null instead of being
                // handed to the list adapter.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    item = null;
                } else {
                    item = adapter.read(reader, customScalarAdapters);
                }
                all = (List) item;
            } else {
                if (index != 1) return new CommentFilterLists(all, nytReplies);
                ListValueAdapter adapter = new ListValueAdapter(ScalarAdapters.elementAdapter, 0);
                Object item;
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue();
                    item = null;
                } else {
                    item = adapter.read(reader, customScalarAdapters);
                }
                nytReplies = (List) item;
            }
        }
    }
}
