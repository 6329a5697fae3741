/*
 * Writes a CreateCommentInput as the fields of a JSON object. text and commenter are always
 * written, while uri, url, replyToID and clientContext are written only when Present. Reading is
 * refused, because fromJson always throws for this input type.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

public final class CommentInputAdapter implements JsonAdapter {
    public static final CommentInputAdapter INSTANCE = new CommentInputAdapter();

    @Override
    public final void toJson(JsonWriter jsonWriter, AdapterContext adapterContext, Object obj) throws IOException {
        CreateCommentInput value = (CreateCommentInput) obj;
        Optional<String> uri = value.uri;
        Optional<ClientContext> clientContext = value.clientContext;
        Optional<String> replyToID = value.replyToID;
        Optional<String> url = value.url;
        // An Absent optional writes no key at all, which is different from writing an explicit
        // null.
        if (uri instanceof Optional.Present) {
            jsonWriter.name("uri");
            JsonAdapters.adapterOf(JsonAdapters.nullableStringAdapter).toJson(jsonWriter, adapterContext, (Optional.Present) uri);
        }
        if (url instanceof Optional.Present) {
            jsonWriter.name("url");
            JsonAdapters.adapterOf(JsonAdapters.nullableStringAdapter).toJson(jsonWriter, adapterContext, (Optional.Present) url);
        }
        jsonWriter.name("text");
        JsonAdapters.stringAdapter.toJson(jsonWriter, adapterContext, value.text);
        if (replyToID instanceof Optional.Present) {
            jsonWriter.name("replyToID");
            JsonAdapters.adapterOf(JsonAdapters.nullableStringAdapter).toJson(jsonWriter, adapterContext, (Optional.Present) replyToID);
        }
        jsonWriter.name("commenter");
        final CommenterInput commenterInput = value.commenter;
        // The nested object is opened and closed here, around the fields that
        // CommenterInputAdapter writes.
        jsonWriter.beginObject();
        CommenterInputAdapter.INSTANCE.toJson(jsonWriter, adapterContext, commenterInput);
        jsonWriter.endObject();
        if (clientContext instanceof Optional.Present) {
            jsonWriter.name("clientContext");
            ListAdapter2 adapter = new ListAdapter2<>(ClientContextAdapter.INSTANCE, false);
            Object present = ((Optional.Present) clientContext).value;
            // A Present value that holds null writes a JSON null. The early return skips nothing,
            // because clientContext is the last field.
            if (present == null) {
                jsonWriter.nullValue();
                return;
            }
            adapter.toJson(jsonWriter, adapterContext, present);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, AdapterContext adapterContext) {
        // Any attempt to read this type fails with an IllegalStateException built from the reader,
        // the context and the message.
        throw AndroidCompatUtils.newIllegalStateException(jsonReader, adapterContext, "Input type used in output position");
    }
}
