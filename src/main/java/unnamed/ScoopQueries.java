/*
 * Builds, in the static initializer, the Apollo compiled selection tree for a query that resolves
 * a URL to a ScoopCookingTag and lists its tagged recipe assets. Lists are built bottom-up, since
 * each is embedded in the next: taggedAssetsSelections holds __typename plus a
 * CookingSearchResponse fragment from ScoopRecipeSelections, scoopCookingTagSelections holds uri
 * and taggedAssets, resolveUrlSelections holds __typename plus the ScoopCookingTag branch, and
 * rootSelections holds resolveScoopEntityUrl(url).
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ScoopQueries {
    public static final List<CompiledSelection> taggedAssetsSelections;
    public static final List<CompiledSelection> scoopCookingTagSelections;
    public static final List<CompiledSelection> resolveUrlSelections;
    public static final List<CompiledSelection> rootSelections;

    static {
        // Filled out of order: slot 0 gets uri now, slot 1 gets taggedAssets only after its three
        // arguments are built.
        CompiledField[] tagFields = new CompiledField[2];
        ScalarType stringType = CookingSchema.stringType;
        CompiledNotNullType notNullString = new CompiledNotNullType(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        CompiledField typeNameField = new CompiledField("__typename", notNullString, null, empty, empty, empty);
        List searchResponseTypes = CollectionsKt.listOf("CookingSearchResponse");
        List<CompiledSelection> recipeSelections = ScoopRecipeSelections.selections;
        taggedAssetsSelections = CollectionsKt.listOf(new CompiledSelection[]{typeNameField,
                SelectionUtils.buildFragment(recipeSelections, "CookingSearchResponse", searchResponseTypes, empty, recipeSelections)});
        CompiledNotNullType notNullUri = new CompiledNotNullType(stringType);
        tagFields[0] = new CompiledField("uri", notNullUri, null, empty, empty, empty);
        ObjectType searchResponseType = ObjectTypes.searchResponseType;
        ArgumentDefinition[] arguments = new ArgumentDefinition[3];
        ArgumentSpec afterArgument = CookingTagArgs.after;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 afterVariable = new StringValue2("after");
        // after and first take StringValue2 values named like the arguments, while assetTypes
        // below is a fixed list.
        Optional2.Present afterValue = new Optional2.Present<>(afterVariable);
        arguments[0] = new ArgumentDefinition(afterArgument, afterValue);
        ArgumentSpec firstArgument = CookingTagArgs.first;
        StringValue2 firstVariable = new StringValue2("first");
        Optional2.Present firstValue = new Optional2.Present<>(firstVariable);
        arguments[1] = new ArgumentDefinition(firstArgument, firstValue);
        ArgumentSpec assetTypesArgument = CookingTagArgs.assetTypes;
        // Only SCOOP_RECIPE is requested, and since it sits in a static list it is the same for
        // every request.
        List assetTypes = CollectionsKt.listOf("SCOOP_RECIPE");
        Optional2.Present assetTypesValue = new Optional2.Present<>(assetTypes);
        arguments[2] = new ArgumentDefinition(assetTypesArgument, assetTypesValue);
        List argumentList = CollectionsKt.listOf(arguments);
        // Unlike the string fields, this field's type is not wrapped in CompiledNotNullType.
        tagFields[1] = new CompiledField("taggedAssets", searchResponseType, null, empty, argumentList, taggedAssetsSelections);
        scoopCookingTagSelections = CollectionsKt.listOf(tagFields);
        CompiledNotNullType notNullTypeName = new CompiledNotNullType(stringType);
        CompiledField tagTypeNameField = new CompiledField("__typename", notNullTypeName, null, empty, empty, empty);
        List tagTypes = CollectionsKt.listOf("ScoopCookingTag");
        // The ScoopCookingTag fields sit under a FieldSetNode tied to that type name, with
        // __typename requested beside it.
        resolveUrlSelections = CollectionsKt.listOf(new CompiledSelection[]{tagTypeNameField,
                new FieldSetNode("ScoopCookingTag", tagTypes, empty, scoopCookingTagSelections)});
        InterfaceType relayGraphDefinitionNode = NodeHolder.node;
        ArgumentSpec urlArgument = QueryDefinitions.urlArgument;
        StringValue2 urlVariable = new StringValue2("url");
        List urlArguments = SelectionUtils.buildArgumentList(urlArgument, new Optional2.Present<>(urlVariable), resolveUrlSelections);
        // The root field returns the interface type from NodeHolder.node and takes the url
        // argument; every list above must be assigned before this line.
        rootSelections = CollectionsKt.listOf(new CompiledField("resolveScoopEntityUrl", relayGraphDefinitionNode, null, empty, urlArguments, resolveUrlSelections));
    }
}
