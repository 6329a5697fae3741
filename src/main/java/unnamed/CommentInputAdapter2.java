/*
 * Writes a CommunityThreadCommentsInput as a JSON object body for a GraphQL request. Each of the
 * three optional fields is written only when it is Optional.Present, so absent values are left out
 * rather than written as null. Reading is refused because the type may only appear as input, and
 * callers share the single INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommentInputAdapter2 implements JsonAdapter {
    public static final CommentInputAdapter2 INSTANCE;

    static {
        INSTANCE = new CommentInputAdapter2();
    }

    @Override
    public void toJson(final JsonWriter jsonWriter2, final AdapterContext adapterContext, final Object o) throws IOException {
        final CommunityThreadCommentsInput communityThreadCommentsInput = (CommunityThreadCommentsInput) o;
        // Calling getClass on each argument throws NullPointerException at once if the writer,
        // context or input value is null.
        jsonWriter2.getClass();
        adapterContext.getClass();
        communityThreadCommentsInput.getClass();
        final Optional<String> commentId = communityThreadCommentsInput.commentId;
        final Optional<Boolean> nytRepliesView = communityThreadCommentsInput.nytRepliesView;
        final Optional<Boolean> repliesOnly = communityThreadCommentsInput.repliesOnly;
        // Fields are written as commentID, repliesOnly, then nytRepliesView, which is not the
        // order the locals are read in.
        if (commentId instanceof Optional.Present) {
            jsonWriter2.name("commentID");
            Adapters.adapterOf(Adapters.stringFieldAdapter).toJson(jsonWriter2, adapterContext, (Optional.Present<String>) commentId);
        }
        if (repliesOnly instanceof Optional.Present) {
            jsonWriter2.name("repliesOnly");
            Adapters.adapterOf(Adapters.booleanFieldAdapter).toJson(jsonWriter2, adapterContext, (Optional.Present<Boolean>) repliesOnly);
        }
        if (nytRepliesView instanceof Optional.Present) {
            jsonWriter2.name("nytRepliesView");
            Adapters.adapterOf(Adapters.booleanFieldAdapter).toJson(jsonWriter2, adapterContext, (Optional.Present<Boolean>) nytRepliesView);
        }
    }

    @Override
    public Object fromJson(final JsonReader jsonReader, final AdapterContext adapterContext) {
        // Always throws, so any attempt to parse this type from a response fails immediately.
        throw AndroidCompatUtils.newIllegalStateException(jsonReader, adapterContext, "Input type used in output position");
    }
}
