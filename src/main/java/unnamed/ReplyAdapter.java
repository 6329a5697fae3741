/*
 * Converts a replies object between JSON and RepliesData. writeValue emits __typename, then
 * replies as null or a list of nullable items, then lets ReplyFragmentAdapter write the fragment's
 * fields into the same object. readValue collects __typename and replies until selectName gives
 * any other index, then rewinds and has ReplyFragmentAdapter read the object again from its start.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;

public final class ReplyAdapter implements Adapter2 {
    public static final List FIELD_NAMES;
    public static final ReplyAdapter INSTANCE = new ReplyAdapter();

    static {
        List names = ListUtils.listOf(new String[]{"__typename", "replies"});
        FIELD_NAMES = names;
    }

    @Override
    public final void writeValue(JsonWriterRef writerRef, CustomScalarAdapters customScalarAdapters, Object value) {
        RepliesData data = (RepliesData) value;
        writerRef.name("__typename");
        Adapters.stringAdapter.writeValue(writerRef, customScalarAdapters, data.typename);
        writerRef.name("replies");
        // A list adapter is built per call; a null list is written as JSON null directly rather
        // than through it.
        ListAdapter2 repliesAdapter = new ListAdapter2(new NullableAdapter(ReplyItemAdapter.INSTANCE, true), 0);
        List replies = data.replies;
        if (replies == null) {
            writerRef.nullValue();
        } else {
            repliesAdapter.writeValue(writerRef, customScalarAdapters, replies);
        }
        // Fragment fields are written last, into the same object as the named fields.
        ReplyFragmentAdapter.write(writerRef, customScalarAdapters, data.fragment);
    }

    @Override
    public final Object readValue(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        List replies = null;
        while (true) {
            // Index 0 is __typename and 1 is replies; any other value ends the field loop.
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                typename = (String) Adapters.stringAdapter.readValue(jsonReader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // Unknown field: rewind and read the fragment from the whole object.
                    jsonReader.rewind();
                    ReplyFragment fragment = ReplyFragmentAdapter.read(jsonReader, customScalarAdapters);
                    // Only __typename is required; replies stays null if it was absent or JSON
                    // null.
                    if (typename != null) {
                        return new RepliesData(typename, replies, fragment);
                    }
                    // missingField gets the absent field's name; the throw after it keeps the
                    // method from returning without a result.
                    JsonUtils.missingField(jsonReader, "__typename");
                    throw null;
                }
                ListAdapter2 repliesAdapter = new ListAdapter2(new NullableAdapter(ReplyItemAdapter.INSTANCE, true), 0);
                // JSON null is consumed with skipValue so the reader moves past it and the list
                // adapter never sees it.
                if (jsonReader.peek() == JsonReader$Token.NULL) {
                    jsonReader.skipValue();
                    replies = null;
                } else {
                    replies = (List) repliesAdapter.readValue(jsonReader, customScalarAdapters);
                }
            }
        }
    }
}
