/*
 * Builds compiled GraphQL selection lists for a recipe recommendation query once, in the static
 * initializer. SELECTED_RECIPE_FIELDS selects __typename plus a Recipe entry built from the
 * article card fields. RECIPE_FIELDS uses it as the sub-selection of selectedRecipe next to
 * selectedTitle, rationale and feedbackToken. RECOMMENDATION_FIELDS puts RECIPE_FIELDS under
 * cookingRecipeRecommendation with an input argument, so the three must be built in this order.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeQueries2 {
    public static final List<CompiledSelection> RECOMMENDATION_FIELDS;
    public static final List<CompiledSelection> RECIPE_FIELDS;
    public static final List<CompiledSelection> SELECTED_RECIPE_FIELDS;

    static {
        // Sized for the five fields of the recommendation result; it is filled by index below and
        // then turned into RECIPE_FIELDS.
        CompiledSelection[] recipeFields = new CompiledSelection[5];
        CompiledNamedType stringType = CookingSchema.stringType;
        CompiledNotNullType nonNullString = new CompiledNotNullType(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        CompiledField typename = new CompiledField("__typename", nonNullString, null, empty, empty, empty);
        List possibleTypes = kotlin.collections.a.b("Recipe");
        possibleTypes.getClass();
        List<CompiledSelection> articleFields = ContentCardFields.articleFields;
        // Must be assigned before recipeFields[1] is built, because that field uses it as its
        // sub-selection.
        SELECTED_RECIPE_FIELDS = ListFactory.of(new CompiledSelection[]{typename, MiscUtils3.createPlaybackEntry(articleFields, "Recipe", possibleTypes, empty, articleFields)});
        recipeFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CompiledNotNullType selectedRecipeType = new CompiledNotNullType(RecipeType.TYPE);
        SELECTED_RECIPE_FIELDS.getClass();
        recipeFields[1] = new CompiledField("selectedRecipe", selectedRecipeType, null, empty, empty, SELECTED_RECIPE_FIELDS);
        recipeFields[2] = new CompiledField("selectedTitle", new CompiledNotNullType(stringType), null, empty, empty, empty);
        recipeFields[3] = new CompiledField("rationale", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // feedbackToken is the only nullable field of the five. The other four are wrapped in
        // CompiledNotNullType.
        recipeFields[4] = new CompiledField("feedbackToken", stringType, null, empty, empty, empty);
        RECIPE_FIELDS = ListFactory.of(recipeFields);
        ObjectType recommendationType = RecommendationType.TYPE;
        recommendationType.getClass();
        Argument inputArgument = QueryDefinitions.inputAltArgument;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 input = new StringValue2("input");
        // Binds inputArgument to an Optional2.Present wrapping StringValue2("input"), and also
        // passes RECIPE_FIELDS.
        List arguments = MiscUtils3.buildListWith(inputArgument, new Optional2.Present<>(input), RECIPE_FIELDS);
        // A one-element list. Unlike four of the five inner fields, cookingRecipeRecommendation is
        // left nullable, since recommendationType is not wrapped in CompiledNotNullType.
        RECOMMENDATION_FIELDS = kotlin.collections.a.b(new CompiledField("cookingRecipeRecommendation", recommendationType, null, empty, arguments, RECIPE_FIELDS));
    }
}
