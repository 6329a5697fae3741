/*
 * Builds, once at class load, the immutable field tree for a GraphQL saveRecipe mutation: a uri
 * argument and a selection of __typename, userInteractions and errors. Nested selection lists are
 * built first because each parent CompiledField takes its children as its last constructor
 * argument. The finished tree is exposed through the static fields list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class SaveRecipeMutationFields {
  /**
   * Holds a single saveRecipe field and is assigned only in the static block.
   */
  public static final List fields;

  static {
    ScalarType stringType = RecipeVideoPackage.stringType;
    int marker = TypeFactory.initMarker;
    // One shared empty list fills the condition, argument and selection slots that a field leaves
    // unused.
    EmptyList empty = EmptyList.INSTANCE;
    // Leaf fields need only non-null strings; userInteractions selects its __typename and uuid.
    List userInteractionSelections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField(
                  "__typename",
                  new CompiledNotNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty),
              new CompiledField(
                  "uuid",
                  new CompiledNotNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty)
            });
    List errorSelections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField(
                  "__typename",
                  new CompiledNotNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty),
              new CompiledField(
                  "message",
                  new CompiledNotNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty)
            });
    // The errors field's type comes from BuilderHelper.nonNullList over a list of non-null
    // MutationErrorType, and both that call and the field itself receive errorSelections.
    List saveRecipeSelections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField(
                  "__typename",
                  new CompiledNotNullType(stringType),
                  null,
                  empty,
                  empty,
                  empty),
              new CompiledField(
                  "userInteractions",
                  UserInteractionType.TYPE,
                  null,
                  empty,
                  empty,
                  userInteractionSelections),
              new CompiledField(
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
    // Binds the argument name uri to StringHolder("uri"), wraps it in PresentValue, and has
    // BuilderHelper.argumentsOf combine it with MutationArguments.URI and the saveRecipe
    // selections.
    Map arguments = MapFactory.of(new Pair<>("uri", new StringHolder("uri")));
    List argumentList =
        BuilderHelper.argumentsOf(
            MutationArguments.URI,
            new PresentValue(arguments),
            saveRecipeSelections);
    // The top-level field is typed SaveRecipeResultType.TYPE and carries the argument list
    // together with the three selections built above.
    fields =
        kotlin.collections.a.b(
            new CompiledField(
                "saveRecipe",
                SaveRecipeResultType.TYPE,
                null,
                empty,
                argumentList,
                saveRecipeSelections));
  }
}
