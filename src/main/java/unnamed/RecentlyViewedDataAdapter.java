/*
 * Reads and writes RecentlyViewedData as JSON with two keys: a required "__typename" string and a
 * nullable "recentlyViewedRecipes" object handled by RecentlyViewedRecipeAdapter. Both directions
 * work inside an object the caller opens and closes.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class RecentlyViewedDataAdapter implements Adapter2 {
    /**
     * Shared instance that keeps no state, so one adapter can serve every call.
     */
    public static final RecentlyViewedDataAdapter INSTANCE = new RecentlyViewedDataAdapter();
    /**
     * Positions 0 and 1 here are the case numbers that fromJson switches on.
     */
    public static final List RESPONSE_NAMES = ListUtils.listOf(new String[]{"__typename", "recentlyViewedRecipes"});

    /**
     * Writes __typename, then recentlyViewedRecipes. A null recipes value is written directly as a
     * JSON null instead of going through the adapter.
     */
    @Override
    public final void toJson(JsonWriter writer2, CustomScalarAdapters customScalarAdapters, Object object) {
        RecentlyViewedData data = (RecentlyViewedData) object;
        writer2.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer2.name("__typename");
        StringAdapter stringAdapter = Adapters.STRING_ADAPTER;
        String str = data.typename;
        stringAdapter.toJson(writer2, customScalarAdapters, str);
        writer2.name("recentlyViewedRecipes");
        NullableAdapter nullableAdapter = new NullableAdapter(RecentlyViewedRecipeAdapter.INSTANCE, false);
        RecentlyViewedRecipes recentlyViewedRecipes = data.recentlyViewedRecipes;
        if (recentlyViewedRecipes == null) {
            writer2.nullValue();
        } else {
            nullableAdapter.toJson(writer2, customScalarAdapters, recentlyViewedRecipes);
        }
    }

    /**
     * Reads keys until selectName finds none from RESPONSE_NAMES. Only __typename is required: if
     * it is absent, missingValue is called and throw null ensures the method cannot return. A
     * missing or null recipes key leaves that field null in the result.
     */
    @Override
    public final Object fromJson(JsonReader reader2, CustomScalarAdapters customScalarAdapters) {
        reader2.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        RecentlyViewedRecipes recentlyViewedRecipes = null;
        while (true) {
            switch (reader2.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) Adapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters);
                    break;
                case 1:
                    NullableAdapter nullableAdapter = new NullableAdapter(RecentlyViewedRecipeAdapter.INSTANCE, false);
                    Object value;
                    // A JSON null is consumed with skipValue, so the reader moves past it before
                    // the next selectName.
                    if (reader2.peek() == JsonReader.Token.NULL) {
                        reader2.skipValue();
                        value = null;
                    } else {
                        value = nullableAdapter.fromJson(reader2, customScalarAdapters);
                    }
                    recentlyViewedRecipes = (RecentlyViewedRecipes) value;
                    break;
                default:
                    // A duplicate __typename key simply overwrites the earlier value; only its
                    // absence is an error.
                    if (typename != null) {
                        return new RecentlyViewedData(typename, recentlyViewedRecipes);
                    }
                    JsonUtils.missingValue(reader2, "__typename");
                    throw null;
            }
        }
    }
}
