/*
 * Builds the compiled GraphQL selection tree for a recipeBox field once, during class
 * initialization, and exposes it as recipeBoxSelections. The tree is assembled bottom-up because
 * each CompiledField needs its children already built. Node selections feed the edge fields, edges
 * and pageInfo feed the recentlyViewedRecipes connection, and that connection feeds recipeBox.
 * Fixed-size arrays are filled by index and turned into lists, so index order is the order in
 * which fields appear in each selection.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class RecipeBoxSelections {

    /**
     * Single-element list holding the recipeBox field.
     */
    public static final List recipeBoxSelections;

    static {
        List recipePossibleTypes = CollectionsKt.listOf("Recipe");
        // Sizes match the slots filled below: 2 recipe fields, 4 connection fields, 3 pageInfo
        // fields and 2 edge fields; an unfilled slot would stay null in its list.
        CompiledField[] recipeFields = new CompiledField[2];
        CompiledField[] connectionFields = new CompiledField[4];
        CompiledField[] pageInfoFields = new CompiledField[3];
        CompiledField[] edgeFields = new CompiledField[2];
        // Shared empty list used for every unused condition, argument or selection slot.
        EmptyList rawSelections = EmptyList.INSTANCE;

        // Innermost type condition on Recipe, which carries the selections from RecipeFragment.
        List recipeTypeCondition = CollectionsKt.listOf(new CompositeType("Recipe", recipePossibleTypes, rawSelections, RecipeFragment.selections));
        ScalarType stringType = RecipeVideoPackage.scalarType;
        // CompiledField arguments are positional: name, type, a null third value, then three
        // lists; recentlyViewedRecipes below shows that the fifth holds arguments and the sixth
        // holds the child selections.
        CompiledField nodeTypenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, rawSelections, rawSelections, rawSelections);
        List nodePossibleTypes = CollectionsKt.listOf("Recipe");
        // Node selects __typename and then a Recipe condition that itself wraps the fragment
        // condition built above, so the fragment sits two conditions deep.
        List nodeRawSelections = CollectionsKt.listOf(new CompiledSelection[]{nodeTypenameField, new CompositeType("Recipe", nodePossibleTypes, rawSelections, recipeTypeCondition)});

        CompiledField edgeTypenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, rawSelections, rawSelections, rawSelections);
        edgeFields[0] = edgeTypenameField;
        ObjectType nodeType = RecipeSchema.type;
        CompiledField nodeField = new CompiledField("node", nodeType, null, rawSelections, rawSelections, nodeRawSelections);
        edgeFields[1] = nodeField;
        List connectionEdgesRawSelections = CollectionsKt.listOf(edgeFields);

        CompiledField pageInfoTypenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, rawSelections, rawSelections, rawSelections);
        pageInfoFields[0] = pageInfoTypenameField;
        CompiledField hasNextPageField = new CompiledField("hasNextPage", new CompiledNotNullType(BooleanScalarTypes.type), null, rawSelections, rawSelections, rawSelections);
        pageInfoFields[1] = hasNextPageField;
        // endCursor takes the string scalar directly, without the CompiledNotNullType wrapper used for
        // __typename.
        CompiledField endCursorField = new CompiledField("endCursor", stringType, null, rawSelections, rawSelections, rawSelections);
        pageInfoFields[2] = endCursorField;
        List pageInfoRawSelections = CollectionsKt.listOf(pageInfoFields);

        CompiledField connectionTypenameField = new CompiledField("__typename", new CompiledNotNullType(stringType), null, rawSelections, rawSelections, rawSelections);
        connectionFields[0] = connectionTypenameField;
        // The edges type is built from a list of the edge type through BuilderHelper.wrap, which
        // also receives the edge selections.
        CompiledNotNullType connectionEdgesType = BuilderHelper.wrap(TypeFactory.list(RecentlyViewedRecipeEdgeSchema.recentlyViewedEdgeType), connectionEdgesRawSelections);
        CompiledField edgesField = new CompiledField("edges", connectionEdgesType, null, rawSelections, rawSelections, connectionEdgesRawSelections);
        connectionFields[1] = edgesField;
        ScalarType totalCountScalarType = KeyValueBase.scalarType;
        // totalCount uses its scalar without a non-null wrapper, while pageInfo below is wrapped
        // as non-null.
        CompiledField totalCountField = new CompiledField("totalCount", totalCountScalarType, null, rawSelections, rawSelections, rawSelections);
        connectionFields[2] = totalCountField;
        CompiledNotNullType pageInfoType = TypeFactory.nonNull(PageInfoTypes.type);
        CompiledField pageInfoField = new CompiledField("pageInfo", pageInfoType, null, rawSelections, rawSelections, pageInfoRawSelections);
        connectionFields[3] = pageInfoField;
        List recentlyViewedRawSelections = CollectionsKt.listOf(connectionFields);

        // Every object level, from recipeBox's children down to each node, begins its selections
        // with a non-null __typename field.
        recipeFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, rawSelections, rawSelections, rawSelections);
        CommunityThreadData connectionScalarType = RecentlyViewedConnectionSchema.type;

        // The argument values wrap the strings "after" and "first", matching the argument names.
        CompiledArgument afterArg = new CompiledArgument(RecipeBoxSchema.afterArgument, new PresentValue(new StringHolder("after")));
        CompiledArgument firstArg = new CompiledArgument(RecipeBoxSchema.firstArgument, new PresentValue(new StringHolder("first")));
        List recentlyViewedArguments = CollectionsKt.listOf(new CompiledArgument[]{afterArg, firstArg});
        // Only this field fills the arguments slot; every other field passes the empty list there.
        CompiledField recentlyViewedField = new CompiledField("recentlyViewedRecipes", connectionScalarType, null, rawSelections, recentlyViewedArguments, recentlyViewedRawSelections);
        recipeFields[1] = recentlyViewedField;
        List recipeRawSelections = CollectionsKt.listOf(recipeFields);
        CommunityThreadData recipeBoxConnectionType = RecipeBoxSchema.type;

        CompiledField recipeBoxField = new CompiledField("recipeBox", recipeBoxConnectionType, null, rawSelections, rawSelections, recipeRawSelections);
        recipeBoxSelections = CollectionsKt.listOf(recipeBoxField);
    }
}
