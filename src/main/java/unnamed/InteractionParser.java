/*
 * Parses one interaction summary object from a JSON reader into an InteractionSummary. Three
 * string fields, __typename, uuid and sourceId, are required; the save, cook and rate interactions
 * are optional nested objects, each read by its own adapter. Field order in the JSON does not
 * matter, because selectName maps each name to its index in FIELD_NAMES.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;

public abstract class InteractionParser implements Adapter2 {

    /**
     * Order matters: each name's position is the index that fromJson's branches test, so inserting
     * a name shifts every later branch.
     */
    public static final List FIELD_NAMES;

    static {
        FIELD_NAMES = ListUtils.listOf(new String[]{"__typename", "uuid", "sourceId", "saveInteraction", "cookInteraction", "rateInteraction"});
    }

    public static InteractionSummary fromJson(final JsonReader2 jsonReader2, final CustomScalarAdapters customScalarAdapters) {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String s = null;
        String s2 = null;
        String s3 = null;
        SaveInteraction fromJson = null;
        CookInteraction fromJson2 = null;
        RateInteraction fromJson3 = null;
        // Runs until selectName returns a value outside 0 to 5; a field seen twice keeps its last
        // value.
        while (true) {
            final int u0 = jsonReader2.selectName(InteractionParser.FIELD_NAMES);
            if (u0 == 0) {
                s = (String) Adapters.stringAdapter.read(jsonReader2, customScalarAdapters);
            } else if (u0 == 1) {
                s2 = (String) Adapters.stringAdapter.read(jsonReader2, customScalarAdapters);
            } else if (u0 == 2) {
                s3 = (String) Adapters.stringAdapter.read(jsonReader2, customScalarAdapters);
            } else if (u0 == 3) {
                final SaveInteractionAdapter fieldAdapter = SaveInteractionAdapter.INSTANCE;
                final StringJsonAdapter stringAdapter = Adapters.stringAdapter;
                final NullableAdapter nullableAdapter = new NullableAdapter(fieldAdapter, false);
                final Object value;
                // A JSON null is skipped and stored as null, the same result as the field being
                // absent.
                if (jsonReader2.peek() == JsonReader$Token.NULL) {
                    jsonReader2.skipValue();
                    value = null;
                } else {
                    value = nullableAdapter.read(jsonReader2, customScalarAdapters);
                }
                fromJson = (SaveInteraction) value;
            } else if (u0 == 4) {
                final CookInteractionAdapter fieldAdapter = CookInteractionAdapter.INSTANCE;
                final StringJsonAdapter stringAdapter = Adapters.stringAdapter;
                final NullableAdapter nullableAdapter = new NullableAdapter(fieldAdapter, false);
                final Object value;
                if (jsonReader2.peek() == JsonReader$Token.NULL) {
                    jsonReader2.skipValue();
                    value = null;
                } else {
                    value = nullableAdapter.read(jsonReader2, customScalarAdapters);
                }
                fromJson2 = (CookInteraction) value;
            } else if (u0 != 5) {
                break;
            } else {
                final RateInteractionAdapter fieldAdapter = RateInteractionAdapter.INSTANCE;
                final StringJsonAdapter stringAdapter = Adapters.stringAdapter;
                final NullableAdapter nullableAdapter = new NullableAdapter(fieldAdapter, false);
                final Object value;
                if (jsonReader2.peek() == JsonReader$Token.NULL) {
                    jsonReader2.skipValue();
                    value = null;
                } else {
                    value = nullableAdapter.read(jsonReader2, customScalarAdapters);
                }
                fromJson3 = (RateInteraction) value;
            }
        }
        // Required fields are checked in the order __typename, uuid, sourceId, so when several are
        // missing only the first is passed to Utils.missingField.
        if (s == null) {
            Utils.missingField(jsonReader2, "__typename");
            throw null;
        } else if (s2 == null) {
            Utils.missingField(jsonReader2, "uuid");
            throw null;
        } else if (s3 != null) {
            // All three required strings are present here; the nested interactions may still be
            // null.
            return new InteractionSummary(s, s2, s3, fromJson, fromJson2, fromJson3);
        } else {
            Utils.missingField(jsonReader2, "sourceId");
            throw null;
        }
    }
}
