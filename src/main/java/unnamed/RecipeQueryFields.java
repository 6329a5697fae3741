/*
 * Builds, once at class load, a nested tree of GraphQL field selections: query, then recipes, then
 * results, then edges and pageInfo, then node, then a Recipe fragment that reuses the article
 * fields of ContentCardFields. Each list is built from the one before it, so the static
 * initializer must keep this bottom-up order. Every object level also selects __typename.
 * Arguments and conditions are all the shared EmptyList.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeQueryFields {
    public static final List<GraphQlField> recipeFragmentFields;
    public static final List<GraphQlField> recipeNodeFields;
    public static final List<GraphQlField> recipeEdgesFields;
    public static final List<GraphQlField> recipePageInfoFields;
    public static final List<GraphQlField> recipeSearchPageFields;
    public static final List<GraphQlField> recipeResultsFields;
    public static final List<GraphQlField> recipeQueryFields;

    static {
        // These are the type conditions for the Recipe fragment. The fragment's own selections are
        // the content-card article fields.
        final List recipeTypes = kotlin.collections.a.b("Recipe");
        final EmptyList empty = EmptyList.a;
        final List<GraphQlField> articleFields = ContentCardFields.articleFields;
        recipeFragmentFields = kotlin.collections.a.b(new GraphQlFragmentType("Recipe", recipeTypes, empty, articleFields));

        final GraphQlScalarType stringType = GraphQlString.type;
        final GraphQlTypeRef nonNullString = GraphQlTypeFactory.nonNull(stringType);
        // The node's __typename goes through GraphQlTypeFactory.nonNull, while every outer level
        // wraps the String scalar in a plain GraphQlTypeRef instead.
        final GraphQlScalarField typenameField = new GraphQlScalarField("__typename", nonNullString, null, empty, empty, empty);
        final List nodeTypes = kotlin.collections.a.b("Recipe");
        recipeNodeFields = ListFactory.listOf(new GraphQlField[]{typenameField, new GraphQlFragmentType("Recipe", nodeTypes, empty, recipeFragmentFields)});

        final GraphQlScalarField[] edgeFields = new GraphQlScalarField[2];
        edgeFields[0] = new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, empty, empty, empty);
        // node is a non-null RecipeNodeType that selects recipeNodeFields, so it depends on the
        // list assigned just above.
        edgeFields[1] = new GraphQlScalarField("node", GraphQlTypeFactory.nonNull(RecipeNodeType.type), null, empty, empty, recipeNodeFields);
        recipeEdgesFields = ListFactory.listOf(edgeFields);

        final GraphQlScalarField[] pageInfoFields = new GraphQlScalarField[3];
        pageInfoFields[0] = new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, empty, empty, empty);
        // hasNextPage is wrapped as non-null Boolean, while endCursor uses the bare String scalar
        // with no wrapper.
        pageInfoFields[1] = new GraphQlScalarField("hasNextPage", GraphQlTypeFactory.nonNull(GraphQlBoolean.type), null, empty, empty, empty);
        pageInfoFields[2] = new GraphQlScalarField("endCursor", stringType, null, empty, empty, empty);
        recipePageInfoFields = ListFactory.listOf(pageInfoFields);

        final GraphQlScalarField[] searchPageFields = new GraphQlScalarField[3];
        searchPageFields[0] = new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, empty, empty, empty);
        // edges is a list of RecipeEdgeType passed through TypeRefHelpers.wrapList together with
        // recipeEdgesFields. The same list is also given as the field's own sub-selection.
        final GraphQlTypeRef edgesType = TypeRefHelpers.wrapList(GraphQlTypeFactory.list(RecipeEdgeType.type), recipeEdgesFields);
        searchPageFields[1] = new GraphQlScalarField("edges", edgesType, null, empty, empty, recipeEdgesFields);
        searchPageFields[2] = new GraphQlScalarField("pageInfo", GraphQlTypeFactory.nonNull(PageInfoType.type), null, empty, empty, recipePageInfoFields);
        recipeSearchPageFields = ListFactory.listOf(searchPageFields);

        final GraphQlScalarField[] resultsFields = new GraphQlScalarField[2];
        resultsFields[0] = new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, empty, empty, empty);
        // results and, below, recipes use their connection and collection types directly, without
        // the non-null wrapper that node and pageInfo get.
        resultsFields[1] = new GraphQlScalarField("results", RecipeConnectionType.type, null, empty, empty, recipeSearchPageFields);
        recipeResultsFields = ListFactory.listOf(resultsFields);

        final GraphQlScalarField[] queryFields = new GraphQlScalarField[2];
        queryFields[0] = new GraphQlScalarField("__typename", new GraphQlTypeRef(stringType), null, empty, empty, empty);
        queryFields[1] = new GraphQlScalarField("recipes", RecipeCollectionType.type, null, empty, empty, recipeResultsFields);
        recipeQueryFields = ListFactory.listOf(queryFields);
    }
}
