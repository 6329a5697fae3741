/*
 * Converts the data of a single-field createComment operation to and from JSON as an Apollo
 * adapter. encode writes the createComment member and hands its body to CommentEncoderDecoder.
 * decode reads members until the name stops matching and rebuilds Comment.Data from the last body
 * seen. If no body was read, ReaderUtils.throwMissingField is called, and any throwable from the
 * reader, checked ones included, leaves decode unchanged through sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CreateCommentAdapter implements JsonAdapter {
    public static final CreateCommentAdapter INSTANCE = new CreateCommentAdapter();

    public static final List<String> FIELD_NAMES = kotlin.collections.a.b("createComment");

    @Override
    public final void encode(JsonWriter jsonWriter, AdapterContext adapterContext, Object obj) throws IOException {
        Comment.Data data;
        data = (Comment.Data) obj;
        // The getClass calls throw NullPointerException for a null writer, context or data before
        // anything is written.
        jsonWriter.getClass();
        adapterContext.getClass();
        data.getClass();
        jsonWriter.name("createComment");
        JsonAdapter commentAdapter = CommentEncoderDecoder.INSTANCE;
        JsonAdapter defaultAdapter = DefaultJsonAdapter.INSTANCE;
        Comment.Body body = data.createComment;
        jsonWriter.beginObject();
        commentAdapter.encode(jsonWriter, adapterContext, body);
        jsonWriter.endObject();
    }

    @Override
    public final Object decode(JsonReader reader, AdapterContext ctx) {
        try {
            Comment.Body body = null;
            reader.getClass();
            ctx.getClass();
            // Only a selectName result of 0 reads a body; any other result ends the loop, and a
            // repeated createComment overwrites the earlier body.
            while (reader.selectName(FIELD_NAMES) == 0) {
                CommentEncoderDecoder commentAdapter = CommentEncoderDecoder.INSTANCE;
                JsonAdapter defaultAdapter = DefaultJsonAdapter.INSTANCE;
                body = (Comment.Body) new ListAdapter2<>(commentAdapter, false).decode(reader, ctx);
            }
            if (body != null) {
                return new Comment.Data(body);
            } else {
                ReaderUtils.throwMissingField(reader, "createComment");
                throw null;
            }
        } catch (Throwable thrown) {
            // Rethrowing the same object keeps its type, so a checked IOException reaches the
            // caller even though decode declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
