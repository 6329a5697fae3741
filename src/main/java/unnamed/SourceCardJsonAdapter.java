/*
 * Reads and writes SourceCard objects as JSON. fromJson loops on values from the reader: cases 0
 * to 7 read the fields in FIELD_NAMES order, and any other value checks the required fields and
 * builds the card. toJson writes all eight fields in the same order, writing JSON null for an
 * absent list or object. __typename, sourceId, summary, url and uri are required when reading,
 * while ckgAdTargetingParams, headline and promotionalImage may be null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class SourceCardJsonAdapter implements JsonAdapter<SourceCard> {
    /**
     * Positions in this list match the switch cases in fromJson and the write order in toJson, so
     * inserting or reordering a name shifts which case reads which field.
     */
    public static final List<String> FIELD_NAMES = ListFactory.listOf(new String[]{"__typename", "ckgAdTargetingParams", "headline",
            "promotionalImage", "sourceId", "summary", "url", "uri"});

    public static SourceCard fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            // Every field starts as null, and a field never seen in the input stays null, which is
            // accepted only for the three optional fields.
            String typename = null;
            List adTargetingParams = null;
            SourceCard.Headline headline = null;
            SourceCard.PromotionalImage promotionalImage = null;
            String sourceId = null;
            String summary = null;
            String url = null;
            String uri = null;
            while (true) {
                // Fields may arrive in any order, and a repeated field simply overwrites the
                // earlier value. Any value outside 0 to 7 goes to default, the only exit from the
                // loop.
                switch (jsonReader.i2(SourceCardJsonAdapter.FIELD_NAMES)) {
                    case 0:
                        typename = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        {
                            AdTargetingParamAdapter paramAdapter = AdTargetingParamAdapter.INSTANCE;
                            JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                            // Targeting params are a list whose elements pass through a nullable
                            // wrapper around the object adapter built with false.
                            ObjectAdapter objectAdapter = new ObjectAdapter<>(paramAdapter, false);
                            NullableAdapter nullableAdapter = new NullableAdapter<>(objectAdapter);
                            ListAdapter listAdapter = new ListAdapter<>(nullableAdapter);
                            Object value;
                            // Peeking first lets an explicit JSON null be consumed with skipValue
                            // and stored as null, instead of being handed to the list adapter.
                            if (jsonReader.peek() == JsonReader.Token.NULL) {
                                jsonReader.skipValue();
                                value = null;
                            } else {
                                value = listAdapter.read(jsonReader, customScalarAdapters);
                            }
                            adTargetingParams = (List) value;
                            continue;
                        }
                    case 2:
                        {
                            HeadlineAdapter headlineAdapter = HeadlineAdapter.INSTANCE;
                            JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                            // The headline is nullable in the same way as the list: a JSON null
                            // becomes null, and anything else goes to the object adapter built
                            // with false.
                            ObjectAdapter objectAdapter = new ObjectAdapter<>(headlineAdapter, false);
                            Object value;
                            if (jsonReader.peek() == JsonReader.Token.NULL) {
                                jsonReader.skipValue();
                                value = null;
                            } else {
                                value = objectAdapter.read(jsonReader, customScalarAdapters);
                            }
                            headline = (SourceCard.Headline) value;
                            continue;
                        }
                    case 3:
                        {
                            PromotionalImageAdapter imageAdapter = PromotionalImageAdapter.INSTANCE;
                            JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                            // The promotional image differs from the headline only in building its
                            // object adapter with true.
                            ObjectAdapter objectAdapter = new ObjectAdapter<>(imageAdapter, true);
                            Object value;
                            if (jsonReader.peek() == JsonReader.Token.NULL) {
                                jsonReader.skipValue();
                                value = null;
                            } else {
                                value = objectAdapter.read(jsonReader, customScalarAdapters);
                            }
                            promotionalImage = (SourceCard.PromotionalImage) value;
                            continue;
                        }
                    case 4:
                        // The required strings go straight to the string adapter with no null peek
                        // of their own. Whether they are present is checked only when the loop
                        // ends.
                        sourceId = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 5:
                        summary = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 6:
                        url = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 7:
                        uri = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    default:
                        // Required fields are checked in a fixed order, so when several are
                        // missing, only the first is reported; for example, __typename comes
                        // before sourceId. If missingField returns instead of throwing, throw null
                        // raises NullPointerException, so no card is built with a missing field.
                        if (typename == null) {
                            JsonUtils.missingField(jsonReader, "__typename");
                            throw null;
                        }
                        if (sourceId == null) {
                            JsonUtils.missingField(jsonReader, "sourceId");
                            throw null;
                        }
                        if (summary == null) {
                            JsonUtils.missingField(jsonReader, "summary");
                            throw null;
                        }
                        if (url == null) {
                            JsonUtils.missingField(jsonReader, "url");
                            throw null;
                        }
                        if (uri == null) {
                            JsonUtils.missingField(jsonReader, "uri");
                            throw null;
                        }
                        // At this point the five required fields are non-null, while the three
                        // optional ones may still be null.
                        return new SourceCard(typename, adTargetingParams, headline, promotionalImage, sourceId, summary, url, uri);
                }
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow. The throw
            // of its result is never reached, because sneakyThrow always throws.
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes names and values only. It never opens or closes the enclosing JSON object, so the
     * caller must do that around this call.
     */
    public static void toJson(JsonWriter jsonWrit,
                             CustomScalarAdapters customScalarAdapters,
                             SourceCard responseHolder) throws IOException {
        jsonWrit.name("__typename");
        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
        stringAdapter.write(jsonWrit, customScalarAdapters, responseHolder.typename);
        jsonWrit.name("ckgAdTargetingParams");
        AdTargetingParamAdapter paramAdapter = AdTargetingParamAdapter.INSTANCE;
        ObjectAdapter paramObjectAdapter = new ObjectAdapter<>(paramAdapter, false);
        NullableAdapter nullableAdapter = new NullableAdapter<>(paramObjectAdapter);
        ListAdapter listAdapter = new ListAdapter<>(nullableAdapter);
        Iterable adTargetingParams = responseHolder.ckgAdTargetingParams;
        // A null list becomes JSON null. Otherwise an array is written, and each element goes
        // through the list adapter's wrappedAdapter, one element per entry.
        if (adTargetingParams == null) {
            jsonWrit.nullValue();
        } else {
            jsonWrit.beginArray();
            for (Object param : adTargetingParams) {
                listAdapter.wrappedAdapter.write(jsonWrit, customScalarAdapters, param);
            }
            jsonWrit.endArray();
        }
        jsonWrit.name("headline");
        HeadlineAdapter headlineAdapter = HeadlineAdapter.INSTANCE;
        ObjectAdapter headlineObjectAdapter = new ObjectAdapter<>(headlineAdapter, false);
        SourceCard.Headline headline = responseHolder.headline;
        // Headline and image follow the same rule: null writes JSON null, and anything else goes
        // through an object adapter built like the one used when reading.
        if (headline == null) {
            jsonWrit.nullValue();
        } else {
            headlineObjectAdapter.write(jsonWrit, customScalarAdapters, headline);
        }
        jsonWrit.name("promotionalImage");
        PromotionalImageAdapter imageAdapter = PromotionalImageAdapter.INSTANCE;
        ObjectAdapter imageObjectAdapter = new ObjectAdapter<>(imageAdapter, true);
        SourceCard.PromotionalImage promotionalImage = responseHolder.promotionalImage;
        if (promotionalImage == null) {
            jsonWrit.nullValue();
        } else {
            imageObjectAdapter.write(jsonWrit, customScalarAdapters, promotionalImage);
        }
        jsonWrit.name("sourceId");
        // The required strings are passed to the string adapter without a null check here.
        stringAdapter.write(jsonWrit, customScalarAdapters, responseHolder.sourceId);
        jsonWrit.name("summary");
        stringAdapter.write(jsonWrit, customScalarAdapters, responseHolder.summary);
        jsonWrit.name("url");
        stringAdapter.write(jsonWrit, customScalarAdapters, responseHolder.url);
        jsonWrit.name("uri");
        stringAdapter.write(jsonWrit, customScalarAdapters, responseHolder.uri);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
