/*
 * Apollo adapter that converts a thread's comment page to and from JSON. The page has two nullable
 * fields, node and moreComments. toJson writes both names in a fixed order and writes JSON null
 * for a missing value. fromJson reads the fields in whatever order they appear and builds a
 * CommunityThread once the reader reports a name outside the field list.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommentsPageAdapter implements Adapter {

    public static final List<String> FIELD_NAMES;
    public static final CommentsPageAdapter INSTANCE = new CommentsPageAdapter();

    static {
        // The order here matters: selectName returns the index in this list, so 0 means node and 1
        // means moreComments in fromJson.
        String[] elements = {"node", "moreComments"};
        List<String> result = ListFactory.listOf(elements);
        FIELD_NAMES = result;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // These getClass calls fail with a NullPointerException when the writer, the scalar
        // adapters or the thread is null.
        writer.getClass();
        customScalarAdapters.getClass();
        GetThreadCriticalPathQuery.CommunityThread value = (GetThreadCriticalPathQuery.CommunityThread) obj;
        value.getClass();

        writer.name("node");

        CommentWithRepliesAdapter commentAdapter = CommentWithRepliesAdapter.INSTANCE;

        Adapter stringAdapter = JsonAdapters.stringAdapter;

        // The comment-with-replies adapter is wrapped in ListAdapter2 with false, while
        // moreComments is wrapped with true.
        ListAdapter2 commentAdapterList = new ListAdapter2(commentAdapter, false);

        GetThreadCriticalPathQuery.Node node = value.node;
        // A missing node is written as an explicit JSON null, so the key is always present in the
        // output.
        if (node == null) {
            writer.nullValue();
        } else {
            commentAdapterList.toJson(writer, customScalarAdapters, node);
        }

        writer.name("moreComments");

        MoreCommentAdapter userEntity = MoreCommentAdapter.INSTANCE;

        stringAdapter = JsonAdapters.stringAdapter;

        ListAdapter2 userEntityList = new ListAdapter2(userEntity, true);

        // moreComments is a list, so the wrapped element adapter is wrapped again in ListAdapter3.
        ListAdapter3 listOfListAdapter = new ListAdapter3(userEntityList);

        List moreComments = value.moreComments;
        if (moreComments == null) {
            writer.nullValue();
        } else {
            listOfListAdapter.toJson(writer, customScalarAdapters, moreComments);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

        jsonReader.getClass();
        customScalarAdapters.getClass();

        // Both fields start as null, so a field absent from the JSON stays null in the result.
        List moreComments = null;
        GetThreadCriticalPathQuery.Node node = null;
        // Each pass reads one field. For example, {"node": null, "moreComments": [...]} gives
        // selector 0, then 1, then a selector that is neither, which returns the thread.
        while (true) {
            
            List<String> FIELD_NAMES = CommentsPageAdapter.FIELD_NAMES;
            
            int selector = jsonReader.selectName(FIELD_NAMES);
            if (selector==0) {
                CommentWithRepliesAdapter commentAdapter = CommentWithRepliesAdapter.INSTANCE;
                Adapter stringAdapter = JsonAdapters.stringAdapter;
                Object curNode = new ListAdapter2(commentAdapter, false);
                // A JSON null still has to be consumed with skipValue so that the reader moves on
                // to the next name.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    curNode = null;
                } else {
                    curNode = ((Adapter) curNode).fromJson(jsonReader, customScalarAdapters);
                }
                GetThreadCriticalPathQuery.Node commentadapterlist = (GetThreadCriticalPathQuery.Node) curNode;
                node = commentadapterlist;
            } else {
                // Any selector other than 0 or 1 ends parsing and returns whatever was read so
                // far.
                if (selector!=1) {
                    return new GetThreadCriticalPathQuery.CommunityThread(node, moreComments);
                }
                MoreCommentAdapter userEntity = MoreCommentAdapter.INSTANCE;
                Adapter stringAdapter = JsonAdapters.stringAdapter;
                Object curMoreComments = new ListAdapter2(userEntity, true);
                curMoreComments = new ListAdapter3((Adapter) curMoreComments);
                // Same null handling as node: skip the token and keep moreComments as null.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                    jsonReader.skipValue();
                    curMoreComments = null;
                } else {
                    curMoreComments = ((Adapter) curMoreComments).fromJson(jsonReader, customScalarAdapters);
                }
                List userCommentlist = (List) curMoreComments;
                moreComments = userCommentlist;
            }
        }
    }
}
