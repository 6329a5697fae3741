/*
 * Builds, once at class load, the compiled selection trees for a query that fetches a recipe
 * collection by id. Each object level starts with a __typename field of a not-null wrapped schema
 * type, plus a node built from shared selections for its type name. The collection level adds
 * sortedRecipes, which takes first and sort variables and reuses the connection level as its
 * selections. The root level selects recipeCollection with an id argument. Order matters: each
 * list must be assigned before the next one reads it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeQueryFields2 {
    public static final List<CompiledSelection> connectionFields;
    public static final List<CompiledSelection> collectionFields;
    public static final List<CompiledSelection> rootFields;

    static {
        // The same schema type backs both __typename fields; the first is wrapped through a
        // helper, the second directly with CompiledNotNullType.
        ObjectTypeRef objectType = CookingSchema.stringType;
        CompiledNotNullType typeRef = TypeRefWrappers.wrap(objectType);
        EmptyList emptyList = EmptyList.a;
        CompiledField typenameField = new CompiledField("__typename", typeRef, null, emptyList, emptyList, emptyList);
        List typeConditions = kotlin.collections.a.b("RecipeConnection");
        typeConditions.getClass();
        List<CompiledSelection> recipeFields = RecipeSelections.RECIPE_CONNECTION_FIELDS;
        // Must be built first, because sortedRecipes below reuses this list as its selections.
        connectionFields = CollectionsKt.listOf(new CompiledSelection[]{
                typenameField,
                MiscUtils3.createPlaybackEntry(recipeFields, "RecipeConnection", typeConditions, emptyList, recipeFields)});

        CompiledNotNullType schemaTypeRef = new CompiledNotNullType(objectType);
        CompiledField typenameField2 = new CompiledField("__typename", schemaTypeRef, null, emptyList, emptyList, emptyList);
        List collectionTypeConditions = kotlin.collections.a.b("RecipeCollection");
        collectionTypeConditions.getClass();
        List<CompiledSelection> adSelections = AdQueryFields.adFields;
        // The collection node draws its selections from AdQueryFields.adFields, passed twice, in
        // the same way as the connection node.
        FieldSetNode collectionNode = MiscUtils3.createPlaybackEntry(adSelections, "RecipeCollection", collectionTypeConditions, emptyList, adSelections);

        CompiledNotNullType recipeConnectionType = TypeRefWrappers.wrap(RecipeConnectionHolder.recipeConnection);
        // Both arguments bind to operation variables, first and sort, instead of literal values,
        // so their values come from the variables written at request time.
        ArgumentDefinition[] collectionArgArray = new ArgumentDefinition[2];
        ArgumentKey firstKey = ArgumentKeys.sortedRecipesFirst;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        Variable firstVariable = new Variable("first");
        Optional2.Present firstValue = new Optional2.Present<>(firstVariable);
        collectionArgArray[0] = new ArgumentDefinition(firstKey, firstValue);
        ArgumentKey sortKey = ArgumentKeys.sortedRecipesSort;
        Variable sortVariable = new Variable("sort");
        Optional2.Present sortValue = new Optional2.Present<>(sortVariable);
        collectionArgArray[1] = new ArgumentDefinition(sortKey, sortValue);
        List collectionArgs = CollectionsKt.listOf(collectionArgArray);
        collectionArgs.getClass();

        List sortedRecipesFields = connectionFields;
        sortedRecipesFields.getClass();
        collectionFields = CollectionsKt.listOf(new CompiledSelection[]{
                typenameField2,
                collectionNode,
                new CompiledField("sortedRecipes", recipeConnectionType, null, emptyList, collectionArgs, sortedRecipesFields)});

        ObjectType recipeCollectionType = ArgumentKeys.collectionType;
        recipeCollectionType.getClass();

        ArgumentKey recipeIdArg = RootArgumentKeys.recipeCollectionId;
        Variable idVariable = new Variable("id");
        // The root arguments are built from the collection id key, bound to the id variable,
        // together with collectionFields.
        List rootArgs = MiscUtils3.buildListWith(recipeIdArg, new Optional2.Present<>(idVariable), collectionFields);
        // In Apollo's CompiledField, the third argument is the alias, so recipeCollection is
        // returned under graphqlRecipeCollection.
        rootFields = kotlin.collections.a.b(new CompiledField("recipeCollection", recipeCollectionType, "graphqlRecipeCollection", emptyList, rootArgs, collectionFields));
    }
}
