package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CookingSearchQueryFields {
    public static final List<Selection2> cookingSearchFields;
    public static final List<Selection2> responseTypeFields;

    static {
        // __typename is selected as a non-null string on the response.
        FieldSelection fieldSelection = new FieldSelection("__typename", GraphQlTypes.notNull(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        List listBuild = kotlin.collections.a.b("CookingSearchResponse");
        listBuild.getClass();
        // The second entry applies the search response selections only when the type is
        // CookingSearchResponse.
        responseTypeFields = ListFactory.listOf(new Selection2[]{fieldSelection, MiscUtils3.createPlaybackEntry(SearchResponseSelections.selections, "CookingSearchResponse", listBuild, EmptyList.INSTANCE, SearchResponseSelections.selections)});
        // Uses responseTypeFields, so that must be set first in this block. after, filter, first
        // and orderBy take values named by those strings; types is fixed to the list "RECIPE".
        cookingSearchFields = kotlin.collections.a.b(new FieldSelection("cookingSearch", ObjectTypes.searchResponseType, null, EmptyList.INSTANCE, ListFactory.listOf(new ArgumentDefinition[]{new ArgumentDefinition(QueryDefinitions.afterArgument, new Optional2.Present(new StringValue2("after"))), new ArgumentDefinition(QueryDefinitions.filterArgument, new Optional2.Present(new StringValue2("filter"))), new ArgumentDefinition(QueryDefinitions.firstArgument, new Optional2.Present(new StringValue2("first"))), new ArgumentDefinition(QueryDefinitions.orderByArgument, new Optional2.Present(new StringValue2("orderBy"))), new ArgumentDefinition(QueryDefinitions.typesArgument, new Optional2.Present(kotlin.collections.a.b("RECIPE")))}), responseTypeFields));
    }
}
