/*
 * Builds, once at class load, the compiled GraphQL selection tree for a recipe search: a root with
 * __typename, results and aggregations. results holds edges (a cursor plus a Recipe node),
 * pageInfo and totalCount. aggregations holds topRatedCount and lists of cookTimes, tags and types
 * with their counts. The tree is assembled bottom-up: each parent field takes its child selection
 * list as an argument, so every list must exist before the field that uses it. Every field passes
 * null and empty lists in the middle arguments, so only the name, the type and the last list, the
 * sub-selections, vary.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import com.peltador.cooking.schema.type.CookingSearchType;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RecipeSearchSelections {
    /**
     * The only output of this class; the static block sets it once, and it holds the three root
     * fields in order.
     */
    public static final List selections;

    static {
        final List possibleTypes = kotlin.collections.a.b("Recipe");
        possibleTypes.getClass();
        // Each array's size equals the number of fields stored in it, and every slot is filled
        // before the array becomes a list; adding a field needs a larger array, or the store
        // fails.
        final CompiledField[] rootFields = new CompiledField[3];
        final CompiledField[] aggregationFields = new CompiledField[5];
        final CompiledField[] typeCountFields = new CompiledField[3];
        final CompiledField[] tagCountFields = new CompiledField[3];
        final CompiledField[] cookTimeFields = new CompiledField[4];
        final CompiledField[] resultsFields = new CompiledField[4];
        final CompiledField[] pageInfoFields = new CompiledField[3];
        final CompiledField[] edgeFields = new CompiledField[3];
        final EmptyList emptyList = EmptyList.INSTANCE;
        final List fragmentSelections = ResponseFields.responseFields;
        // getClass on a value acts only as a null check; the same idiom recurs below.
        fragmentSelections.getClass();
        // Wraps the shared fragment fields in a CompositeType carrying the Recipe name and
        // possibleTypes.
        final List recipeFragment = kotlin.collections.a.b(new CompositeType("Recipe", possibleTypes, emptyList, fragmentSelections));
        final ScalarType stringType = RecipeVideoPackage.stringType;
        CompiledNotNullType fieldTypeRef = new CompiledNotNullType(stringType);
        final EmptyList empty = EmptyList.INSTANCE;
        final EmptyList emptyExtra = EmptyList.INSTANCE;
        final EmptyList emptySelections = EmptyList.INSTANCE;
        // __typename is a non-null String, and it heads every object selection in this tree, so
        // each response object reports its type.
        final CompiledField typenameField = new CompiledField("__typename", fieldTypeRef, null, empty, emptyExtra, emptySelections);
        final List possibleTypes2 = kotlin.collections.a.b("Recipe");
        possibleTypes2.getClass();
        recipeFragment.getClass();
        // A node thus selects __typename plus the Recipe fragment, nested a second time under the
        // same Recipe name.
        final List nodeSelections = CollectionsKt.listOf(new CompiledSelection[] { typenameField, new CompositeType("Recipe", possibleTypes2, emptyList, recipeFragment) });
        CompiledNotNullType fieldTypeRef2 = new CompiledNotNullType(stringType);
        edgeFields[0] = new CompiledField("__typename", fieldTypeRef2, null, empty, emptyExtra, emptySelections);
        final CompiledNotNullType fieldTypeRef3 = new CompiledNotNullType(stringType);
        edgeFields[1] = new CompiledField("cursor", fieldTypeRef3, null, empty, emptyExtra, emptySelections);
        // node and cursor are non-null, and node carries nodeSelections as its sub-selections.
        final CompiledNotNullType nodeType = TypeFactory.nonNull(NodeTypes.nodeType);
        nodeSelections.getClass();
        edgeFields[2] = new CompiledField("node", nodeType, null, empty, emptyExtra, nodeSelections);
        final List edgeSelections = CollectionsKt.listOf(edgeFields);
        CompiledNotNullType fieldTypeRef4 = new CompiledNotNullType(stringType);
        pageInfoFields[0] = new CompiledField("__typename", fieldTypeRef4, null, empty, emptyExtra, emptySelections);
        final CompiledNotNullType fieldTypeRef5 = new CompiledNotNullType(BooleanScalarTypes.booleanType);
        pageInfoFields[1] = new CompiledField("hasNextPage", fieldTypeRef5, null, empty, emptyExtra, emptySelections);
        // endCursor uses the bare stringType, so unlike hasNextPage it may be null.
        pageInfoFields[2] = new CompiledField("endCursor", stringType, null, empty, emptyExtra, emptySelections);
        final List pageInfoSelections = CollectionsKt.listOf(pageInfoFields);
        CompiledNotNullType fieldTypeRef6 = new CompiledNotNullType(stringType);
        resultsFields[0] = new CompiledField("__typename", fieldTypeRef6, null, empty, emptyExtra, emptySelections);
        // List-typed fields pass their selection list twice: once into the type built by
        // SelectionTypeFactory and once as the field's own sub-selections, and both get the same
        // list.
        final CompiledNotNullType edgesType = SelectionTypeFactory.withSelections(TypeFactory.list(SearchResultEdgeHolder.searchResultEdgeType), edgeSelections);
        resultsFields[1] = new CompiledField("edges", edgesType, null, empty, emptyExtra, edgeSelections);
        final CompiledNotNullType pageInfoType = TypeFactory.nonNull(PageInfoTypes.pageInfoType);
        pageInfoSelections.getClass();
        resultsFields[2] = new CompiledField("pageInfo", pageInfoType, null, empty, emptyExtra, pageInfoSelections);
        final ScalarType intType = UppercaseIntType.intType;
        // totalCount, topRatedCount, gte and lte use unwrapped scalar types and may come back
        // null.
        resultsFields[3] = new CompiledField("totalCount", intType, null, empty, emptyExtra, emptySelections);
        final List resultsSelections = CollectionsKt.listOf(resultsFields);
        CompiledNotNullType fieldTypeRef7 = new CompiledNotNullType(stringType);
        cookTimeFields[0] = new CompiledField("__typename", fieldTypeRef7, null, empty, emptyExtra, emptySelections);
        final ScalarType boundType = ValueRangeTypes.boundType;
        cookTimeFields[1] = new CompiledField("gte", boundType, null, empty, emptyExtra, emptySelections);
        cookTimeFields[2] = new CompiledField("lte", boundType, null, empty, emptyExtra, emptySelections);
        CompiledNotNullType fieldTypeRef8 = new CompiledNotNullType(intType);
        // These EmptyList references are the same singleton as the earlier ones, so the split
        // changes nothing.
        final EmptyList empty2 = EmptyList.INSTANCE;
        final EmptyList emptyExtra2 = EmptyList.INSTANCE;
        final EmptyList emptySelections2 = EmptyList.INSTANCE;
        cookTimeFields[3] = new CompiledField("count", fieldTypeRef8, null, empty2, emptyExtra2, emptySelections2);
        final List cookTimeSelections = CollectionsKt.listOf(cookTimeFields);
        CompiledNotNullType fieldTypeRef9 = new CompiledNotNullType(stringType);
        tagCountFields[0] = new CompiledField("__typename", fieldTypeRef9, null, empty2, emptyExtra2, emptySelections2);
        final CompiledNotNullType fieldTypeRef10 = new CompiledNotNullType(stringType);
        tagCountFields[1] = new CompiledField("tagName", fieldTypeRef10, null, empty2, emptyExtra2, emptySelections2);
        final CompiledNotNullType fieldTypeRef11 = new CompiledNotNullType(intType);
        tagCountFields[2] = new CompiledField("count", fieldTypeRef11, null, empty2, emptyExtra2, emptySelections2);
        final List tagSelections = CollectionsKt.listOf(tagCountFields);
        CompiledNotNullType fieldTypeRef12 = new CompiledNotNullType(stringType);
        typeCountFields[0] = new CompiledField("__typename", fieldTypeRef12, null, empty2, emptyExtra2, emptySelections2);
        CookingSearchType.Companion.getClass();
        final CompiledNotNullType searchTypeType = TypeFactory.nonNull(CookingSearchType.type);
        // type is non-null and sits next to its non-null count.
        typeCountFields[1] = new CompiledField("type", searchTypeType, null, empty2, emptyExtra2, emptySelections2);
        final CompiledNotNullType fieldTypeRef13 = new CompiledNotNullType(intType);
        typeCountFields[2] = new CompiledField("count", fieldTypeRef13, null, empty2, emptyExtra2, emptySelections2);
        final List typeSelections = CollectionsKt.listOf(typeCountFields);
        CompiledNotNullType fieldTypeRef14 = new CompiledNotNullType(stringType);
        aggregationFields[0] = new CompiledField("__typename", fieldTypeRef14, null, empty2, emptyExtra2, emptySelections2);
        aggregationFields[1] = new CompiledField("topRatedCount", intType, null, empty2, emptyExtra2, emptySelections2);
        final CompiledNotNullType cookTimesType = SelectionTypeFactory.withSelections(TypeFactory.list(CookTimeTypes.cookTimeType), cookTimeSelections);
        aggregationFields[2] = new CompiledField("cookTimes", cookTimesType, null, empty2, emptyExtra2, cookTimeSelections);
        final CompiledNotNullType tagsType = SelectionTypeFactory.withSelections(TypeFactory.list(TagTypes.tagType), tagSelections);
        aggregationFields[3] = new CompiledField("tags", tagsType, null, empty2, emptyExtra2, tagSelections);
        final CompiledNotNullType typesType = SelectionTypeFactory.withSelections(TypeFactory.list(RecipeTypes.recipeType), typeSelections);
        aggregationFields[4] = new CompiledField("types", typesType, null, empty2, emptyExtra2, typeSelections);
        final List aggregationSelections = CollectionsKt.listOf(aggregationFields);
        CompiledNotNullType fieldTypeRef15 = new CompiledNotNullType(stringType);
        // Root fields pass emptySelections as the fourth argument where inner fields pass empty;
        // both are EmptyList.INSTANCE.
        rootFields[0] = new CompiledField("__typename", fieldTypeRef15, null, emptySelections, emptyExtra, emptySelections);
        final CommunityThreadData resultsType = SearchResultsTypes.resultsType;
        resultsType.getClass();
        resultsSelections.getClass();
        // results and aggregations take their types unwrapped, unlike the nested object fields,
        // which are non-null.
        rootFields[1] = new CompiledField("results", resultsType, null, emptySelections, emptyExtra, resultsSelections);
        final CommunityThreadData aggregationsType = AggregationTypes.aggregationsType;
        aggregationsType.getClass();
        aggregationSelections.getClass();
        rootFields[2] = new CompiledField("aggregations", aggregationsType, null, emptySelections, emptyExtra, aggregationSelections);
        // The field order in each list follows the array index order set above.
        selections = CollectionsKt.listOf(rootFields);
    }
}
