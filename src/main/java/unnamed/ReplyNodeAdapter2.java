/*
 * Converts GetThreadCriticalPathQuery.Reply2 to and from Apollo JSON. Writing emits __typename and
 * replies, then lets CommunityThreadNodeFragmentAdapter write its fields into the same object.
 * Reading mirrors this: it collects the two named fields in a loop, then reads the fragment from
 * the same reader. A missing __typename makes reading fail, while replies may be null on either
 * side.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ReplyNodeAdapter2 implements Adapter {
    public static final ReplyNodeAdapter2 INSTANCE = new ReplyNodeAdapter2();
    /**
     * The read loop treats index 0 as __typename and 1 as replies, so this order must match the
     * branches in fromJson.
     */
    public static final List<String> RESPONSE_FIELDS = ListFactory.listOf(new String[]{"__typename", "replies"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object valueArg) throws IOException {
        GetThreadCriticalPathQuery.Reply2 value = (GetThreadCriticalPathQuery.Reply2) valueArg;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);
        jsonWriter.name("replies");
        ReplyNodeAdapter3 replyAdapter = ReplyNodeAdapter3.INSTANCE;
        // The reply list adapter is built anew on each call by wrapping ReplyNodeAdapter3 twice.
        ListAdapter2 jsonAdapter = new ListAdapter2(replyAdapter, true);
        ListAdapter3 jsonAdapter2 = new ListAdapter3(jsonAdapter);
        List<GetThreadCriticalPathQuery.Reply3> list = value.replies;
        // A null reply list is written as an explicit JSON null rather than omitted.
        if (list == null) {
            jsonWriter.nullValue();
        } else {
            jsonAdapter2.toJson(jsonWriter, customScalarAdapters, list);
        }
        List<String> list2 = CommunityThreadNodeFragmentAdapter.RESPONSE_FIELDS;
        CommunityThreadNodeFragmentAdapter.toJson(jsonWriter, customScalarAdapters, value.communityThreadNodeFragment);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            List replies = null;
            while (true) {
                int fieldIndex = jsonReader.i2(RESPONSE_FIELDS);
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        // Any index other than 0 or 1 ends the loop, and the fragment is read from
                        // that point.
                        break;
                    }
                    ReplyNodeAdapter3 replyAdapter = ReplyNodeAdapter3.INSTANCE;
                    Adapter jsonAdapter = JsonAdapters.stringAdapter;
                    ListAdapter2 jsonAdapter2 = new ListAdapter2(replyAdapter, true);
                    ListAdapter3 jsonAdapter3 = new ListAdapter3(jsonAdapter2);
                    Object obj = null;
                    // A NULL token is skipped, leaving replies null.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                    } else {
                        obj = jsonAdapter3.fromJson(jsonReader, customScalarAdapters);
                    }
                    replies = (List) obj;
                } else {
                    typename = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
            jsonReader.i();
            CommunityThreadNodeFragment communityThreadNodeFragment = CommunityThreadNodeFragmentAdapter.fromJson(jsonReader, customScalarAdapters);
            // typename is required; if it is absent, missingField is called, and throw null ends
            // the method should it return.
            if (typename != null) {
                return new GetThreadCriticalPathQuery.Reply2(typename, replies, communityThreadNodeFragment);
            }
            ReaderUtils.missingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            // Every failure, including a checked IOException from the reader, propagates as thrown
            // and unwrapped, though fromJson declares no exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
