/*
 * Builds, once at class load, the compiled selection tree for an unrateRecipe mutation field. The
 * field takes a uri argument bound to the operation variable uri. It selects __typename,
 * userInteractions with __typename and uuid, and errors with __typename and message.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class UnrateRecipeQueryDefinition {

  public final static List unrateRecipeFields;

  static {
    // One shared empty list fills every slot that has no entries.
    EmptyList emptyList = EmptyList.INSTANCE;

    // These are the children of userInteractions, and both are non-null strings.
    List userInteractionFields = CollectionsKt.listOf(new CompiledField[] {
        new CompiledField("__typename",
            new CompiledNotNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList),
        new CompiledField("uuid",
            new CompiledNotNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList)
    });

    // These are the children of each errors element, again two non-null strings.
    List errorFields = CollectionsKt.listOf(new CompiledField[] {
        new CompiledField("__typename",
            new CompiledNotNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList),
        new CompiledField("message",
            new CompiledNotNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList)
    });

    // errors is typed as a list of non-null objects. errorFields is attached to that type and is
    // also given as the field's last argument.
    List unrateRecipeSelections = CollectionsKt.listOf(new CompiledField[] {
        new CompiledField("__typename",
            new CompiledNotNullType(RecipeVideoPackage.STRING_TYPE),
            null,
            emptyList,
            emptyList,
            emptyList),
        new CompiledField("userInteractions",
            UserInteractionType.TYPE,
            null,
            emptyList,
            emptyList,
            userInteractionFields),
        new CompiledField("errors",
            BuilderHelper.withFields(
                new ListCacheFieldType(TypeFactory.nonNull(TypeDefs.OBJECT_TYPE)), errorFields),
            null,
            emptyList,
            emptyList,
            errorFields)
    });

    // Maps the argument name uri to a reference to the variable uri, so its value comes from the
    // operation's variables rather than a literal.
    Map stringMap2 = MapBuilder.of(new Pair<>("uri", new VariableReference("uri")));
    List unrateRecipeArguments = BuilderHelper.withArgs(
        MutationDefinitions.inputParam2, new PresentValue(stringMap2), unrateRecipeSelections);

    unrateRecipeFields = kotlin.collections.a.b(
      new CompiledField("unrateRecipe",
          MutationTypes.UNRATE_RECIPE,
          null,
          emptyList,
          unrateRecipeArguments,
          unrateRecipeSelections));
  }
}
