package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * GraphQL selection sets for the recipe recommendation, built once when the class loads.
 */
public final class RecipeQueries2 {
    public static final List<Selection2> RECOMMENDATION_FIELDS;
    public static final List<Selection2> RECIPE_FIELDS;
    public static final List<Selection2> SELECTED_RECIPE_FIELDS;

    static {
        Selection2[] recipeFields = new Selection2[5];
        NamedType stringType = CookingSchema.stringType;
        NonNullType nonNullString = GraphQlTypes.notNull(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        FieldSelection typename = new FieldSelection("__typename", nonNullString, null, empty, empty, empty);
        List possibleTypes = kotlin.collections.a.b("Recipe");
        possibleTypes.getClass();
        List<Selection2> articleFields = ContentCardFields.articleFields;
        // Built first because selectedRecipe below uses it as its sub-selection.
        SELECTED_RECIPE_FIELDS = ListFactory.of(new Selection2[]{typename, MiscUtils3.createPlaybackEntry(articleFields, "Recipe", possibleTypes, empty, articleFields)});
        recipeFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        NonNullType selectedRecipeType = GraphQlTypes.notNull(RecipeType.TYPE);
        // Passes only because SELECTED_RECIPE_FIELDS was assigned above. Moving this earlier would
        // make it throw.
        SELECTED_RECIPE_FIELDS.getClass();
        recipeFields[1] = new FieldSelection("selectedRecipe", selectedRecipeType, null, empty, empty, SELECTED_RECIPE_FIELDS);
        recipeFields[2] = new FieldSelection("selectedTitle", new NonNullType(stringType), null, empty, empty, empty);
        recipeFields[3] = new FieldSelection("rationale", new NonNullType(stringType), null, empty, empty, empty);
        // feedbackToken is the only nullable field of the five. The other four are wrapped in
        // NonNullType.
        recipeFields[4] = new FieldSelection("feedbackToken", stringType, null, empty, empty, empty);
        // Must exist before the recommendation field, which uses it both in its arguments and as
        // its sub-selection.
        RECIPE_FIELDS = ListFactory.of(recipeFields);
        ObjectType recommendationType = RecommendationType.TYPE;
        recommendationType.getClass();
        Argument inputArgument = QueryDefinitions.inputAltArgument;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 input = new StringValue2("input");
        List arguments = MiscUtils3.buildListWith(inputArgument, new Optional2.Present<>(input), RECIPE_FIELDS);
        // The single top-level field takes an "input" argument and selects RECIPE_FIELDS.
        RECOMMENDATION_FIELDS = kotlin.collections.a.b(new FieldSelection("cookingRecipeRecommendation", recommendationType, null, empty, arguments, RECIPE_FIELDS));
    }
}
