/*
 * Builds, once at class load, the compiled selection tree for a recipes response: root, then
 * recipes, results, edges and pageInfo, then node, then a Recipe-conditioned selection of the
 * shared fields in ResponseFields.responseFields. Every object level selects a non-null
 * __typename. The tree is built from the leaves upward and the finished root list is published in
 * recipesFields.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RecipesResponseFields {
   /**
    * Root selections, __typename and recipes; assigned once, in the static block.
    */
   public static final List recipesFields;

   static {
      List fragmentTypeConditions = kotlin.collections.a.b("Recipe");
      // Each bare getClass call in this block throws NullPointerException if its value is null, so
      // a missing list or type stops class initialisation.
      fragmentTypeConditions.getClass();
      // Array sizes equal the number of child selections at each level: 2 at the root, 2 under
      // recipes, 3 under results, 3 under pageInfo and 2 under each edge.
      CompiledField[] rootFields = new CompiledField[2];
      CompiledField[] recipesSelectionFields = new CompiledField[2];
      CompiledField[] resultsSelectionFields = new CompiledField[3];
      CompiledField[] pageInfoSelectionFields = new CompiledField[3];
      CompiledField[] edgeSelectionFields = new CompiledField[2];
      // One shared empty list fills the extra list parameters of every field and, for scalar
      // leaves, the child selection slot.
      EmptyList empty = EmptyList.INSTANCE;
      // Reading this static field initialises ResponseFields first; a null list there fails at the
      // following getClass call.
      List recipeSelections = ResponseFields.responseFields;
      recipeSelections.getClass();
      // Wraps the shared recipe fields in one CompositeType whose only type condition is Recipe;
      // the node selection below nests this list once more under another Recipe condition.
      List recipeFragment = kotlin.collections.a.b(new CompositeType("Recipe", fragmentTypeConditions, empty, recipeSelections));
      ScalarFieldType stringType = RecipeVideoPackage.stringType;
      NonNullCacheFieldType nodeTypenameType = new NonNullCacheFieldType(stringType);
      CompiledField nodeTypenameField = new CompiledField("__typename", nodeTypenameType, null, empty, empty, empty);
      List nodeTypeConditions = kotlin.collections.a.b("Recipe");
      nodeTypeConditions.getClass();
      recipeFragment.getClass();
      // Node selects its own __typename plus the Recipe composite, in that order.
      List nodeSelections = ListUtils.asList(new CompiledSelection[]{nodeTypenameField, new CompositeType("Recipe", nodeTypeConditions, empty, recipeFragment)});
      NonNullCacheFieldType edgeTypenameType = new NonNullCacheFieldType(stringType);
      edgeSelectionFields[0] = new CompiledField("__typename", edgeTypenameType, null, empty, empty, empty);
      NonNullCacheFieldType nodeType = TypeFactory.nonNullOf(NodeTypes.type);
      nodeSelections.getClass();
      // Inner selections are built before the fields that contain them, because each CompiledField
      // takes its child list at construction.
      edgeSelectionFields[1] = new CompiledField("node", nodeType, null, empty, empty, nodeSelections);
      List edgeSelections = ListUtils.asList(edgeSelectionFields);
      NonNullCacheFieldType pageInfoTypenameType = new NonNullCacheFieldType(stringType);
      pageInfoSelectionFields[0] = new CompiledField("__typename", pageInfoTypenameType, null, empty, empty, empty);
      ScalarFieldType booleanType = BooleanScalarTypes.booleanType;
      NonNullCacheFieldType hasNextPageType = new NonNullCacheFieldType(booleanType);
      pageInfoSelectionFields[1] = new CompiledField("hasNextPage", hasNextPageType, null, empty, empty, empty);
      // endCursor is the one field in pageInfo given the bare string type; __typename and
      // hasNextPage are wrapped in NonNullCacheFieldType.
      pageInfoSelectionFields[2] = new CompiledField("endCursor", stringType, null, empty, empty, empty);
      List pageInfoSelections = ListUtils.asList(pageInfoSelectionFields);
      NonNullCacheFieldType resultsTypenameType = new NonNullCacheFieldType(stringType);
      resultsSelectionFields[0] = new CompiledField("__typename", resultsTypenameType, null, empty, empty, empty);
      // The edges type is made from a list of the edge type combined with edgeSelections, and the
      // same list is also passed as the field's child selections.
      NonNullCacheFieldType edgesType = SelectionTypes.create(TypeFactory.listOf(SearchResultEdgeHolder.searchResultEdgeType), edgeSelections);
      resultsSelectionFields[1] = new CompiledField("edges", edgesType, null, empty, empty, edgeSelections);
      NonNullCacheFieldType pageInfoType = TypeFactory.nonNullOf(PageInfoTypes.type);
      pageInfoSelections.getClass();
      resultsSelectionFields[2] = new CompiledField("pageInfo", pageInfoType, null, empty, empty, pageInfoSelections);
      List resultsSelections = ListUtils.asList(resultsSelectionFields);
      NonNullCacheFieldType recipesTypenameType = new NonNullCacheFieldType(stringType);
      recipesSelectionFields[0] = new CompiledField("__typename", recipesTypenameType, null, empty, empty, empty);
      ObjectFieldType resultsType = SearchResultsTypes.searchResultsType;
      resultsType.getClass();
      resultsSelections.getClass();
      recipesSelectionFields[1] = new CompiledField("results", resultsType, null, empty, empty, resultsSelections);
      List recipesSelections = ListUtils.asList(recipesSelectionFields);
      NonNullCacheFieldType rootTypenameType = new NonNullCacheFieldType(stringType);
      rootFields[0] = new CompiledField("__typename", rootTypenameType, null, empty, empty, empty);
      ObjectFieldType recipesType = RecipesTypes.type;
      recipesType.getClass();
      recipesSelections.getClass();
      rootFields[1] = new CompiledField("recipes", recipesType, null, empty, empty, recipesSelections);
      // The root list holds the recipes field, which transitively contains every level built
      // above.
      recipesFields = ListUtils.asList(rootFields);
   }
}
