/*
 * Converts a ThreadQuery.Node to and from a JSON object with the fields "comment" and "replies".
 * Reading loops over names matched against RESPONSE_NAMES until one matches neither, and keeps the
 * last value seen for each field. A comment is required, while replies may be absent or null.
 * Writing emits comment and then replies. A comment written to a writer that is not a
 * BufferedMapWriter is first buffered into a map and then copied out.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommentWithRepliesAdapter implements ValueAdapter {
    /**
     * The adapter holds no state, so this one instance is shared.
     */
    public static final CommentWithRepliesAdapter INSTANCE = new CommentWithRepliesAdapter();

    /**
     * The order is significant: selectName returns the index into this list, so 0 means comment
     * and 1 means replies.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"comment", "replies"});

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapters scalarAdapters) {
        try {
            ThreadQuery.Comment comment = null;
            List list = null;
            while (true) {
                // Any result other than 0 or 1 ends the object.
                int n = reader.selectName(RESPONSE_NAMES);
                if (n != 0) {
                    if (n != 1) {
                        // If missingField returns instead of throwing, throw null raises a
                        // NullPointerException, so a Node is never built without a comment.
                        if (comment == null) {
                            ReaderUtils.missingField(reader, "comment");
                            throw null;
                        }
                        return new ThreadQuery.Node(comment, list);
                    }
                    final ReplyAdapter2 replyAdapter = ReplyAdapter2.INSTANCE;
                    final ValueAdapter stringAdapter = JsonAdapters.stringAdapter;
                    // Each reply goes through ListAdapter2, and the whole list goes through
                    // ListAdapter3.
                    final ListAdapter2 itemAdapter = new ListAdapter2<>(replyAdapter, true);
                    final ListAdapter3 listAdapter = new ListAdapter3<>(itemAdapter);
                    Object b;
                    // A JSON null is skipped here and stored as a null list rather than handed to
                    // the list adapter.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        b = null;
                    }
                    else {
                        b = listAdapter.fromJson(reader, scalarAdapters);
                    }
                    list = (List) b;
                    // A repeated "replies" name overwrites the earlier list.
                    continue;
                }
                final CommentAdapter commentAdapter = CommentAdapter.INSTANCE;
                final ValueAdapter stringAdapter = JsonAdapters.stringAdapter;
                comment = (ThreadQuery.Comment) new ListAdapter2<>(commentAdapter, true).fromJson(reader, scalarAdapters);
            }
        } catch (Throwable undeclared) {
            // The original throwable, including an IOException from the reader, reaches the caller
            // unwrapped.
            throw sneakyThrow(undeclared);
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter3, final ScalarAdapters scalarAdapters, final Object value) throws IOException {
        // The value must be a ThreadQuery.Node; any other type fails this cast.
        final ThreadQuery.Node node = (ThreadQuery.Node) value;
        jsonWriter3.name("comment");
        final CommentAdapter instance = CommentAdapter.INSTANCE;
        final ValueAdapter stringAdapter = JsonAdapters.stringAdapter;
        final ThreadQuery.Comment comment = node.comment;
        // For a plain writer, the comment is written as an object into a fresh BufferedMapWriter,
        // and that writer's root is then copied in through AnyValueWriter. A BufferedMapWriter
        // target instead receives the object directly between beginObject and endObject.
        if (!(jsonWriter3 instanceof BufferedMapWriter)) {
            final BufferedMapWriter bufferedMapWriter = new BufferedMapWriter();
            bufferedMapWriter.beginObject();
            instance.toJson(bufferedMapWriter, scalarAdapters, comment);
            bufferedMapWriter.endObject();
            final Object root = bufferedMapWriter.root();
            AnyValueWriter.write(jsonWriter3, root);
        }
        else {
            final BufferedMapWriter bufferedMapWriter2 = (BufferedMapWriter)jsonWriter3;
            bufferedMapWriter2.beginObject();
            instance.toJson(jsonWriter3, scalarAdapters, comment);
            bufferedMapWriter2.endObject();
        }
        jsonWriter3.name("replies");
        final ReplyAdapter2 replyAdapter = ReplyAdapter2.INSTANCE;
        final ListAdapter2 itemAdapter = new ListAdapter2<>(replyAdapter, true);
        final ListAdapter3 listAdapter = new ListAdapter3<>(itemAdapter);
        final List<ThreadQuery.Reply> replies = node.replies;
        // Null replies are written as an explicit JSON null, and the list adapter is skipped.
        if (replies == null) {
            jsonWriter3.nullValue();
            return;
        }
        listAdapter.toJson(jsonWriter3, scalarAdapters, replies);
    }

    // rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
