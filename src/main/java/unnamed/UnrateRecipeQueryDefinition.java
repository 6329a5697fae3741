package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Response field tree for the unrateRecipe mutation, built once at class load.
 */
public abstract class UnrateRecipeQueryDefinition {

  public final static List unrateRecipeFields;

  static {
    EmptyList emptyList = EmptyList.INSTANCE;

    // Each selection set begins with a non-null __typename string.
    List userInteractionFields = ListUtils.listOf(new ResponseField[] {
        new ResponseField("__typename",
            new NonNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList),
        new ResponseField("uuid",
            new NonNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList)
    });

    List errorFields = ListUtils.listOf(new ResponseField[] {
        new ResponseField("__typename",
            new NonNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList),
        new ResponseField("message",
            new NonNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList)
    });

    List unrateRecipeSelections = ListUtils.listOf(new ResponseField[] {
        new ResponseField("__typename",
            new NonNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList),
        new ResponseField("userInteractions",
            UserInteractionType.TYPE,
            null,
            emptyList,
            emptyList,
            userInteractionFields),
        new ResponseField("errors",
            BuilderHelper.withFields(
                new ListCacheFieldType(TypeFactory.nonNull(TypeDefs.OBJECT_TYPE)), errorFields),
            null,
            emptyList,
            emptyList,
            errorFields)
    });

    // uri is bound to the operation variable uri, not to a literal value.
    Map stringMap2 = MapBuilder.of(new Pair<>("uri", new VariableReference("uri")));
    List unrateRecipeArguments = BuilderHelper.withArgs(
        MutationDefinitions.inputParam2, new PresentValue(stringMap2), unrateRecipeSelections);

    // The root field unrateRecipe carries the uri argument and the selections above.
    unrateRecipeFields = kotlin.collections.a.b(
      new ResponseField("unrateRecipe",
          MutationTypes.UNRATE_RECIPE,
          null,
          emptyList,
          unrateRecipeArguments,
          unrateRecipeSelections));
  }
}
