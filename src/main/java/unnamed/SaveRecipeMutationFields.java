package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class SaveRecipeMutationFields {
  public static final List fields;

  static {
    // Each selection set is built before the field that contains it, because the parent fields
    // take the child lists as arguments.
    ScalarType stringType = RecipeVideoPackage.stringType;
    int marker = TypeFactory.initMarker;
    EmptyList empty = EmptyList.INSTANCE;
    // Every selection set begins with __typename and a second non-null string field.
    List userInteractionSelections =
        ListUtils.listOf(
            new ResponseField[] {
              new ResponseField(
                  "__typename",
                  new NonNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty),
              new ResponseField(
                  "uuid",
                  new NonNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty)
            });
    List errorSelections =
        ListUtils.listOf(
            new ResponseField[] {
              new ResponseField(
                  "__typename",
                  new NonNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty),
              new ResponseField(
                  "message",
                  new NonNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty)
            });
    List saveRecipeSelections =
        ListUtils.listOf(
            new ResponseField[] {
              new ResponseField(
                  "__typename",
                  new NonNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty),
              new ResponseField(
                  "userInteractions",
                  UserInteractionType.TYPE,
                  null,
                  empty,
                  empty,
                  userInteractionSelections),
              new ResponseField(
                  "errors",
                  BuilderHelper.nonNullList(
                      new ListCacheFieldType(
                          TypeFactory.nonNullOf(MutationErrorType.TYPE)),
                      errorSelections),
                  null,
                  empty,
                  empty,
                  errorSelections)
            });
    // The saveRecipe argument named uri takes its value from a holder also named uri.
    Map arguments = MapFactory.of(new Pair<>("uri", new StringHolder("uri")));
    List argumentList =
        BuilderHelper.argumentsOf(
            MutationArguments.URI,
            new PresentValue(arguments),
            saveRecipeSelections);
    // The result holds only the saveRecipe field, typed as SaveRecipeResultType, with its uri
    // argument and its selections.
    fields =
        kotlin.collections.a.b(
            new ResponseField(
                "saveRecipe",
                SaveRecipeResultType.TYPE,
                null,
                empty,
                argumentList,
                saveRecipeSelections));
  }
}
