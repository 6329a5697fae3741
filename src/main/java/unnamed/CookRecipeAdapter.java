/*
 * Reads and writes the result of the cookRecipe mutation as JSON for Apollo, packing it into a
 * Data2 holder. toJson writes one "cookRecipe" field, and fromJson reads fields named in NAMES.
 * Both pass the nested value to a ListAdapter built around UserInteractionsResponse2.INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CookRecipeAdapter implements Adapter {
    public static final CookRecipeAdapter INSTANCE = new CookRecipeAdapter();
    /**
     * Holds the only field name fromJson accepts, so selectName returns 0 for "cookRecipe".
     */
    public static final List<String> NAMES = kotlin.collections.a.b("cookRecipe");

    @Override
    public final void toJson(JsonWriter writer, ScalarAdapters customScalarAdapters, Object value) throws IOException {
        GraphqlCookRecipeMutation.Data2 data = (GraphqlCookRecipeMutation.Data2) value;
        writer.name("cookRecipe");
        UserInteractionsResponse2 cookRecipeAdapter = UserInteractionsResponse2.INSTANCE;
        Adapter defaultAdapter = Adapters.defaultAdapter;
        ListAdapter adapter = new ListAdapter<>(cookRecipeAdapter, false);
        GraphqlCookRecipeMutation.CookRecipe cookRecipe = data.cookRecipe;
        // A missing cookRecipe is written as a JSON null without calling the list adapter.
        if (cookRecipe == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, cookRecipe);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) throws IOException {
        GraphqlCookRecipeMutation.CookRecipe cookRecipe = null;
        // The loop runs while the next field is "cookRecipe". Any other selectName result ends it.
        // If the field repeats, the last value wins, and if it is absent, Data2 gets null.
        while (reader.selectName(NAMES) == 0) {
            UserInteractionsResponse2 cookRecipeAdapter = UserInteractionsResponse2.INSTANCE;
            Adapter defaultAdapter = Adapters.defaultAdapter;
            ListAdapter adapter = new ListAdapter<>(cookRecipeAdapter, false);
            Object value;
            // A JSON null is consumed with skipValue so the reader moves past it before the loop
            // asks for the next name.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            cookRecipe = (GraphqlCookRecipeMutation.CookRecipe) value;
        }
        return new GraphqlCookRecipeMutation.Data2(cookRecipe);
    }
}
