/*
 * Reads and writes the JSON form of a LegacyCollectionAssetWithCommentsBody for Apollo. read
 * matches each field name against keys, fills url, commentProperties and curatedAssetComments, and
 * builds the body as soon as selectName returns anything other than 0, 1 or 2. url and
 * commentProperties are required, while curatedAssetComments may be null. write emits the same
 * three fields in the same order, building commentProperties in a BufferedMapWriter first when the
 * target writer is not one. Both directions use the shared string adapter and the
 * CommentPropertiesAdapter and CuratedAssetAdapter singletons.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CuratedCommentsAdapter implements ApolloAdapter<LegacyCollectionAssetWithCommentsBody> {
    /**
     * The position of each name is the selectName result handled by the switch in read: 0 is url,
     * 1 is commentProperties, 2 is curatedAssetComments. Reordering this list changes which case
     * handles which field.
     */
    public static final List<String> keys =
            ListFactory.listOf(new String[] {
                    "url", "commentProperties", "curatedAssetComments"});

    public static LegacyCollectionAssetWithCommentsBody read(JsonReader reader, ScalarAdapters customScalarAdapters) {
        try {
            // Calling getClass on a null argument throws NullPointerException here, before any
            // input is read.
            reader.getClass();
            customScalarAdapters.getClass();

            String url = null;
            LegacyCollectionAssetWithCommentsBody.CommentProperties commentProperties = null;
            LegacyCollectionAssetWithCommentsBody.CuratedAssetComments curatedAssetComments = null;

            while(true) {
                // Each case overwrites its variable, so a field that appears twice keeps its last
                // value.
                switch(reader.selectName(keys)) {
                    case 0:
                        url = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1: {
                        CommentPropertiesAdapter commentPropertiesAdapter = CommentPropertiesAdapter.INSTANCE;
                        ApolloAdapter adapter = JsonAdapters.stringAdapter;
                        ListAdapter2 listAdapter = new ListAdapter2(commentPropertiesAdapter, true);
                        // No null peek is done here. If this yields null, the default branch later
                        // reports commentProperties as missing.
                        Object value = listAdapter.fromJson(reader, customScalarAdapters);
                        commentProperties = (LegacyCollectionAssetWithCommentsBody.CommentProperties) value;
                        continue;
                    }
                    case 2: {
                        CuratedAssetAdapter curatedAssetAdapter = CuratedAssetAdapter.INSTANCE;
                        ApolloAdapter adapter = JsonAdapters.stringAdapter;
                        ListAdapter2 listAdapter = new ListAdapter2(curatedAssetAdapter, true);
                        Object value;
                        // A JSON null is consumed with skipValue so the reader moves past it, and
                        // the optional field stays null.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            value = null;
                        } else {
                            value = listAdapter.fromJson(reader, customScalarAdapters);
                        }

                        curatedAssetComments = (LegacyCollectionAssetWithCommentsBody.CuratedAssetComments)value;
                        continue;
                    }
                    default:
                        // Required fields are checked in key order, so when both are absent the
                        // error names url. If missingField returns, the throw null raises a
                        // NullPointerException instead.
                        if (url == null) {
                            ReaderUtils.missingField(reader, "url");
                            throw null;
                        } else if (commentProperties == null) {
                            ReaderUtils.missingField(reader, "commentProperties");
                            throw null;
                        } else {
                            return new LegacyCollectionAssetWithCommentsBody(url, commentProperties, curatedAssetComments);
                        }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from the reader, leaves read unchanged, even
            // though read declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    public static void write(JsonWriter jsonWriter3, ScalarAdapters customScalarAdapters, LegacyCollectionAssetWithCommentsBody legacyCollectionAssetWithCommentsBody) throws IOException {
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        legacyCollectionAssetWithCommentsBody.getClass();
        // The fields are written in the same order as keys.
        jsonWriter3.name("url");
        JsonAdapters.stringAdapter.toJson(jsonWriter3, customScalarAdapters, legacyCollectionAssetWithCommentsBody.url);
        jsonWriter3.name("commentProperties");
        CommentPropertiesAdapter commentPropertiesAdapter = CommentPropertiesAdapter.INSTANCE;
        LegacyCollectionAssetWithCommentsBody.CommentProperties value = legacyCollectionAssetWithCommentsBody.commentProperties;
        // When the target is already a BufferedMapWriter, the properties object is opened and
        // closed directly on it. Otherwise it is built in a fresh BufferedMapWriter, and the root
        // value is then copied into the real writer with JsonValueWriter.writeValue.
        boolean isBuffered = jsonWriter3 instanceof BufferedMapWriter;
        if (!isBuffered) {
            BufferedMapWriter bmw = new BufferedMapWriter();
            bmw.beginObject();
            commentPropertiesAdapter.toJson(bmw, customScalarAdapters, value);
            bmw.endObject();
            Object json = bmw.root();
            // A null root stops the write with NullPointerException before anything is copied.
            json.getClass();
            JsonValueWriter.writeValue(jsonWriter3, json);
        } else {
            BufferedMapWriter bufferedWriter = (BufferedMapWriter)jsonWriter3;
            bufferedWriter.beginObject();
            commentPropertiesAdapter.toJson(jsonWriter3, customScalarAdapters, value);
            bufferedWriter.endObject();
        }

        jsonWriter3.name("curatedAssetComments");
        CuratedAssetAdapter curatedAssetAdapter = CuratedAssetAdapter.INSTANCE;
        // The list adapter is created before the null check and is used only when comments is
        // non-null.
        ListAdapter2 listAdapter = new ListAdapter2(curatedAssetAdapter, true);
        LegacyCollectionAssetWithCommentsBody.CuratedAssetComments comments = legacyCollectionAssetWithCommentsBody.curatedAssetComments;
        // A null value is written as an explicit JSON null rather than omitted, so the field is
        // always present, matching the null branch in read.
        if (comments == null) {
            jsonWriter3.nullValue();
            return;
        }
        listAdapter.toJson(jsonWriter3, customScalarAdapters, comments);
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable
        // propagates; no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
