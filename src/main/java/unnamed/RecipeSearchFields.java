/*
 * Builds, once during class initialization, the nested CacheRecord2 field list for a recipe search
 * response. The root holds __typename and results; results holds __typename, edges, pageInfo and
 * totalCount; each edge holds __typename, cursor and node; pageInfo holds __typename, hasNextPage
 * and endCursor. The lists are assembled from the innermost outward, because each parent record
 * takes its child selection list as its last constructor argument. node additionally selects a
 * Recipe CompositeType whose own selections come from RecipeCardSelections.responseFields, and
 * FIELDS is the finished root list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNamedType;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RecipeSearchFields {
  public static final List FIELDS;

  static {
    List recipeTypes = kotlin.collections.a.b("Recipe");
    // getClass() calls throw NullPointerException if a referenced list or type is null, which
    // fails class initialization.
    recipeTypes.getClass();
    // Sized to their field counts, 2 root, 4 results, 3 pageInfo and 3 edge entries; each slot is
    // filled below before listOf wraps its array.
    CacheRecord2[] rootFields = new CacheRecord2[2];
    CacheRecord2[] resultsFields = new CacheRecord2[4];
    CacheRecord2[] pageInfoFields = new CacheRecord2[3];
    CacheRecord2[] edgeFields = new CacheRecord2[3];
    List recipeFragmentFields = RecipeCardSelections.responseFields;
    recipeFragmentFields.getClass();
    // This CompositeType carries the recipe card selections, and recipeFragment is then used as
    // the selections of a second Recipe CompositeType under node.
    List recipeFragment = kotlin.collections.a.b(
            new CompositeType("Recipe", recipeTypes, EmptyList.INSTANCE, recipeFragmentFields)
    );

    CompiledNamedType string = StringTypes.STRING;
    CacheRecord2 nodeTypename = new CacheRecord2(
            "__typename",
            new CompiledNotNullType(string),
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
    List nodeTypes = kotlin.collections.a.b("Recipe");
    nodeTypes.getClass();
    recipeFragment.getClass();
    // node selects its __typename plus the Recipe-conditioned selections.
    List nodeSelections = CollectionsKt.listOf(new CompiledField[]{
            nodeTypename,
            new CompositeType("Recipe", nodeTypes, EmptyList.INSTANCE, recipeFragment)
    });

    // Like every __typename here, a non-null String with null as its third argument and empty
    // lists for the rest.
    edgeFields[0] = new CacheRecord2(
            "__typename",
            new CompiledNotNullType(string),
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
    edgeFields[1] = new CacheRecord2(
            "cursor",
            new CompiledNotNullType(string),
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
    // node is the only edge field with sub-selections, and its type is wrapped as non-null.
    CompiledNotNullType nodeType = TypeFactory.notNull(NodeTypes.TYPE);
    nodeSelections.getClass();
    edgeFields[2] = new CacheRecord2(
            "node",
            nodeType,
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            nodeSelections
    );
    List edgeSelections = CollectionsKt.listOf(edgeFields);

    pageInfoFields[0] = new CacheRecord2(
            "__typename",
            new CompiledNotNullType(string),
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
    pageInfoFields[1] = new CacheRecord2(
            "hasNextPage",
            new CompiledNotNullType(BooleanTypes.BOOLEAN),
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
    // endCursor takes the bare string type, unlike the CompiledNotNullType fields around it.
    pageInfoFields[2] = new CacheRecord2(
            "endCursor",
            string,
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
    List pageInfoSelections = CollectionsKt.listOf(pageInfoFields);

    resultsFields[0] = new CacheRecord2(
            "__typename",
            new CompiledNotNullType(string),
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
    // The edges type comes from ReadException.withSelections over a list of the edge type, and the
    // same edgeSelections is also passed to the record itself.
    CompiledNotNullType edgesType = ReadException.withSelections(
            TypeFactory.list(SearchResultEdgeHolder.searchResultEdgeType),
            edgeSelections
    );
    resultsFields[1] = new CacheRecord2(
            "edges",
            edgesType,
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            edgeSelections
    );
    CompiledNotNullType pageInfoType = TypeFactory.notNull(PageInfoTypes.TYPE);
    pageInfoSelections.getClass();
    resultsFields[2] = new CacheRecord2(
            "pageInfo",
            pageInfoType,
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            pageInfoSelections
    );
    // totalCount uses KeyValueBase.INT as is, without a CompiledNotNullType wrapper.
    resultsFields[3] = new CacheRecord2(
            "totalCount",
            KeyValueBase.INT,
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
    List resultsSelections = CollectionsKt.listOf(resultsFields);

    rootFields[0] = new CacheRecord2(
            "__typename",
            new CompiledNotNullType(string),
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
    // results uses SearchResultsTypes.TYPE directly, unlike pageInfo, whose type goes through
    // TypeFactory.notNull.
    ObjectType resultsType = SearchResultsTypes.TYPE;
    resultsType.getClass();
    resultsSelections.getClass();
    rootFields[1] = new CacheRecord2(
            "results",
            resultsType,
            null,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            resultsSelections
    );
    // FIELDS holds two entries, __typename and results.
    FIELDS = CollectionsKt.listOf(rootFields);
  }
}
