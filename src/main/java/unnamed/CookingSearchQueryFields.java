/*
 * Builds the static Apollo selection tree for a cookingSearch field once, at class load. The field
 * takes five arguments, and its selections are __typename plus a fragment on
 * CookingSearchResponse. responseTypeFields is assigned first because cookingSearchFields embeds
 * it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CookingSearchQueryFields {
    public static final List<CompiledSelection> cookingSearchFields;
    public static final List<CompiledSelection> responseTypeFields;

    static {
        // __typename is a non-null string field with no alias, no conditions, no arguments and no
        // nested selections.
        CompiledField fieldSelection = new CompiledField("__typename", new CompiledNotNullType(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        List listBuild = kotlin.collections.a.b("CookingSearchResponse");
        // getClass works only as a null check on the list.
        listBuild.getClass();
        responseTypeFields = CollectionsKt.listOf(new CompiledSelection[]{fieldSelection, MiscUtils3.createPlaybackEntry(SearchResponseSelections.selections, "CookingSearchResponse", listBuild, EmptyList.INSTANCE, SearchResponseSelections.selections)});
        // The after, filter, first and orderBy arguments each wrap a present string value of the
        // same name. The types argument is fixed to a one-element list that holds RECIPE.
        cookingSearchFields = kotlin.collections.a.b(new CompiledField("cookingSearch", ObjectTypes.searchResponseType, null, EmptyList.INSTANCE, CollectionsKt.listOf(new ArgumentDefinition[]{new ArgumentDefinition(QueryDefinitions.afterArgument, new Optional2.Present(new StringValue2("after"))), new ArgumentDefinition(QueryDefinitions.filterArgument, new Optional2.Present(new StringValue2("filter"))), new ArgumentDefinition(QueryDefinitions.firstArgument, new Optional2.Present(new StringValue2("first"))), new ArgumentDefinition(QueryDefinitions.orderByArgument, new Optional2.Present(new StringValue2("orderBy"))), new ArgumentDefinition(QueryDefinitions.typesArgument, new Optional2.Present(kotlin.collections.a.b("RECIPE")))}), responseTypeFields));
    }
}
