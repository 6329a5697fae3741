/*
 * Converts the data of a search query, a single optional cookingSearch object, to and from JSON,
 * passing the nested object to CookingSearchAdapter through a NullableAdapter. A JSON null and an
 * absent field both yield Data with a null cookingSearch, and writing a null cookingSearch emits a
 * JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CookingSearchQueryAdapter implements JsonAdapter {
    public static final CookingSearchQueryAdapter INSTANCE = new CookingSearchQueryAdapter();
    public static final List<String> FIELD_NAMES = kotlin.collections.a.b("cookingSearch");

    @Override
    public final Object fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
        GraphqlStandardSearchQuery.CookingSearch cookingSearch = null;
        // The loop runs only while the next name is cookingSearch, index 0 of FIELD_NAMES; a
        // repeated key overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            CookingSearchAdapter adapter = CookingSearchAdapter.INSTANCE;
            JsonAdapter defaultAdapter = Adapters.defaultAdapter;
            NullableAdapter nullableAdapter = new NullableAdapter<>(adapter, false);
            Object value;
            // A JSON null is consumed here with skipValue, so the wrapped adapter is only given
            // non-null values.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = nullableAdapter.fromJson(reader, customScalarAdapters);
            }
            cookingSearch = (GraphqlStandardSearchQuery.CookingSearch) value;
        }
        return new GraphqlStandardSearchQuery.Data(cookingSearch);
    }

    @Override
    public final void toJson(JsonWriter writer, AdapterContext customScalarAdapters, Object value) throws IOException {
        GraphqlStandardSearchQuery.Data data = (GraphqlStandardSearchQuery.Data) value;
        writer.name("cookingSearch");
        CookingSearchAdapter adapter = CookingSearchAdapter.INSTANCE;
        JsonAdapter defaultAdapter = Adapters.defaultAdapter;
        NullableAdapter nullableAdapter = new NullableAdapter<>(adapter, false);
        GraphqlStandardSearchQuery.CookingSearch cookingSearch = data.cookingSearch;
        // The null check comes after the name is written, so the key is always present in the
        // output.
        if (cookingSearch == null) {
            writer.nullValue();
            return;
        }
        nullableAdapter.toJson(writer, customScalarAdapters, cookingSearch);
    }
}
