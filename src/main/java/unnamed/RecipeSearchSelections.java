package unnamed;

import com.peltador.cooking.schema.type.CookingSearchType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static selection tree for a recipe search response. It is built bottom-up, because each field
 * needs its child list to exist before the field can be created.
 */
public abstract class RecipeSearchSelections {
    public static final List selections;

    static {
        final List possibleTypes = kotlin.collections.a.b("Recipe");
        // getClass() is used throughout only as a null check: a null value throws
        // NullPointerException here.
        possibleTypes.getClass();
        // Array sizes must match the fields filled below, e.g. aggregationFields holds 5
        // (__typename, topRatedCount, cookTimes, tags, types). A slot left unset stays null inside
        // its list.
        final ResponseField[] rootFields = new ResponseField[3];
        final ResponseField[] aggregationFields = new ResponseField[5];
        final ResponseField[] typeCountFields = new ResponseField[3];
        final ResponseField[] tagCountFields = new ResponseField[3];
        final ResponseField[] cookTimeFields = new ResponseField[4];
        final ResponseField[] resultsFields = new ResponseField[4];
        final ResponseField[] pageInfoFields = new ResponseField[3];
        final ResponseField[] edgeFields = new ResponseField[3];
        // Every empty argument is the same shared EmptyList instance, so the differently named
        // empty locals are interchangeable.
        final EmptyList emptyList = EmptyList.INSTANCE;
        final List fragmentSelections = ResponseFields.responseFields;
        fragmentSelections.getClass();
        // Recipe fragment built from the shared ResponseFields list, with possible types limited
        // to Recipe.
        final List recipeFragment = kotlin.collections.a.b(new CompositeType("Recipe", possibleTypes, emptyList, fragmentSelections));
        final ScalarType stringType = RecipeVideoPackage.stringType;
        FieldTypeRef fieldTypeRef = new FieldTypeRef(stringType);
        final EmptyList empty = EmptyList.INSTANCE;
        final EmptyList emptyExtra = EmptyList.INSTANCE;
        final EmptyList emptySelections = EmptyList.INSTANCE;
        final ResponseField typenameField = new ResponseField("__typename", fieldTypeRef, null, empty, emptyExtra, emptySelections);
        final List possibleTypes2 = kotlin.collections.a.b("Recipe");
        possibleTypes2.getClass();
        recipeFragment.getClass();
        // Each edge node selects __typename plus the Recipe fragment.
        final List nodeSelections = ListUtils.listOf(new ResponseNode[] { typenameField, new CompositeType("Recipe", possibleTypes2, emptyList, recipeFragment) });
        FieldTypeRef fieldTypeRef2 = new FieldTypeRef(stringType);
        // Every object level selects __typename as its first field.
        edgeFields[0] = new ResponseField("__typename", fieldTypeRef2, null, empty, emptyExtra, emptySelections);
        final FieldTypeRef fieldTypeRef3 = new FieldTypeRef(stringType);
        edgeFields[1] = new ResponseField("cursor", fieldTypeRef3, null, empty, emptyExtra, emptySelections);
        final FieldTypeRef nodeType = TypeFactory.nonNull(NodeTypes.nodeType);
        nodeSelections.getClass();
        // node is non-null; cursor and __typename are not wrapped that way.
        edgeFields[2] = new ResponseField("node", nodeType, null, empty, emptyExtra, nodeSelections);
        final List edgeSelections = ListUtils.listOf(edgeFields);
        FieldTypeRef fieldTypeRef4 = new FieldTypeRef(stringType);
        pageInfoFields[0] = new ResponseField("__typename", fieldTypeRef4, null, empty, emptyExtra, emptySelections);
        final FieldTypeRef fieldTypeRef5 = new FieldTypeRef(BooleanScalarTypes.booleanType);
        pageInfoFields[1] = new ResponseField("hasNextPage", fieldTypeRef5, null, empty, emptyExtra, emptySelections);
        pageInfoFields[2] = new ResponseField("endCursor", stringType, null, empty, emptyExtra, emptySelections);
        final List pageInfoSelections = ListUtils.listOf(pageInfoFields);
        FieldTypeRef fieldTypeRef6 = new FieldTypeRef(stringType);
        resultsFields[0] = new ResponseField("__typename", fieldTypeRef6, null, empty, emptyExtra, emptySelections);
        // The same edgeSelections list is attached both to the list type and to the field itself.
        final FieldTypeRef edgesType = SelectionTypeFactory.withSelections(TypeFactory.list(SearchResultEdgeHolder.searchResultEdgeType), edgeSelections);
        resultsFields[1] = new ResponseField("edges", edgesType, null, empty, emptyExtra, edgeSelections);
        final FieldTypeRef pageInfoType = TypeFactory.nonNull(PageInfoTypes.pageInfoType);
        pageInfoSelections.getClass();
        resultsFields[2] = new ResponseField("pageInfo", pageInfoType, null, empty, emptyExtra, pageInfoSelections);
        final ScalarType intType = UppercaseIntType.intType;
        resultsFields[3] = new ResponseField("totalCount", intType, null, empty, emptyExtra, emptySelections);
        // results: __typename, edges, pageInfo (non-null) and totalCount.
        final List resultsSelections = ListUtils.listOf(resultsFields);
        FieldTypeRef fieldTypeRef7 = new FieldTypeRef(stringType);
        cookTimeFields[0] = new ResponseField("__typename", fieldTypeRef7, null, empty, emptyExtra, emptySelections);
        final ScalarType boundType = ValueRangeTypes.boundType;
        cookTimeFields[1] = new ResponseField("gte", boundType, null, empty, emptyExtra, emptySelections);
        cookTimeFields[2] = new ResponseField("lte", boundType, null, empty, emptyExtra, emptySelections);
        FieldTypeRef fieldTypeRef8 = new FieldTypeRef(intType);
        final EmptyList empty2 = EmptyList.INSTANCE;
        final EmptyList emptyExtra2 = EmptyList.INSTANCE;
        final EmptyList emptySelections2 = EmptyList.INSTANCE;
        cookTimeFields[3] = new ResponseField("count", fieldTypeRef8, null, empty2, emptyExtra2, emptySelections2);
        // Each cook-time bucket carries gte and lte bounds plus a count.
        final List cookTimeSelections = ListUtils.listOf(cookTimeFields);
        FieldTypeRef fieldTypeRef9 = new FieldTypeRef(stringType);
        tagCountFields[0] = new ResponseField("__typename", fieldTypeRef9, null, empty2, emptyExtra2, emptySelections2);
        final FieldTypeRef fieldTypeRef10 = new FieldTypeRef(stringType);
        tagCountFields[1] = new ResponseField("tagName", fieldTypeRef10, null, empty2, emptyExtra2, emptySelections2);
        final FieldTypeRef fieldTypeRef11 = new FieldTypeRef(intType);
        tagCountFields[2] = new ResponseField("count", fieldTypeRef11, null, empty2, emptyExtra2, emptySelections2);
        final List tagSelections = ListUtils.listOf(tagCountFields);
        FieldTypeRef fieldTypeRef12 = new FieldTypeRef(stringType);
        typeCountFields[0] = new ResponseField("__typename", fieldTypeRef12, null, empty2, emptyExtra2, emptySelections2);
        CookingSearchType.Companion.getClass();
        // The Companion is touched before CookingSearchType.type is read; type is non-null.
        final FieldTypeRef searchTypeType = TypeFactory.nonNull(CookingSearchType.type);
        typeCountFields[1] = new ResponseField("type", searchTypeType, null, empty2, emptyExtra2, emptySelections2);
        final FieldTypeRef fieldTypeRef13 = new FieldTypeRef(intType);
        typeCountFields[2] = new ResponseField("count", fieldTypeRef13, null, empty2, emptyExtra2, emptySelections2);
        final List typeSelections = ListUtils.listOf(typeCountFields);
        FieldTypeRef fieldTypeRef14 = new FieldTypeRef(stringType);
        aggregationFields[0] = new ResponseField("__typename", fieldTypeRef14, null, empty2, emptyExtra2, emptySelections2);
        aggregationFields[1] = new ResponseField("topRatedCount", intType, null, empty2, emptyExtra2, emptySelections2);
        final FieldTypeRef cookTimesType = SelectionTypeFactory.withSelections(TypeFactory.list(CookTimeTypes.cookTimeType), cookTimeSelections);
        aggregationFields[2] = new ResponseField("cookTimes", cookTimesType, null, empty2, emptyExtra2, cookTimeSelections);
        final FieldTypeRef tagsType = SelectionTypeFactory.withSelections(TypeFactory.list(TagTypes.tagType), tagSelections);
        aggregationFields[3] = new ResponseField("tags", tagsType, null, empty2, emptyExtra2, tagSelections);
        final FieldTypeRef typesType = SelectionTypeFactory.withSelections(TypeFactory.list(RecipeTypes.recipeType), typeSelections);
        aggregationFields[4] = new ResponseField("types", typesType, null, empty2, emptyExtra2, typeSelections);
        // aggregations: __typename, topRatedCount and three lists of counted buckets.
        final List aggregationSelections = ListUtils.listOf(aggregationFields);
        FieldTypeRef fieldTypeRef15 = new FieldTypeRef(stringType);
        rootFields[0] = new ResponseField("__typename", fieldTypeRef15, null, emptySelections, emptyExtra, emptySelections);
        final CommunityThreadData resultsType = SearchResultsTypes.resultsType;
        resultsType.getClass();
        resultsSelections.getClass();
        rootFields[1] = new ResponseField("results", resultsType, null, emptySelections, emptyExtra, resultsSelections);
        final CommunityThreadData aggregationsType = AggregationTypes.aggregationsType;
        aggregationsType.getClass();
        aggregationSelections.getClass();
        rootFields[2] = new ResponseField("aggregations", aggregationsType, null, emptySelections, emptyExtra, aggregationSelections);
        // Assigned last, once every nested list is complete.
        selections = ListUtils.listOf(rootFields);
    }
}
