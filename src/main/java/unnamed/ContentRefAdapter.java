/*
 * Parses a JSON object into a ContentRef by reading named fields in a loop until selectName
 * returns an index outside the known names, then checking that the four required fields arrived.
 * Required fields use non-null adapters; the six optional ones accept an explicit JSON null, which
 * is skipped and left as null. The order of FIELD_NAMES fixes the index each switch case handles.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;
import com.peltador.cooking.schema.type.RightsCategory;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;

public abstract class ContentRefAdapter implements Adapter2 {
    /**
     * Positions in this list are the switch cases in read, so reordering it means renumbering
     * them.
     */
    public static final List FIELD_NAMES;

    static {
        List<String> names = ListUtils.listOf(new String[]{"__typename", "uri", "url", "externalId", "title", "bylines", "rating", "time", "rightsCategory", "media"});
        FIELD_NAMES = names;
    }

    public static ContentRef read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        String uri = null;
        String url = null;
        Integer externalId = null;
        String title = null;
        List bylines = null;
        ContentRefRating rating = null;
        ContentRefTime time = null;
        RightsCategory rightsCategory = null;
        ContentRefMedia media = null;
        // Fields may arrive in any order; a repeated field overwrites the earlier value.
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    typename = (String) Adapters.stringAdapter.readValue(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    uri = (String) Adapters.stringAdapter.readValue(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    url = (String) Adapters.stringAdapter.readValue(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    externalId = (Integer) Adapters.intAdapter.readValue(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    title = (String) Adapters.nullableStringAdapter.readValue(jsonReader, customScalarAdapters);
                    break;
                case 5: {
                    // A fresh list adapter of nullable bylines is built for each occurrence; a
                    // null list is caught by the peek below before the adapter sees it.
                    ListAdapter2 bylinesAdapter = new ListAdapter2(new NullableAdapter(ContentRefBylineAdapter.INSTANCE, false), 0);
                    if (jsonReader.peek() == JsonReader$Token.NULL) {
                        jsonReader.skipValue();
                        bylines = null;
                    } else {
                        bylines = (List) bylinesAdapter.readValue(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                case 6: {
                    NullableAdapter ratingAdapter = new NullableAdapter(ContentRefRatingAdapter.INSTANCE, false);
                    if (jsonReader.peek() == JsonReader$Token.NULL) {
                        jsonReader.skipValue();
                        rating = null;
                    } else {
                        rating = (ContentRefRating) ratingAdapter.readValue(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                case 7: {
                    NullableAdapter timeAdapter = new NullableAdapter(ContentRefTimeAdapter.INSTANCE, false);
                    if (jsonReader.peek() == JsonReader$Token.NULL) {
                        jsonReader.skipValue();
                        time = null;
                    } else {
                        time = (ContentRefTime) timeAdapter.readValue(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                case 8: {
                    // The shared rights adapter is used without a nullable wrapper; JSON null is
                    // handled by the peek check instead.
                    GraphqlTypeAdapter adapter = GraphqlTypeAdapter.rightsAdapter;
                    if (jsonReader.peek() == JsonReader$Token.NULL) {
                        jsonReader.skipValue();
                        rightsCategory = null;
                    } else {
                        rightsCategory = (RightsCategory) adapter.readValue(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                case 9: {
                    NullableAdapter mediaAdapter = new NullableAdapter(ContentRefMediaAdapter.INSTANCE, false);
                    if (jsonReader.peek() == JsonReader$Token.NULL) {
                        jsonReader.skipValue();
                        media = null;
                    } else {
                        media = (ContentRefMedia) mediaAdapter.readValue(jsonReader, customScalarAdapters);
                    }
                    break;
                }
                // Any index other than 0 to 9 ends the object. For
                // {"__typename":"X","uri":"u","url":"v","externalId":5} the loop runs cases 0 to
                // 3, then builds a ContentRef with the five optional fields null.
                default:
                    // Required fields are checked in this order, so the first one missing is the
                    // name passed to missingField; the throw after each call keeps the method from
                    // returning without a result.
                    if (typename == null) {
                        JsonUtils.missingField(jsonReader, "__typename");
                        throw null;
                    }
                    if (uri == null) {
                        JsonUtils.missingField(jsonReader, "uri");
                        throw null;
                    }
                    if (url == null) {
                        JsonUtils.missingField(jsonReader, "url");
                        throw null;
                    }
                    // externalId is boxed so that absence can be told apart from 0 before it is
                    // unboxed for the constructor.
                    if (externalId != null) {
                        return new ContentRef(typename, uri, url, externalId.intValue(), title, bylines, rating, time, rightsCategory, media);
                    }
                    JsonUtils.missingField(jsonReader, "externalId");
                    throw null;
            }
        }
    }
}
