/*
 * Converts UserStateQuery.RecipeBox to and from JSON with the fields __typename, ownerId and
 * interactions. Reading loops over the fields as they arrive, storing each one, and builds the
 * RecipeBox once a value outside the three known cases comes back. __typename and ownerId are
 * required, while interactions may be JSON null. Writing emits the three fields in the same order,
 * with null interactions written as JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class OwnedInteractionsAdapter implements Adapter {
    public static final OwnedInteractionsAdapter INSTANCE = new OwnedInteractionsAdapter();
    /**
     * The order here fixes the case numbers below: 0 is __typename, 1 is ownerId, 2 is
     * interactions.
     */
    public static final List<String> FIELD_NAMES = ListFactory.listOf(new String[]{"__typename", "ownerId", "interactions"});

    @Override
    public final Object fromJson(JsonReader jsonReader, ScalarAdapters customScalarAdapters) {
        try {
            UserStateQuery.Interactions interactions;
            String __typename = null;
            String ownerId = null;
            UserStateQuery.Interactions interactions2 = null;
            while (true) {
                // Fields may arrive in any order and may repeat, in which case the later value
                // overwrites the earlier one.
                switch (jsonReader.i2(FIELD_NAMES)) {
                    case 0:
                        __typename = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 1:
                        ownerId = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 2:
                        ListAdapter2 jsonAdapter = new ListAdapter2<>(PageConnectionAdapter.INSTANCE, false);
                        // A null token is consumed with skipValue so the reader moves past it, and
                        // interactions becomes null rather than going through the list adapter.
                        if (jsonReader.peek() == JsonReader.Token.NULL) {
                            jsonReader.skipValue();
                            interactions = null;
                        } else {
                            interactions = (UserStateQuery.Interactions) jsonAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                        interactions2 = interactions;
                        break;
                    // Any other result ends parsing: __typename is checked first, so if both
                    // required fields are missing only __typename is reported.
                    default:
                        if (__typename == null) {
                            JsonUtils.missingField(jsonReader, "__typename");
                            throw null;
                        } else if (ownerId != null) {
                            return new UserStateQuery.RecipeBox(__typename, ownerId, interactions2);
                        } else {
                            JsonUtils.missingField(jsonReader, "ownerId");
                            throw null;
                        }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, including checked ones, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonOutput jsonWriter, ScalarAdapters customScalarAdapters, Object value) throws IOException {
        UserStateQuery.RecipeBox recipeBox = (UserStateQuery.RecipeBox) value;
        jsonWriter.name("__typename");
        JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, recipeBox.typename);
        jsonWriter.name("ownerId");
        JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, recipeBox.ownerId);
        jsonWriter.name("interactions");
        ListAdapter2 adapter = new ListAdapter2<>(PageConnectionAdapter.INSTANCE, false);
        UserStateQuery.Interactions interactions = recipeBox.interactions;
        if (interactions == null) {
            jsonWriter.nullValue();
            return;
        }
        adapter.toJson(jsonWriter, customScalarAdapters, interactions);
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
