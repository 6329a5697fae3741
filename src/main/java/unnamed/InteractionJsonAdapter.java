/*
 * Builds a RecipeInteractions from a GraphQL JSON object. parse reads fields in any order by
 * matching names against RESPONSE_NAMES. It keeps three required strings and three optional nested
 * interaction objects, and builds the result once selectName yields no further listed name.
 * Missing required strings are reported through ReaderUtils.missingField. Any throwable from the
 * loop leaves unchanged through rethrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class InteractionJsonAdapter implements JsonAdapter<RecipeInteractions> {
    /**
     * selectName returns a position in this list, so branches 0 to 5 follow this order. Reordering
     * the list changes which variable each field fills.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "uuid", "sourceId", "saveInteraction", "cookInteraction", "rateInteraction"});

    public static RecipeInteractions parse(JsonReader reader, AdapterContext adapterContext) {
        try {
            String typename = null;
            String uuid = null;
            String sourceId = null;
            RecipeInteractions.SaveInteraction saveInteraction = null;
            RecipeInteractions.CookInteraction cookInteraction = null;
            RecipeInteractions.RateInteraction rateInteraction = null;
            while (true) {
                // Any result outside 0 to 5 ends the loop and moves on to validation.
                int selectName = reader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    // A name seen twice keeps the later value.
                    typename = (String) JsonAdapters.stringAdapter.fromJson(reader, adapterContext);
                } else if (selectName == 1) {
                    uuid = (String) JsonAdapters.stringAdapter.fromJson(reader, adapterContext);
                } else if (selectName == 2) {
                    sourceId = (String) JsonAdapters.stringAdapter.fromJson(reader, adapterContext);
                } else if (selectName == 3) {
                    JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                    // The nested interaction is decoded by ListAdapter2 wrapping
                    // SaveInteractionAdapter. The cook and rate branches below follow the same
                    // pattern with their own adapters.
                    ListAdapter2 adapter = new ListAdapter2<>(SaveInteractionAdapter.INSTANCE, false);
                    Object o;
                    // An explicit JSON null is consumed and stored as null, so these three fields
                    // accept null as well as absence.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        o = null;
                    } else {
                        o = adapter.fromJson(reader, adapterContext);
                    }
                    saveInteraction = (RecipeInteractions.SaveInteraction) o;
                } else if (selectName == 4) {
                    JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                    ListAdapter2 adapter = new ListAdapter2<>(CookInteractionAdapter.INSTANCE, false);
                    Object o;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        o = null;
                    } else {
                        o = adapter.fromJson(reader, adapterContext);
                    }
                    cookInteraction = (RecipeInteractions.CookInteraction) o;
                } else if (selectName == 5) {
                    JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                    ListAdapter2 adapter = new ListAdapter2<>(RateInteractionAdapter.INSTANCE, false);
                    Object o;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        o = null;
                    } else {
                        o = adapter.fromJson(reader, adapterContext);
                    }
                    rateInteraction = (RecipeInteractions.RateInteraction) o;
                } else {
                    // Required fields are checked only after the loop, so their order in the JSON
                    // does not matter. The three interactions may stay null.
                    if (typename == null) {
                        ReaderUtils.missingField(reader, "__typename");
                        throw null;
                    }
                    if (uuid == null) {
                        ReaderUtils.missingField(reader, "uuid");
                        throw null;
                    }
                    if (sourceId == null) {
                        ReaderUtils.missingField(reader, "sourceId");
                        throw null;
                    }
                    return new RecipeInteractions(typename, uuid, sourceId, saveInteraction, cookInteraction, rateInteraction);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so checked exceptions escape without wrapping. The
        // RuntimeException return type lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
