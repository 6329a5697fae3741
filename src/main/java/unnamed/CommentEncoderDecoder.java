/*
 * Converts the data object with one "comment" field to and from Apollo JSON. read keeps reading
 * field names and decodes each "comment" value through a list adapter over TypenameAdapter4. It
 * builds a Comment.Data once selectName gives anything other than index 0. write emits the
 * "comment" name followed by either null or the list adapter's output.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommentEncoderDecoder implements JsonAdapter {
    public static final List<String> COMMENT_FIELD_NAMES = kotlin.collections.a.b("comment");
    public static final CommentEncoderDecoder INSTANCE = new CommentEncoderDecoder();

    @Override
    public final Object read(JsonReader jsonReader, ScalarAdapters scalarAdapters) throws IOException {
        Comment.Entry entry = null;
        while (true) {
            // COMMENT_FIELD_NAMES holds only "comment", so its index is 0; when the field appears
            // twice, the later value overwrites entry.
            if (jsonReader.selectName(COMMENT_FIELD_NAMES) != 0) {
                return new Comment.Data(entry);
            }
            TypenameAdapter4 typenameAdapter = TypenameAdapter4.instance;
            JsonAdapter defaultAdapter = JsonAdapters.DEFAULT;
            ListAdapter2 listAdapter2 = new ListAdapter2<>(typenameAdapter, true);
            Object value;
            // A JSON null is skipped and stored as null instead of reaching the list adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = listAdapter2.read(jsonReader, scalarAdapters);
            }
            entry = (Comment.Entry) value;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter3, ScalarAdapters scalarAdapters, Object obj) throws IOException {
        Comment.Data data = (Comment.Data) obj;
        jsonWriter3.name("comment");
        TypenameAdapter4 typenameAdapter = TypenameAdapter4.instance;
        JsonAdapter defaultAdapter = JsonAdapters.DEFAULT;
        ListAdapter2 listAdapter2 = new ListAdapter2<>(typenameAdapter, true);
        Comment.Entry entry = data.comment;
        // A null comment is written as an explicit JSON null, which read turns back into null.
        if (entry == null) {
            jsonWriter3.nullValue();
        } else {
            listAdapter2.write(jsonWriter3, scalarAdapters, entry);
        }
    }
}
