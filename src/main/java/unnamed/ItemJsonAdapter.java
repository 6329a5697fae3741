/*
 * Reads one ScoopRecipeCard from a streaming JSON reader. For each field, selectName gives an
 * index into RESPONSE_NAMES, and the value is read with the adapter for that index. Any index
 * outside 0 to 9 reaches the default branch, which checks the four required fields and builds the
 * card. Optional object fields accept an explicit JSON null by skipping it and keeping null. Any
 * throwable from the loop is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.cooking.schema.type.RightsCategory;

import java.util.List;

public final class ItemJsonAdapter implements JsonAdapter<ScoopRecipeCard> {
    /**
     * Order matters, because each name's position is its case number in read; for example,
     * "rating" is 6, so inserting a name shifts every later case.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "uri", "url", "externalId", "title", "bylines", "rating", "time", "rightsCategory", "media"});

    public static ScoopRecipeCard read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            String str2 = null;
            String str3 = null;
            Integer num = null;
            String str4 = null;
            List list = null;
            ScoopRecipeCard.Rating rating = null;
            ScoopRecipeCard.Time time = null;
            RightsCategory rightsCategory = null;
            ScoopRecipeCard.Media media = null;
            // Fields may arrive in any order, and a repeated name simply overwrites the earlier
            // value, since each case only reassigns its local.
            while (true) {
                // selectName gives the position of the current name in RESPONSE_NAMES; for
                // example, "title" yields 4.
                switch (jsonReader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        str = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 1:
                        str2 = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 2:
                        str3 = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 3:
                        // externalId is read as an Integer and is one of the required fields
                        // checked at the end.
                        num = (Integer) JsonAdapters.intAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 4:
                        // title uses a different string adapter from the first three strings and
                        // is not checked at the end, so it may stay null.
                        str4 = (String) JsonAdapters.stringFieldAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 5: {
                        // bylines wraps per-item byline reads in a list adapter, and the null
                        // check below applies only to the list as a whole.
                        ItemListAdapter listAdapter = new ItemListAdapter<>(new ListAdapter2<>(BylineAdapter.INSTANCE, false));
                        Object value;
                        // An explicit null is consumed with skipValue, so the reader is past it
                        // before the next selectName, and the field stays null.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = listAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        list = (List) value;
                        break;
                    }
                    case 6: {
                        ListAdapter2 adapter = new ListAdapter2<>(RatingAdapter.INSTANCE, false);
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = adapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        rating = (ScoopRecipeCard.Rating) value;
                        break;
                    }
                    case 7: {
                        ListAdapter2 adapter = new ListAdapter2<>(TimeAdapter.INSTANCE, false);
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = adapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        time = (ScoopRecipeCard.Time) value;
                        break;
                    }
                    case 8: {
                        // rightsCategory uses its adapter directly, without the ListAdapter2
                        // wrapping that rating, time and media get.
                        RightsCategoryAdapter adapter = RightsCategoryAdapter.INSTANCE;
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = adapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        rightsCategory = (RightsCategory) value;
                        break;
                    }
                    case 9: {
                        ListAdapter2 adapter = new ListAdapter2<>(HeroVideosAdapter.INSTANCE, false);
                        Object value;
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            value = null;
                        } else {
                            value = adapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        media = (ScoopRecipeCard.Media) value;
                        break;
                    }
                    default:
                        // Required fields are checked in this order, so the first one absent from
                        // __typename, uri, url and externalId is the one passed to missingField.
                        if (str == null) {
                            ReaderUtils.missingField(jsonReader, "__typename");
                            throw null;
                        }
                        if (str2 == null) {
                            ReaderUtils.missingField(jsonReader, "uri");
                            throw null;
                        }
                        if (str3 == null) {
                            ReaderUtils.missingField(jsonReader, "url");
                            throw null;
                        }
                        if (num == null) {
                            ReaderUtils.missingField(jsonReader, "externalId");
                            throw null;
                        }
                        // Any optional field that never appeared, or appeared as null, reaches the
                        // constructor as null.
                        return new ScoopRecipeCard(str, str2, str3, num, str4, list, rating, time, rightsCategory, media);
                }
            }
        } catch (Throwable thrown) {
            // Any failure inside the loop leaves through here with its original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
