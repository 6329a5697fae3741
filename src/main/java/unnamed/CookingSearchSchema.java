/*
 * Builds the compiled Apollo selection tree for a cookingSearch query once, when the class loads,
 * and publishes it as COOKING_SEARCH_QUERY. The static block works bottom-up: it fills each nested
 * object's field array and turns it into a list before it creates the parent CompiledField that
 * takes that list. So the order in which the arrays are declared at the top differs from the order
 * in which they are filled. Search results carry edges whose nodes are either recipes or recipe
 * collections, and the search also requests aggregations over tags, cook times, types and a
 * top-rated count. Most object selections begin with a non-null __typename field.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;

import com.peltador.cooking.schema.type.CookingSearchType;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CookingSearchSchema {
    /**
     * Root selection list for the query; it is assigned only in the static block below, so it is
     * complete before code in other classes can read it.
     */
    public static final List COOKING_SEARCH_QUERY;

    static {
        List recipeTypes = kotlin.collections.a.b("Recipe");
        // Each array is sized to exactly the number of fields its level requests, and every slot
        // is filled below before ListHelper.listOf reads the array.
        CompiledField[] searchFields = new CompiledField[3];
        CompiledField[] aggregationFields = new CompiledField[5];
        CompiledField[] typeCountFields = new CompiledField[3];
        CompiledField[] cookTimeFields = new CompiledField[4];
        CompiledField[] tagFields = new CompiledField[3];
        CompiledField[] resultFields = new CompiledField[4];
        CompiledField[] pageInfoFields = new CompiledField[3];
        CompiledField[] resultEdgeFields = new CompiledField[2];
        CompiledField[] paginatedFields = new CompiledField[3];
        CompiledField[] collectionEdgeFields = new CompiledField[2];
        CompiledField[] collectionNodeFields = new CompiledField[2];
        // The same empty list is passed wherever a field or fragment has nothing to put in a list
        // parameter, such as fields without arguments or scalar leaves without sub-selections.
        EmptyList empty = EmptyList.INSTANCE;
        List recipeCardFields = RecipeCardSelections.responseFields;
        // Recipe nodes reuse the shared recipe-card field list, wrapped in a fragment on type
        // Recipe; the search-node selection further down wraps this list in a second Recipe
        // fragment.
        List recipeFragment = kotlin.collections.a.b(new FragmentSelection("Recipe", recipeTypes, empty, recipeCardFields));
        ScalarType stringType = ScalarTypes.string;
        CompiledField imageTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        List imageTypes = kotlin.collections.a.b("PromotionalImage");
        List imageSelections = PromotionalImageSelections.selections;
        // The image selection is the non-null __typename plus the PromotionalImage fragment
        // fields; it becomes the child list of promotionalImage inside each collection preview
        // node.
        List imageFields = ListHelper.listOf(new CompiledSelection[]{imageTypename, BuilderHelper.fragment(imageSelections, "PromotionalImage", imageTypes, empty, imageSelections)});
        collectionNodeFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ObjectType promotionalImageType = PromotionalImageType.type;
        collectionNodeFields[1] = new CompiledField("promotionalImage", promotionalImageType, null, empty, empty, imageFields);
        List collectionNodeSelections = ListHelper.listOf(collectionNodeFields);
        collectionEdgeFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ObjectType collectionNodeType = CollectionRecipeNodeType.type;
        collectionEdgeFields[1] = new CompiledField("node", collectionNodeType, null, empty, empty, collectionNodeSelections);
        List collectionEdgeSelections = ListHelper.listOf(collectionEdgeFields);
        paginatedFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // The edges field under paginatedRecipes uses a plain list type, while the results edges
        // further down are wrapped by nonNullOf.
        CompiledListType collectionEdgesType = TypeFactory.toList(CollectionRecipeEdgeType.type);
        paginatedFields[1] = new CompiledField("edges", collectionEdgesType, null, empty, empty, collectionEdgeSelections);
        ScalarType intType = IntScalar.type;
        // This totalCount has no CompiledNotNullType wrapper, and neither does the totalCount
        // under results.
        paginatedFields[2] = new CompiledField("totalCount", intType, null, empty, empty, empty);
        List paginatedSelections = ListHelper.listOf(paginatedFields);
        List collectionTypes = kotlin.collections.a.b("RecipeCollection");
        List collectionSelections = RecipeCollectionSelections.selections;
        FragmentSelection collectionFragment = BuilderHelper.fragment(collectionSelections, "RecipeCollection", collectionTypes, empty, collectionSelections);
        CompiledNotNullType paginatedType = TypeFactory.toNonNull(PaginatedRecipesType.type);
        ArgumentDefinition limitArgument = PaginatedRecipesArguments.limit;
        // The limit is a literal 4, not a variable, so every collection node is requested with
        // limit 4 whatever the query variables are.
        Integer limit = 4;
        List paginatedArguments = BuilderHelper.singleArgument(limitArgument, new PresentOptional(limit), paginatedSelections);
        // A RecipeCollection node selects its own collection fragment plus paginatedRecipes, whose
        // argument list carries the fixed limit.
        List collectionFields = ListHelper.listOf(new CompiledSelection[]{collectionFragment, new CompiledField("paginatedRecipes", paginatedType, null, empty, paginatedArguments, paginatedSelections)});
        CompiledField nodeTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        List nodeRecipeTypes = kotlin.collections.a.b("Recipe");
        FragmentSelection recipeSelection = new FragmentSelection("Recipe", nodeRecipeTypes, empty, recipeFragment);
        List nodeCollectionTypes = kotlin.collections.a.b("RecipeCollection");
        // Search nodes are polymorphic: the __typename value decides which of the two
        // type-conditioned fragments, Recipe or RecipeCollection, applies to a given node.
        List nodeFields = ListHelper.listOf(new CompiledSelection[]{nodeTypename, recipeSelection, new FragmentSelection("RecipeCollection", nodeCollectionTypes, empty, collectionFields)});
        resultEdgeFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CompiledNotNullType searchNodeType = TypeFactory.toNonNull(SearchNodeType.type);
        resultEdgeFields[1] = new CompiledField("node", searchNodeType, null, empty, empty, nodeFields);
        List resultEdgeSelections = ListHelper.listOf(resultEdgeFields);
        pageInfoFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ScalarType booleanType = BooleanScalarTypes.type;
        pageInfoFields[1] = new CompiledField("hasNextPage", new CompiledNotNullType(booleanType), null, empty, empty, empty);
        // endCursor has no non-null wrapper, unlike hasNextPage, so the last page may come back
        // without a cursor.
        pageInfoFields[2] = new CompiledField("endCursor", stringType, null, empty, empty, empty);
        List pageInfoSelections = ListHelper.listOf(pageInfoFields);
        resultFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // The result edges form a non-null list of search edges, and each edge has a non-null
        // node.
        CompiledNotNullType resultEdgesType = BuilderHelper.nonNullOf(TypeFactory.toList(SearchEdgeType.type), resultEdgeSelections);
        resultFields[1] = new CompiledField("edges", resultEdgesType, null, empty, empty, resultEdgeSelections);
        CompiledNotNullType pageInfoType = TypeFactory.toNonNull(PageInfoType.type);
        resultFields[2] = new CompiledField("pageInfo", pageInfoType, null, empty, empty, pageInfoSelections);
        resultFields[3] = new CompiledField("totalCount", intType, null, empty, empty, empty);
        List resultSelections = ListHelper.listOf(resultFields);
        tagFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        tagFields[1] = new CompiledField("tagName", new CompiledNotNullType(stringType), null, empty, empty, empty);
        tagFields[2] = new CompiledField("count", new CompiledNotNullType(intType), null, empty, empty, empty);
        List tagSelections = ListHelper.listOf(tagFields);
        cookTimeFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // gte and lte share one range scalar and are both nullable, while count is non-null, so a
        // cook-time bucket may lack either bound.
        ScalarType rangeType = RangeScalar.type;
        cookTimeFields[1] = new CompiledField("gte", rangeType, null, empty, empty, empty);
        cookTimeFields[2] = new CompiledField("lte", rangeType, null, empty, empty, empty);
        cookTimeFields[3] = new CompiledField("count", new CompiledNotNullType(intType), null, empty, empty, empty);
        List cookTimeSelections = ListHelper.listOf(cookTimeFields);
        typeCountFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // The type field is typed by CookingSearchType and wrapped non-null, as is its count.
        CompiledNotNullType searchTypeType = TypeFactory.toNonNull(CookingSearchType.type);
        typeCountFields[1] = new CompiledField("type", searchTypeType, null, empty, empty, empty);
        typeCountFields[2] = new CompiledField("count", new CompiledNotNullType(intType), null, empty, empty, empty);
        List typeCountSelections = ListHelper.listOf(typeCountFields);
        aggregationFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CompiledNotNullType tagsType = BuilderHelper.nonNullOf(TypeFactory.toList(TagAggregationType.type), tagSelections);
        aggregationFields[1] = new CompiledField("tags", tagsType, null, empty, empty, tagSelections);
        CompiledNotNullType cookTimesType = BuilderHelper.nonNullOf(TypeFactory.toList(CookTimeAggregationType.type), cookTimeSelections);
        aggregationFields[2] = new CompiledField("cookTimes", cookTimesType, null, empty, empty, cookTimeSelections);
        aggregationFields[3] = new CompiledField("topRatedCount", intType, null, empty, empty, empty);
        CompiledNotNullType typesType = BuilderHelper.nonNullOf(TypeFactory.toList(TypeAggregationType.type), typeCountSelections);
        aggregationFields[4] = new CompiledField("types", typesType, null, empty, empty, typeCountSelections);
        List aggregationSelections = ListHelper.listOf(aggregationFields);
        searchFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        ObjectType resultsType = SearchResultsTypes.type;
        searchFields[1] = new CompiledField("results", resultsType, null, empty, empty, resultSelections);
        ObjectType aggregationsType = SearchAggregationsType.type;
        searchFields[2] = new CompiledField("aggregations", aggregationsType, null, empty, empty, aggregationSelections);
        List searchSelections = ListHelper.listOf(searchFields);
        ObjectType cookingSearchType = RecipesTypes.type;
        ArgumentValue[] arguments = new ArgumentValue[6];
        // These five arguments carry VariableRef values named after the arguments themselves, so
        // their values come from the operation variables at execution time.
        arguments[0] = new ArgumentValue(CookingSearchArguments.after, new PresentOptional(new VariableRef("after")));
        arguments[1] = new ArgumentValue(CookingSearchArguments.filter, new PresentOptional(new VariableRef("filter")));
        arguments[2] = new ArgumentValue(CookingSearchArguments.first, new PresentOptional(new VariableRef("first")));
        arguments[3] = new ArgumentValue(CookingSearchArguments.orderBy, new PresentOptional(new VariableRef("orderBy")));
        arguments[4] = new ArgumentValue(CookingSearchArguments.query, new PresentOptional(new VariableRef("query")));
        // searchTypes is a literal list, so this query always asks for both RECIPE and
        // RECIPE_COLLECTION, and variables cannot narrow it.
        List searchTypes = ListHelper.listOf(new String[]{"RECIPE", "RECIPE_COLLECTION"});
        arguments[5] = new ArgumentValue(CookingSearchArguments.searchTypes, new PresentOptional(searchTypes));
        List argumentList = ListHelper.listOf(arguments);
        // The root field cookingSearch receives the six-argument list and the __typename, results
        // and aggregations selection.
        COOKING_SEARCH_QUERY = kotlin.collections.a.b(new CompiledField("cookingSearch", cookingSearchType, null, empty, argumentList, searchSelections));
    }
}
