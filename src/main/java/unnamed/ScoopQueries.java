package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Static GraphQL selection trees for resolving a scoop URL to a ScoopCookingTag and its tagged
 * recipe assets.
 */
public final class ScoopQueries {
    public static final List<Selection2> taggedAssetsSelections;
    public static final List<Selection2> scoopCookingTagSelections;
    public static final List<Selection2> resolveUrlSelections;
    public static final List<Selection2> rootSelections;

    static {
        // Built bottom-up: each list must exist before the field that nests it. So
        // taggedAssetsSelections comes before tagFields[1], scoopCookingTagSelections before
        // resolveUrlSelections, and that before rootSelections.
        FieldSelection[] tagFields = new FieldSelection[2];
        ScalarType stringType = CookingSchema.stringType;
        ForwardingWrapper notNullString = GraphQlTypes.notNull(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        // __typename is selected next to each type-conditioned fragment, so the result can be
        // matched against the CookingSearchResponse condition.
        FieldSelection typeNameField = new FieldSelection("__typename", notNullString, null, empty, empty, empty);
        List searchResponseTypes = CollectionsKt.listOf("CookingSearchResponse");
        List<Selection2> recipeSelections = ScoopRecipeSelections.selections;
        taggedAssetsSelections = ListUtils.listOf(new Selection2[]{typeNameField,
                SelectionUtils.buildFragment(recipeSelections, "CookingSearchResponse", searchResponseTypes, empty, recipeSelections)});
        ForwardingWrapper notNullUri = new ForwardingWrapper(stringType);
        tagFields[0] = new FieldSelection("uri", notNullUri, null, empty, empty, empty);
        ObjectType searchResponseType = ObjectTypes.searchResponseType;
        // after and first are bound to query variables of the same names; assetTypes is always
        // sent as SCOOP_RECIPE.
        ArgumentDefinition[] arguments = new ArgumentDefinition[3];
        ArgumentSpec afterArgument = CookingTagArgs.after;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 afterVariable = new StringValue2("after");
        Optional2.Present afterValue = new Optional2.Present<>(afterVariable);
        arguments[0] = new ArgumentDefinition(afterArgument, afterValue);
        ArgumentSpec firstArgument = CookingTagArgs.first;
        StringValue2 firstVariable = new StringValue2("first");
        Optional2.Present firstValue = new Optional2.Present<>(firstVariable);
        arguments[1] = new ArgumentDefinition(firstArgument, firstValue);
        ArgumentSpec assetTypesArgument = CookingTagArgs.assetTypes;
        List assetTypes = CollectionsKt.listOf("SCOOP_RECIPE");
        Optional2.Present assetTypesValue = new Optional2.Present<>(assetTypes);
        arguments[2] = new ArgumentDefinition(assetTypesArgument, assetTypesValue);
        List argumentList = ListUtils.listOf(arguments);
        tagFields[1] = new FieldSelection("taggedAssets", searchResponseType, null, empty, argumentList, taggedAssetsSelections);
        scoopCookingTagSelections = ListUtils.listOf(tagFields);
        ForwardingWrapper notNullTypeName = new ForwardingWrapper(stringType);
        FieldSelection tagTypeNameField = new FieldSelection("__typename", notNullTypeName, null, empty, empty, empty);
        List tagTypes = CollectionsKt.listOf("ScoopCookingTag");
        resolveUrlSelections = ListUtils.listOf(new Selection2[]{tagTypeNameField,
                new FieldSetNode("ScoopCookingTag", tagTypes, empty, scoopCookingTagSelections)});
        RelayGraphDefinition relayGraphDefinitionNode = NodeHolder.node;
        ArgumentSpec urlArgument = QueryDefinitions.urlArgument;
        StringValue2 urlVariable = new StringValue2("url");
        List urlArguments = SelectionUtils.buildArgumentList(urlArgument, new Optional2.Present<>(urlVariable), resolveUrlSelections);
        // The single root field; its url argument reads the url variable.
        rootSelections = CollectionsKt.listOf(new FieldSelection("resolveScoopEntityUrl", relayGraphDefinitionNode, null, empty, urlArguments, resolveUrlSelections));
    }
}
