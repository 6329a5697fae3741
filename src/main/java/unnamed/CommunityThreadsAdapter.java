/*
 * Converts CommunityThreadsQuery.Data to and from JSON as a single field, communityThreads, whose
 * value goes through a ListAdapter2 built around ThreadListJsonAdapter. toJson writes the field
 * name and then either JSON null or the list. fromJson keeps reading while i2 returns 0, then
 * wraps the last value read, or null, in a new Data.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommunityThreadsAdapter implements FieldAdapter {
    public static final CommunityThreadsAdapter INSTANCE = new CommunityThreadsAdapter();
    /**
     * The only field name; index 0 is what fromJson's loop compares against.
     */
    public static final List<String> NAMES = kotlin.collections.a.b("communityThreads");

    @Override
    public final void toJson(JsonWriter writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        CommunityThreadsQuery.Data threads = (CommunityThreadsQuery.Data) value;
        // These getClass calls only serve to throw NullPointerException on a null argument.
        writer.getClass();
        customScalarAdapters.getClass();
        threads.getClass();
        writer.name("communityThreads");
        ThreadListJsonAdapter threadsAdapter = ThreadListJsonAdapter.INSTANCE;
        FieldAdapter adapter = JsonAdapters.stringAdapter;
        ListAdapter2 listAdapter = new ListAdapter2(threadsAdapter, false);
        CommunityThreadsQuery.CommunityThreads items = threads.communityThreads;
        // A null list is written as JSON null rather than left out, so the field name is always
        // followed by a value.
        if (items == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, items);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        CommunityThreadsQuery.CommunityThreads items = null;
        while (reader.i2(NAMES) == 0) {
            ThreadListJsonAdapter threadsAdapter = ThreadListJsonAdapter.INSTANCE;
            FieldAdapter adapter = JsonAdapters.stringAdapter;
            ListAdapter2 listAdapter = new ListAdapter2(threadsAdapter, false);
            Object value;
            // skipValue consumes a JSON null so the reader moves past it, and the field is then
            // set to null.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = listAdapter.fromJson(reader, customScalarAdapters);
            }
            // If the field appears twice, the later value replaces the earlier one; if it never
            // appears, Data gets null.
            items = (CommunityThreadsQuery.CommunityThreads) value;
        }
        return new CommunityThreadsQuery.Data(items);
    }
}
