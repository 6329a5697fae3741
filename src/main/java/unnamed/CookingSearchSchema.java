package unnamed;

import com.peltador.cooking.schema.type.CookingSearchType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static selection tree for the cookingSearch field. It is built bottom-up, so each child list
 * must exist before the parent selection that holds it is created.
 */
public abstract class CookingSearchSchema {
    public static final List COOKING_SEARCH_QUERY;

    static {
        List recipeTypes = kotlin.collections.a.b("Recipe");
        // Each array length must equal the number of slots filled below; a slot left unfilled
        // would sit in the list as null.
        FieldSelection[] searchFields = new FieldSelection[3];
        FieldSelection[] aggregationFields = new FieldSelection[5];
        FieldSelection[] typeCountFields = new FieldSelection[3];
        FieldSelection[] cookTimeFields = new FieldSelection[4];
        FieldSelection[] tagFields = new FieldSelection[3];
        FieldSelection[] resultFields = new FieldSelection[4];
        FieldSelection[] pageInfoFields = new FieldSelection[3];
        FieldSelection[] resultEdgeFields = new FieldSelection[2];
        FieldSelection[] paginatedFields = new FieldSelection[3];
        FieldSelection[] collectionEdgeFields = new FieldSelection[2];
        FieldSelection[] collectionNodeFields = new FieldSelection[2];
        EmptyList empty = EmptyList.INSTANCE;
        List recipeCardFields = RecipeCardSelections.responseFields;
        // This Recipe fragment is wrapped again at node level by recipeSelection, so recipe card
        // fields sit two fragments deep.
        List recipeFragment = kotlin.collections.a.b(new FragmentSelection("Recipe", recipeTypes, empty, recipeCardFields));
        ScalarType stringType = ScalarTypes.string;
        FieldSelection imageTypename = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        List imageTypes = kotlin.collections.a.b("PromotionalImage");
        List imageSelections = PromotionalImageSelections.selections;
        List imageFields = ListHelper.listOf(new Selection[]{imageTypename, BuilderHelper.fragment(imageSelections, "PromotionalImage", imageTypes, empty, imageSelections)});
        // Every object level asks for a non-null __typename first; the search node needs it to
        // tell its Recipe and RecipeCollection fragments apart.
        collectionNodeFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        ObjectType promotionalImageType = PromotionalImageType.type;
        collectionNodeFields[1] = new FieldSelection("promotionalImage", promotionalImageType, null, empty, empty, imageFields);
        List collectionNodeSelections = ListHelper.listOf(collectionNodeFields);
        collectionEdgeFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        ObjectType collectionNodeType = CollectionRecipeNodeType.type;
        collectionEdgeFields[1] = new FieldSelection("node", collectionNodeType, null, empty, empty, collectionNodeSelections);
        List collectionEdgeSelections = ListHelper.listOf(collectionEdgeFields);
        paginatedFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        ListType collectionEdgesType = TypeFactory.toList(CollectionRecipeEdgeType.type);
        paginatedFields[1] = new FieldSelection("edges", collectionEdgesType, null, empty, empty, collectionEdgeSelections);
        ScalarType intType = IntScalar.type;
        paginatedFields[2] = new FieldSelection("totalCount", intType, null, empty, empty, empty);
        List paginatedSelections = ListHelper.listOf(paginatedFields);
        List collectionTypes = kotlin.collections.a.b("RecipeCollection");
        List collectionSelections = RecipeCollectionSelections.selections;
        FragmentSelection collectionFragment = BuilderHelper.fragment(collectionSelections, "RecipeCollection", collectionTypes, empty, collectionSelections);
        NonNullType paginatedType = TypeFactory.toNonNull(PaginatedRecipesType.type);
        ArgumentDefinition limitArgument = PaginatedRecipesArguments.limit;
        // Each collection result asks for at most 4 recipes. The limit is fixed in the query, not
        // passed as a variable.
        Integer limit = 4;
        List paginatedArguments = BuilderHelper.singleArgument(limitArgument, new PresentOptional(limit), paginatedSelections);
        List collectionFields = ListHelper.listOf(new Selection[]{collectionFragment, new FieldSelection("paginatedRecipes", paginatedType, null, empty, paginatedArguments, paginatedSelections)});
        FieldSelection nodeTypename = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        List nodeRecipeTypes = kotlin.collections.a.b("Recipe");
        FragmentSelection recipeSelection = new FragmentSelection("Recipe", nodeRecipeTypes, empty, recipeFragment);
        List nodeCollectionTypes = kotlin.collections.a.b("RecipeCollection");
        // A search node carries either the Recipe fragment or the RecipeCollection fragment with
        // its paginated recipes.
        List nodeFields = ListHelper.listOf(new Selection[]{nodeTypename, recipeSelection, new FragmentSelection("RecipeCollection", nodeCollectionTypes, empty, collectionFields)});
        resultEdgeFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        NonNullType searchNodeType = TypeFactory.toNonNull(SearchNodeType.type);
        resultEdgeFields[1] = new FieldSelection("node", searchNodeType, null, empty, empty, nodeFields);
        List resultEdgeSelections = ListHelper.listOf(resultEdgeFields);
        pageInfoFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        ScalarType booleanType = BooleanScalarTypes.type;
        pageInfoFields[1] = new FieldSelection("hasNextPage", new NonNullType(booleanType), null, empty, empty, empty);
        // endCursor is the only nullable field in page info; hasNextPage is non-null.
        pageInfoFields[2] = new FieldSelection("endCursor", stringType, null, empty, empty, empty);
        List pageInfoSelections = ListHelper.listOf(pageInfoFields);
        resultFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        NonNullType resultEdgesType = BuilderHelper.nonNullOf(TypeFactory.toList(SearchEdgeType.type), resultEdgeSelections);
        resultFields[1] = new FieldSelection("edges", resultEdgesType, null, empty, empty, resultEdgeSelections);
        NonNullType pageInfoType = TypeFactory.toNonNull(PageInfoType.type);
        resultFields[2] = new FieldSelection("pageInfo", pageInfoType, null, empty, empty, pageInfoSelections);
        // The result total is a nullable int, while every aggregation count below is non-null.
        resultFields[3] = new FieldSelection("totalCount", intType, null, empty, empty, empty);
        List resultSelections = ListHelper.listOf(resultFields);
        tagFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        tagFields[1] = new FieldSelection("tagName", new NonNullType(stringType), null, empty, empty, empty);
        tagFields[2] = new FieldSelection("count", new NonNullType(intType), null, empty, empty, empty);
        List tagSelections = ListHelper.listOf(tagFields);
        cookTimeFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        ScalarType rangeType = RangeScalar.type;
        // Both range bounds are nullable; only the bucket count is required.
        cookTimeFields[1] = new FieldSelection("gte", rangeType, null, empty, empty, empty);
        cookTimeFields[2] = new FieldSelection("lte", rangeType, null, empty, empty, empty);
        cookTimeFields[3] = new FieldSelection("count", new NonNullType(intType), null, empty, empty, empty);
        List cookTimeSelections = ListHelper.listOf(cookTimeFields);
        typeCountFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        NonNullType searchTypeType = TypeFactory.toNonNull(CookingSearchType.type);
        typeCountFields[1] = new FieldSelection("type", searchTypeType, null, empty, empty, empty);
        typeCountFields[2] = new FieldSelection("count", new NonNullType(intType), null, empty, empty, empty);
        List typeCountSelections = ListHelper.listOf(typeCountFields);
        aggregationFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        NonNullType tagsType = BuilderHelper.nonNullOf(TypeFactory.toList(TagAggregationType.type), tagSelections);
        aggregationFields[1] = new FieldSelection("tags", tagsType, null, empty, empty, tagSelections);
        NonNullType cookTimesType = BuilderHelper.nonNullOf(TypeFactory.toList(CookTimeAggregationType.type), cookTimeSelections);
        aggregationFields[2] = new FieldSelection("cookTimes", cookTimesType, null, empty, empty, cookTimeSelections);
        aggregationFields[3] = new FieldSelection("topRatedCount", intType, null, empty, empty, empty);
        NonNullType typesType = BuilderHelper.nonNullOf(TypeFactory.toList(TypeAggregationType.type), typeCountSelections);
        aggregationFields[4] = new FieldSelection("types", typesType, null, empty, empty, typeCountSelections);
        List aggregationSelections = ListHelper.listOf(aggregationFields);
        searchFields[0] = new FieldSelection("__typename", new NonNullType(stringType), null, empty, empty, empty);
        ObjectType resultsType = SearchResultsTypes.type;
        searchFields[1] = new FieldSelection("results", resultsType, null, empty, empty, resultSelections);
        ObjectType aggregationsType = SearchAggregationsType.type;
        searchFields[2] = new FieldSelection("aggregations", aggregationsType, null, empty, empty, aggregationSelections);
        List searchSelections = ListHelper.listOf(searchFields);
        ObjectType cookingSearchType = RecipesTypes.type;
        // Five arguments are bound to variables of the same name. The sixth is fixed, so the array
        // holds 6 slots.
        ArgumentValue[] arguments = new ArgumentValue[6];
        arguments[0] = new ArgumentValue(CookingSearchArguments.after, new PresentOptional(new VariableRef("after")));
        arguments[1] = new ArgumentValue(CookingSearchArguments.filter, new PresentOptional(new VariableRef("filter")));
        arguments[2] = new ArgumentValue(CookingSearchArguments.first, new PresentOptional(new VariableRef("first")));
        arguments[3] = new ArgumentValue(CookingSearchArguments.orderBy, new PresentOptional(new VariableRef("orderBy")));
        arguments[4] = new ArgumentValue(CookingSearchArguments.query, new PresentOptional(new VariableRef("query")));
        // searchTypes is a literal, so every query searches both recipes and collections whatever
        // variables are passed.
        List searchTypes = ListHelper.listOf(new String[]{"RECIPE", "RECIPE_COLLECTION"});
        arguments[5] = new ArgumentValue(CookingSearchArguments.searchTypes, new PresentOptional(searchTypes));
        List argumentList = ListHelper.listOf(arguments);
        // The exported list holds the single root field.
        COOKING_SEARCH_QUERY = kotlin.collections.a.b(new FieldSelection("cookingSearch", cookingSearchType, null, empty, argumentList, searchSelections));
    }
}
