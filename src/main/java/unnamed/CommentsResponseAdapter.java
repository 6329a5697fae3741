/*
 * Converts the comments query's data object to and from JSON for the Apollo client. Writing always
 * emits the required "comments" array, with JSON null for null items, followed by the
 * "moreComments" list or null. Reading loops over field names matched against RESPONSE_NAMES and
 * fills whichever list each name selects. The first index other than 0 or 1 ends the loop and
 * builds the data object. Any throwable raised while reading is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CommentsResponseAdapter implements JsonAdapter {
    public static final CommentsResponseAdapter INSTANCE = new CommentsResponseAdapter();
    /**
     * Order matters: fromJson treats selectName index 0 as "comments" and 1 as "moreComments".
     */
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{"comments", "moreComments"});

    @Override
    public final void toJson(JsonWriter jsonWriter, AdapterContext adapterContext, Object value) throws IOException {
        CommentsQuery.Data data = (CommentsQuery.Data) value;
        jsonWriter.name("comments");
        CommentAdapter commentAdapter = CommentAdapter.INSTANCE;
        JsonAdapter defaultAdapter = DefaultAdapter.INSTANCE;
        ObjectItemAdapter itemAdapter = new ObjectItemAdapter<>(commentAdapter, true);
        Iterable comments = data.comments;
        jsonWriter.beginArray();
        for (Object item : comments) {
            // Null entries are written as JSON null here, so the item adapter is only given
            // non-null items.
            if (item == null) {
                jsonWriter.nullValue();
                continue;
            }
            itemAdapter.toJson(jsonWriter, adapterContext, item);
        }
        jsonWriter.endArray();
        jsonWriter.name("moreComments");
        MoreCommentAdapter moreCommentAdapter = MoreCommentAdapter.INSTANCE;
        ObjectItemAdapter moreItemAdapter = new ObjectItemAdapter<>(moreCommentAdapter, true);
        ItemListAdapter listAdapter = new ItemListAdapter<>(moreItemAdapter);
        List<CommentsQuery.MoreComment> moreComments = data.moreComments;
        // The "moreComments" key has already been written, so a null list still produces the key
        // with a null value.
        if (moreComments == null) {
            jsonWriter.nullValue();
            return;
        }
        listAdapter.toJson(jsonWriter, adapterContext, moreComments);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, AdapterContext adapterContext) {
        try {
            ArrayList comments = null;
            List moreComments = null;
            while (true) {
                // Any result other than 0 or 1 is taken as the end of the object and produces the
                // result.
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        // "comments" is required, while moreComments may still be null here if its
                        // key never appeared.
                        if (comments == null) {
                            JsonUtils.missingField(jsonReader, "comments");
                            throw null;
                        }
                        return new CommentsQuery.Data(comments, moreComments);
                    }
                    MoreCommentAdapter moreCommentAdapter = MoreCommentAdapter.INSTANCE;
                    JsonAdapter defaultAdapter = DefaultAdapter.INSTANCE;
                    ObjectItemAdapter itemAdapter = new ObjectItemAdapter<>(moreCommentAdapter, true);
                    ItemListAdapter listAdapter = new ItemListAdapter<>(itemAdapter);
                    Object value;
                    // An explicit JSON null is consumed with skipValue so the reader moves past
                    // it, and the field is stored as null.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = listAdapter.fromJson(jsonReader, adapterContext);
                    }
                    moreComments = (List) value;
                    continue;
                }
                CommentAdapter commentAdapter = CommentAdapter.INSTANCE;
                JsonAdapter defaultAdapter = DefaultAdapter.INSTANCE;
                ObjectItemAdapter itemAdapter = new ObjectItemAdapter<>(commentAdapter, true);
                // A repeated "comments" key starts a fresh list that replaces the earlier one.
                comments = JsonReaders.beginList(jsonReader);
                try {
                    while (jsonReader.hasNext()) {
                        Object item;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            item = null;
                        } else {
                            item = itemAdapter.fromJson(jsonReader, adapterContext);
                        }
                        comments.add(item);
                    }
                    jsonReader.endArray();
                } catch (ApolloGraphQLException e) {
                    // skip the rest of the array before passing the error on
                    while (jsonReader.hasNext()) {
                        jsonReader.skipValue();
                    }
                    // Closing the array leaves the reader positioned just past it before the error
                    // propagates.
                    jsonReader.endArray();
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable, checked or not, propagates without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable passes through as is; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
