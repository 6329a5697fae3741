/*
 * Apollo adapter for a node that has a __typename and an optional ScoopRecipe fragment. toJson
 * writes the node's __typename. If the fragment is present, it then writes the card's fields into
 * the same object in a fixed order, with nullable fields written as JSON null. fromJson reads
 * __typename first and reads the card only when that type passes the ScoopRecipe check. The shared
 * INSTANCE and TYPENAME_FIELDS are created once in the static block.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.cooking.schema.type.RightsCategory;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class ScoopRecipeAdapter implements Adapter {
    public static final ScoopRecipeAdapter INSTANCE;
    /**
     * This list holds only __typename, so position 0 in it stands for that key.
     */
    public static final List<String> TYPENAME_FIELDS;

    @Override
    public void toJson(final ResponseWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object o) throws IOException {
        final ScoopRecipeItem.Node item = (ScoopRecipeItem.Node) o;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        item.getClass();
        // When the fragment is present, the card writes its own __typename as well, so the object
        // carries that key twice.
        jsonWriter.name("__typename");
        JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, item.typename);
        final ScoopRecipeItem.OnScoopRecipe onScoopRecipe = item.onScoopRecipe;
        if (onScoopRecipe != null) {
            final ScoopRecipeCard card = onScoopRecipe.scoopRecipeCard;
            jsonWriter.getClass();
            customScalarAdapters.getClass();
            card.getClass();
            jsonWriter.name("__typename");
            JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, card.typename);
            jsonWriter.name("uri");
            JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, card.uri);
            jsonWriter.name("url");
            JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, card.url);
            jsonWriter.name("externalId");
            // externalId goes through the int adapter, while the other scalar fields use string
            // adapters.
            JsonAdapters.intAdapter.toJson(jsonWriter, customScalarAdapters, card.externalId);
            jsonWriter.name("title");
            JsonAdapters.stringFieldAdapter.toJson(jsonWriter, customScalarAdapters, card.title);
            jsonWriter.name("bylines");
            // Each byline is written as an object through BylineAdapter inside a list.
            ListFieldAdapter listAdapter = new ListFieldAdapter<>(new ObjectFieldAdapter<>(BylineAdapter.INSTANCE, false));
            final List<ScoopRecipeCard.Byline> bylines = card.bylines;
            // A null byline list, and likewise a null rating, time, rightsCategory or media,
            // writes an explicit null, so the key stays present and the key order stays the same.
            if (bylines == null) {
                jsonWriter.nullValue();
            }
            else {
                listAdapter.toJson(jsonWriter, customScalarAdapters, bylines);
            }
            jsonWriter.name("rating");
            ObjectFieldAdapter ratingAdapter = new ObjectFieldAdapter<>(RatingAdapter.INSTANCE, false);
            final ScoopRecipeCard.Rating rating = card.rating;
            if (rating == null) {
                jsonWriter.nullValue();
            }
            else {
                ratingAdapter.toJson(jsonWriter, customScalarAdapters, rating);
            }
            jsonWriter.name("time");
            ObjectFieldAdapter timeAdapter = new ObjectFieldAdapter<>(TimeAdapter.INSTANCE, false);
            final ScoopRecipeCard.Time time = card.time;
            if (time == null) {
                jsonWriter.nullValue();
            }
            else {
                timeAdapter.toJson(jsonWriter, customScalarAdapters, time);
            }
            jsonWriter.name("rightsCategory");
            final RightsCategory rightsCategory = card.rightsCategory;
            if (rightsCategory == null) {
                jsonWriter.nullValue();
            }
            else {
                RightsCategoryAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, rightsCategory);
            }
            jsonWriter.name("media");
            ObjectFieldAdapter mediaAdapter = new ObjectFieldAdapter<>(MediaAdapter.INSTANCE, false);
            final ScoopRecipeCard.Media media = card.media;
            if (media == null) {
                jsonWriter.nullValue();
            }
            else {
                mediaAdapter.toJson(jsonWriter, customScalarAdapters, media);
            }
        }
    }

    @Override
    public Object fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        ScoopRecipeItem.OnScoopRecipe onScoopRecipe = null;
        String s = null;
        // The loop continues while the selection gives 0, the position of __typename. Each value
        // read replaces s, so a repeated key keeps the last one.
        while (jsonReader.i2(ScoopRecipeAdapter.TYPENAME_FIELDS) == 0) {
            s = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (s != null) {
            // The inline fragment is only read for the ScoopRecipe type
            if (RecipeFilters.matchesAll(RecipeFilters.tagsOf("ScoopRecipe"), customScalarAdapters.falseVariables, s, customScalarAdapters.deferredFragmentIdentifiers)) {
                jsonReader.i();
                jsonReader.i();
                ScoopRecipeCard readFromJson = ItemJsonAdapter.readFromJson(jsonReader, customScalarAdapters);
                onScoopRecipe = new ScoopRecipeItem.OnScoopRecipe(readFromJson);
            }
            // If the type does not pass the check, a node is still returned, with only its
            // typename and a null fragment.
            return new ScoopRecipeItem.Node(s, onScoopRecipe);
        }
        // Input without __typename is reported as a parse error, and null is returned if reporting
        // does not throw.
        ParseErrors.report("__typename was not found");
        return null;
    }

    static {
        // The single adapter instance and the list of field names are shared by every use of this
        // adapter.
        INSTANCE = new ScoopRecipeAdapter();
        TYPENAME_FIELDS = kotlin.collections.a.b("__typename");
    }
}
