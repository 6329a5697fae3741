/*
 * Apollo adapter for PersistedCommentsQuery.MoreComment, whose JSON object carries __typename next
 * to the comment's own fields. Reading collects __typename and then lets ReplyParser parse the
 * comment from the same reader. Writing emits __typename and then the comment's fields through
 * ReplyParser. A missing __typename is reported as a missing field.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAdapter2 implements Adapter {
    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();
    public static final List<String> TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, ScalarAdapterRegistry scalarAdapters) {
        try {
            String str = null;
            // selectName returns 0 while the next name is __typename, and any other result ends
            // the loop. A repeated __typename leaves the last value.
            while (jsonReader.selectName(TYPENAME_FIELDS) == 0) {
                str = (String) StringJsonAdapter.INSTANCE.fromJson(jsonReader, scalarAdapters);
            }
            jsonReader.i();
            GraphqlComment comment = ReplyParser.fromJson(jsonReader, scalarAdapters);
            // The comment is parsed before this check, so a missing __typename is reported only
            // after ReplyParser has read its fields.
            if (str != null) {
                return new PersistedCommentsQuery.MoreComment(str, comment);
            }
            ReaderUtils.throwMissingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter3, ScalarAdapterRegistry scalarAdapters, Object value) throws IOException {
        PersistedCommentsQuery.MoreComment moreComment = (PersistedCommentsQuery.MoreComment) value;
        // No object start or end is written here, so __typename and the comment's fields go into
        // whatever object the caller has open.
        jsonWriter3.name("__typename");
        StringJsonAdapter.INSTANCE.toJson(jsonWriter3, scalarAdapters, moreComment.typename);
        List<String> responseNames = ReplyParser.RESPONSE_NAMES;
        ReplyParser.toJson(jsonWriter3, scalarAdapters, moreComment.comment);
    }

    /**
     * Rethrows the throwable unchanged. The erased cast lets checked exceptions leave fromJson
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
