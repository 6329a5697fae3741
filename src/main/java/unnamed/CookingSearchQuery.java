/*
 * Builds, during static setup, the field selections for a cooking search query. The response
 * selection holds __typename plus a results field typed CookingSearchResponse. The root selection
 * is a single cookingSearch field that carries five arguments and embeds that response selection.
 * RESPONSE_FIELDS must be assigned before ROOT_FIELDS is built, because the root field takes it as
 * its sub-selection.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CookingSearchQuery {
    public static final List<GraphQlField> RESPONSE_FIELDS;

    public static final List<GraphQlField> ROOT_FIELDS;

    static {
        GraphQlTypeRef typenameType = GraphQlTypes.nonNull(CookingSchema.STRING);
        EmptyList emptyList = EmptyList.a;
        GraphQlScalarField typenameField = new GraphQlScalarField("__typename", typenameType, null, emptyList, emptyList, emptyList);

        List possibleTypes = kotlin.collections.a.b("CookingSearchResponse");
        // Calling getClass on a null value throws NullPointerException, so these calls work as
        // non-null checks on the values just built.
        possibleTypes.getClass();

        List<GraphQlField> resultsFields = RecipeSchema.resultsFields;

        // The same results field list is passed as both the first and the last argument.
        GraphQlField resultsField = MiscUtils3.createPlaybackEntry(
                resultsFields, "CookingSearchResponse", possibleTypes, emptyList, resultsFields);

        RESPONSE_FIELDS = ListFactory.of(new GraphQlField[]{typenameField, resultsField});

        CollectionTypeRef searchType = ObjectTypes.COOKING_SEARCH;
        searchType.getClass();

        ArgumentDefinition[] arguments = new ArgumentDefinition[5];

        // 1. after
        ArgumentKey after = QueryDefinitions.afterArgument;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 afterString = new StringValue2("after");
        // after, filter and first are each bound to a StringValue2 holding the argument's own
        // name, while orderBy is fixed to RATING and types to the one-element list RECIPE.
        arguments[0] = new ArgumentDefinition(after, new Optional2.Present<>(afterString));

        // 2. filter
        ArgumentKey filter = QueryDefinitions.filterArgument;
        StringValue2 filterString = new StringValue2("filter");
        arguments[1] = new ArgumentDefinition(filter, new Optional2.Present<>(filterString));

        // 3. first
        ArgumentKey first = QueryDefinitions.firstArgument;
        StringValue2 firstString = new StringValue2("first");
        arguments[2] = new ArgumentDefinition(first, new Optional2.Present<>(firstString));

        // 4. orderBy
        ArgumentKey orderBy = QueryDefinitions.orderByArgument;
        arguments[3] = new ArgumentDefinition(orderBy, new Optional2.Present<>("RATING"));

        // 5. types
        ArgumentKey types = QueryDefinitions.typesArgument;
        List typesList = kotlin.collections.a.b("RECIPE");
        arguments[4] = new ArgumentDefinition(types, new Optional2.Present<>(typesList));

        List argumentList = ListFactory.of(arguments);
        argumentList.getClass();

        RESPONSE_FIELDS.getClass();

        // This list ONLY contains 'cookingSearch'
        ROOT_FIELDS = kotlin.collections.a.b(
                new GraphQlScalarField("cookingSearch", searchType, null, emptyList, argumentList, RESPONSE_FIELDS)
        );
    }
}
