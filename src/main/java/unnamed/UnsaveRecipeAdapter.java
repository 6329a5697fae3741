/*
 * Converts the unsave-recipe mutation result between JSON and UnsaveRecipeMutation.Data2, whose
 * only field is unsaveRecipe. Both directions hand that object's body to UnsaveRecipeObjectAdapter
 * through an ObjectAdapter, and both accept JSON null when the field is absent.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class UnsaveRecipeAdapter implements Adapter {
    public static final UnsaveRecipeAdapter INSTANCE = new UnsaveRecipeAdapter();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.a.b("unsaveRecipe");

    @Override
    public final void toJson(JsonOutput writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UnsaveRecipeMutation.Data2 data = (UnsaveRecipeMutation.Data2) value;
        writer.name("unsaveRecipe");
        UnsaveRecipeObjectAdapter recipeAdapter = UnsaveRecipeObjectAdapter.INSTANCE;
        Adapter defaultAdapter = Adapters.DEFAULT;
        ObjectAdapter adapter = new ObjectAdapter<>(recipeAdapter, false);
        UnsaveRecipeMutation.UnsaveRecipe unsaveRecipe = data.unsaveRecipe;
        // A null field is still written after its name, so the key appears in the output either
        // way.
        if (unsaveRecipe == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, unsaveRecipe);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UnsaveRecipeMutation.UnsaveRecipe unsaveRecipe = null;
        // Loops while i2 returns 0, the index of the only entry in RESPONSE_NAMES. Each pass reads
        // one value, so a repeated key overwrites the earlier result, and a response without the
        // key yields Data2 with null.
        while (reader.i2(UnsaveRecipeAdapter.RESPONSE_NAMES) == 0) {
            UnsaveRecipeObjectAdapter recipeAdapter = UnsaveRecipeObjectAdapter.INSTANCE;
            Adapter defaultAdapter = Adapters.DEFAULT;
            ObjectAdapter adapter = new ObjectAdapter<>(recipeAdapter, false);
            Object parsed;
            if (reader.peek() == JsonReader.Token.NULL) {
                // The null token is consumed so the reader has moved past it before the next i2
                // call.
                reader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(reader, customScalarAdapters);
            }
            unsaveRecipe = (UnsaveRecipeMutation.UnsaveRecipe) parsed;
        }
        return new UnsaveRecipeMutation.Data2(unsaveRecipe);
    }
}
