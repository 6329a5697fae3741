/*
 * Converts a thread reply between Apollo JSON and GetThreadCriticalPathQuery.Reply. toJson writes
 * __typename and replies, then CommunityThreadNodeFragmentAdapter writes its fields into the same
 * object. fromJson reads the two known names in any order until selectName returns another index.
 * It then calls jsonReader.i(), reads the fragment from the same reader and requires that
 * __typename was seen.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ReplyAdapter2 implements Adapter {
    
    public static final ReplyAdapter2 INSTANCE = new ReplyAdapter2();

    /**
     * The list order fixes the indexes: selectName gives 0 for __typename and 1 for replies,
     * matching the switch in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "replies"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GetThreadCriticalPathQuery.Reply replyValue = (GetThreadCriticalPathQuery.Reply) value;
        writer.getClass();
        customScalarAdapters.getClass();
        replyValue.getClass();
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, replyValue.typename);
        writer.name("replies");

        ReplyItemAdapter itemAdapter = ReplyItemAdapter.INSTANCE;
        ListAdapter3 listAdapter = new ListAdapter3(new ListAdapter2(itemAdapter, true));
        List<GetThreadCriticalPathQuery.ReplyItem> repliesValue = replyValue.replies;
        // A null replies list is written as JSON null instead of going through the list adapter.
        if (repliesValue == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, repliesValue);
        }

        List<String> fragmentNames = CommunityThreadNodeFragmentAdapter.RESPONSE_NAMES;
        // The fragment's fields go into the same JSON object after replies, not under a nested
        // name.
        CommunityThreadNodeFragmentAdapter.toJson(writer, customScalarAdapters, replyValue.communityThreadNodeFragment);
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();

            String typename = null;
            List replies = null;

            while (true) {
                // Any index other than 0 or 1 leaves the switch and ends the loop.
                int index = jsonReader.selectName(RESPONSE_NAMES);
                switch (index) {
                    case 0:
                        typename = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        ReplyItemAdapter itemAdapter = ReplyItemAdapter.INSTANCE;
                        Adapter stringAdapter = JsonAdapters.stringAdapter;
                        Object value = new ListAdapter3(new ListAdapter2(itemAdapter, true));
                        // A JSON null for replies is consumed with skipValue and leaves replies
                        // null.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            replies = null;
                            continue;
                        }
                        replies = (List) ((ListAdapter3) value).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    default:
                        break;
                }

                jsonReader.i();
                CommunityThreadNodeFragment fragment = CommunityThreadNodeFragmentAdapter.fromJson(jsonReader, customScalarAdapters);
                // A missing __typename makes missingField run; the throw null stops execution if
                // that call returns.
                if (typename == null) {
                    JsonUtils.missingField(jsonReader, "__typename");
                    throw null;
                }
                return new GetThreadCriticalPathQuery.Reply(typename, replies, fragment);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
