/*
 * Reads a MediaItem from a GraphQL JSON response. A loop asks the reader for the position of the
 * next field name in FIELD_NAMES, reads that field's value into a local variable, and asks again.
 * When the reader returns anything other than 0 to 6, the default branch checks the required
 * fields and builds the item. Fields that never appear stay null, and a field that appears twice
 * keeps its last value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public abstract class MediaItemAdapter implements Adapter2 {
    /**
     * The position of each name must match its case number, from __typename at 0 to
     * promotionalImage at 6.
     */
    public static final List FIELD_NAMES;

    public static MediaItem fromJson(ResponseReader reader, ScalarAdapterSet customScalarAdapters) {
        String typename = null;
        String uri = null;
        String url = null;
        Headline headline = null;
        String shortcutDisplayNameTopicPage = null;
        String shortcutDisplayName = null;
        PromotionalImage2 promotionalImage2 = null;
        while (true) {
            switch (reader.nextFieldIndex(FIELD_NAMES)) {
                case 0:
                    // __typename, uri and url are read with the non-null string adapter, while the
                    // two shortcut names use the nullable one.
                    typename = (String) BuiltInAdapters.string.read(reader, customScalarAdapters);
                    break;
                case 1:
                    uri = (String) BuiltInAdapters.string.read(reader, customScalarAdapters);
                    break;
                case 2:
                    url = (String) BuiltInAdapters.string.read(reader, customScalarAdapters);
                    break;
                case 3: {
                    OptionalAdapter nullableAdapter = new OptionalAdapter(HeadlineAdapter.INSTANCE, false);
                    ResponseAdapter2 adapter = BuiltInAdapters.string;
                    Object value;
                    // An explicit JSON null is skipped and stored as null, so the object adapter
                    // only ever sees a real object.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = nullableAdapter.read(reader, customScalarAdapters);
                    }
                    headline = (Headline) value;
                    break;
                }
                case 4:
                    shortcutDisplayNameTopicPage = (String) BuiltInAdapters.nullableString.read(reader, customScalarAdapters);
                    break;
                case 5:
                    shortcutDisplayName = (String) BuiltInAdapters.nullableString.read(reader, customScalarAdapters);
                    break;
                case 6: {
                    OptionalAdapter nullableAdapter2 = new OptionalAdapter(PromotionalImageAdapter.INSTANCE, false);
                    ResponseAdapter2 adapter2 = BuiltInAdapters.string;
                    Object value2;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value2 = null;
                    } else {
                        value2 = nullableAdapter2.read(reader, customScalarAdapters);
                    }
                    promotionalImage2 = (PromotionalImage2) value2;
                    break;
                }
                default:
                    // __typename, uri and url are required: missingField is given the name of the
                    // first one that is absent, and the throw ends the method on that path without
                    // building an item.
                    if (typename == null) {
                        AdapterErrors.missingField(reader, "__typename");
                        throw null;
                    }
                    if (uri == null) {
                        AdapterErrors.missingField(reader, "uri");
                        throw null;
                    }
                    if (url == null) {
                        AdapterErrors.missingField(reader, "url");
                        throw null;
                    }
                    // headline, both shortcut names and promotionalImage may be null here.
                    return new MediaItem(typename, uri, url, headline, shortcutDisplayNameTopicPage, shortcutDisplayName, promotionalImage2);
            }
        }
    }

    static {
        List names = ListUtils.listOf(new String[]{"__typename", "uri", "url", "headline", "shortcutDisplayNameTopicPage", "shortcutDisplayName", "promotionalImage"});
        FIELD_NAMES = names;
    }
}
