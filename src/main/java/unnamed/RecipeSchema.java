/*
 * Builds, once at class load, the nested GraphQL field selections for a paged recipe search.
 * results selects a connection of edges, pageInfo and totalCount. Each edge selects cursor and
 * node, and node selects __typename plus a Recipe fragment that wraps a second Recipe fragment
 * over the article fields. Static initializers run top to bottom, so each list must be assigned
 * before a later list uses it.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class RecipeSchema {
    public static final List<GraphQlField> recipeDefinition;
    public static final List<GraphQlField> recipeTypeFields;
    public static final List<GraphQlField> edgeFields;
    public static final List<GraphQlField> pageInfoFields;
    public static final List<GraphQlField> connectionFields;
    public static final List<GraphQlField> resultsFields;

    static {
        List recipeTypeNames = CollectionsKt.listOf("Recipe");
        // getClass acts as a null check and fails with NullPointerException at class load.
        recipeTypeNames.getClass();

        // One EmptyList instance fills every empty argument and selection slot below.
        EmptyList emptyArguments = EmptyList.INSTANCE;
        // Reading this field triggers ContentCardFields' own static initialization if it has not
        // already run.
        List<GraphQlField> recipeFragmentFields = ContentCardFields.articleFields;
        recipeFragmentFields.getClass();

        // Innermost fragment: on Recipe, selecting the article fields.
        GraphQlFragmentType recipeFragment = new GraphQlFragmentType(
                "Recipe",
                recipeTypeNames,
                emptyArguments,
                recipeFragmentFields);
        recipeDefinition = CollectionsKt.listOf(recipeFragment);

        // This __typename uses a notNull-wrapped type, unlike the __typename fields in the later
        // lists, which use a plain GraphQlTypeRef.
        GraphQlScalarField typenameField = new GraphQlScalarField(
                "__typename",
                GraphQlTypeFactory.notNull(ObjectTypes.type),
                null,
                emptyArguments,
                emptyArguments,
                emptyArguments);

        List fragmentTypeNames = CollectionsKt.listOf("Recipe");
        fragmentTypeNames.getClass();
        recipeDefinition.getClass();

        // Outer fragment whose selections are recipeDefinition, so node reaches the article fields
        // through two Recipe fragments.
        GraphQlFragmentType recipeNodeFragment = new GraphQlFragmentType(
                "Recipe",
                fragmentTypeNames,
                emptyArguments,
                recipeDefinition);

        // Mixes a scalar field and a fragment, so the array type is the common GraphQlField.
        recipeTypeFields = ListFactory.listOf(new GraphQlField[]{
                typenameField,
                recipeNodeFragment
        });

        // Edge selections: __typename, cursor, and a non-null node whose sub-selection is
        // recipeTypeFields.
        edgeFields = ListFactory.listOf(new GraphQlScalarField[]{
                new GraphQlScalarField(
                        "__typename",
                        new GraphQlTypeRef(ObjectTypes.type),
                        null,
                        emptyArguments,
                        emptyArguments,
                        emptyArguments),
                new GraphQlScalarField(
                        "cursor",
                        new GraphQlTypeRef(ObjectTypes.type),
                        null,
                        emptyArguments,
                        emptyArguments,
                        emptyArguments),
                new GraphQlScalarField(
                        "node",
                        GraphQlTypeFactory.notNull(RecipeNodeTypes.type),
                        null,
                        emptyArguments,
                        emptyArguments,
                        recipeTypeFields)
        });

        // pageInfo selections: hasNextPage has a notNull boolean type, while endCursor uses the
        // bare object type with no wrapper.
        pageInfoFields = ListFactory.listOf(new GraphQlScalarField[]{
                new GraphQlScalarField(
                        "__typename",
                        new GraphQlTypeRef(ObjectTypes.type),
                        null,
                        emptyArguments,
                        emptyArguments,
                        emptyArguments),
                new GraphQlScalarField(
                        "hasNextPage",
                        GraphQlTypeFactory.notNull(BooleanTypes.type),
                        null,
                        emptyArguments,
                        emptyArguments,
                        emptyArguments),
                new GraphQlScalarField(
                        "endCursor",
                        ObjectTypes.type,
                        null,
                        emptyArguments,
                        emptyArguments,
                        emptyArguments)
        });

        // The edges type is built from a list of the search-result edge type together with
        // edgeFields, and edgeFields also serves as its selection. pageInfo is notNull, and
        // totalCount uses the int type.
        connectionFields = ListFactory.listOf(new GraphQlScalarField[]{
                new GraphQlScalarField(
                        "__typename",
                        new GraphQlTypeRef(ObjectTypes.type),
                        null,
                        emptyArguments,
                        emptyArguments,
                        emptyArguments),
                new GraphQlScalarField(
                        "edges",
                        CompositeCallbacks.createWithList(
                                GraphQlTypeFactory.list(SearchResultEdgeTypes.searchResultEdgeType),
                                edgeFields),
                        null,
                        emptyArguments,
                        emptyArguments,
                        edgeFields),
                new GraphQlScalarField(
                        "pageInfo",
                        GraphQlTypeFactory.notNull(PageInfoTypes.type),
                        null,
                        emptyArguments,
                        emptyArguments,
                        pageInfoFields),
                new GraphQlScalarField(
                        "totalCount",
                        IntTypes.type,
                        null,
                        emptyArguments,
                        emptyArguments,
                        emptyArguments)
        });

        // Top-level selection: results, typed by SearchResultsTypes.resultsType and selecting
        // connectionFields.
        resultsFields = ListFactory.listOf(new GraphQlScalarField[]{
                new GraphQlScalarField(
                        "__typename",
                        new GraphQlTypeRef(ObjectTypes.type),
                        null,
                        emptyArguments,
                        emptyArguments,
                        emptyArguments),
                new GraphQlScalarField(
                        "results",
                        SearchResultsTypes.resultsType,
                        null,
                        emptyArguments,
                        emptyArguments,
                        connectionFields)
        });
    }
}
