/*
 * Apollo adapter between JSON and RepliesQuery.Node. fromJson loops while i2 returns 0 or 1,
 * filling __typename or replies, stops on any other result, then reads the fragment from the same
 * reader. toJson writes __typename, then replies, then the fragment's fields. A null replies value
 * stays null in both directions, and a missing __typename fails the read.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class RepliesJsonAdapter implements Adapter {
    public static final RepliesJsonAdapter INSTANCE = new RepliesJsonAdapter();
    /**
     * Order matters: fromJson treats result 0 as __typename and result 1 as replies.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"__typename", "replies"});
    
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            List<RepliesQuery.Reply> list = null;
            while (true) {
                int i2 = reader.i2(RepliesJsonAdapter.RESPONSE_NAMES);
                if (i2 == 0) {
                    str = (String)JsonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
                else {
                    if (i2 != 1) {
                        break;
                    }
                    // A fresh list adapter is built each time replies is read; a JSON null is
                    // skipped and stored as a null list without reaching the adapter.
                    ListAdapter3 adapter = new ListAdapter3(new ListAdapter2(TypenameAdapter7.INSTANCE, true));
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        list = null;
                    } else {
                        list = (List)adapter.fromJson(reader, customScalarAdapters);
                    }
                }
            }
            reader.i();
            // The fragment is read after the loop ends and after i is called, from the same
            // reader.
            CommunityThreadNodeFragment communityThreadNodeFragment = CommunityThreadNodeFragmentAdapter.fromJson(reader, customScalarAdapters);
            // __typename is required: without it missingField is called, and the throw after it
            // leaves no path that returns without a node.
            if (str != null) {
                return new RepliesQuery.Node(str, list, communityThreadNodeFragment);
            }
            ReaderUtils.missingField(reader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            // Any failure, including checked IOException from the reader, is rethrown unchanged
            // through rethrow rather than wrapped.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final void toJson(JsonWriter writer3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RepliesQuery.Node node = (RepliesQuery.Node) value;
        writer3.name("__typename");
        JsonAdapters.StringAdapter.toJson(writer3, customScalarAdapters, node.typename);
        writer3.name("replies");
        ListAdapter3 adapter = new ListAdapter3(new ListAdapter2(TypenameAdapter7.INSTANCE, true));
        List<RepliesQuery.Reply> replies = node.replies;
        // A null list is written as JSON null, matching how fromJson stores a JSON null.
        if (replies == null) {
            writer3.nullValue();
        } else {
            adapter.toJson(writer3, customScalarAdapters, replies);
        }
        // The fragment's fields go into the same object after replies, in the order fromJson reads
        // them.
        CommunityThreadNodeFragmentAdapter.toJson(writer3, customScalarAdapters, node.fragment);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
