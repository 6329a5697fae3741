/*
 * Converts the query data between JSON and UserStateQuery.UserStateData, which holds one nullable
 * recipeBox. The object itself is delegated to OwnedInteractionsAdapter wrapped in an
 * ObjectFieldAdapter. fromJson loops while i2 against NAMES returns 0, keeping the last value
 * read. toJson writes the name, then either a JSON null or the object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class RecipeBoxJsonAdapter implements Adapter {
    public static final RecipeBoxJsonAdapter INSTANCE = new RecipeBoxJsonAdapter();
    public static final List<String> NAMES = kotlin.collections.a.b("recipeBox");

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) throws IOException {
        UserStateQuery.RecipeBox recipeBoxFromJson = null;
        // If no iteration matches, for example with an empty object, the data is built with a null
        // recipeBox. When the key is matched again, the later value replaces the earlier one.
        while (reader.i2(NAMES) == 0) {
            OwnedInteractionsAdapter recipeBoxAdapter = OwnedInteractionsAdapter.INSTANCE;
            Adapter defaultAdapter = BuiltInAdapters.DEFAULT;
            ObjectFieldAdapter objectAdapter = new ObjectFieldAdapter<>(recipeBoxAdapter, false);
            Object value;
            // A JSON null yields no recipe box
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = objectAdapter.fromJson(reader, customScalarAdapters);
            }
            recipeBoxFromJson = (UserStateQuery.RecipeBox) value;
        }
        return new UserStateQuery.UserStateData(recipeBoxFromJson);
    }

    @Override
    public final void toJson(JsonOutput writer, ScalarAdapters customScalarAdapters, Object value) throws IOException {
        UserStateQuery.UserStateData data = (UserStateQuery.UserStateData) value;
        writer.name("recipeBox");
        OwnedInteractionsAdapter recipeBoxAdapter = OwnedInteractionsAdapter.INSTANCE;
        Adapter defaultAdapter = BuiltInAdapters.DEFAULT;
        ObjectFieldAdapter objectAdapter = new ObjectFieldAdapter<>(recipeBoxAdapter, false);
        UserStateQuery.RecipeBox recipeBox = data.recipeBox;
        // A null recipeBox writes a JSON null and returns before the object adapter is used.
        if (recipeBox == null) {
            writer.nullValue();
            return;
        }
        objectAdapter.toJson(writer, customScalarAdapters, recipeBox);
    }
}
