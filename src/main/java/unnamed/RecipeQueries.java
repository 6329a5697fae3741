/*
 * Builds, once at class load, the compiled Apollo selection lists for an uncookRecipe GraphQL
 * field. idFields (__typename, uuid) and messageFields (__typename, message) are built first and
 * then nested into interactionFields (__typename, userInteractions, errors). interactionFields in
 * turn becomes the child list of the single uncookRecipe field. The assignments must stay in this
 * order because each later field reads a list assigned above it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class RecipeQueries {
    public static final List<CompiledSelection> idFields;
    public static final List<CompiledSelection> messageFields;
    public static final List<CompiledSelection> interactionFields;
    public static final List<CompiledSelection> uncookRecipeFields;

    static {
        CompiledField[] interactionArray = new CompiledField[3];
        CompiledField[] messageArray = new CompiledField[2];
        CompiledField[] idArray = new CompiledField[2];
        ObjectTypeRef schemaType = CookingSchema.scalarType;
        // The __typename type comes from GraphQlTypes.wrap, while the other scalar fields
        // construct a CompiledNotNullType directly; both start from CookingSchema.scalarType.
        CompiledNotNullType typeRef = GraphQlTypes.wrap(schemaType);
        EmptyList emptyList = EmptyList.INSTANCE;
        idArray[0] = new CompiledField("__typename", typeRef, null, emptyList, emptyList, emptyList);
        CompiledNotNullType uuidType = new CompiledNotNullType(schemaType);
        EmptyList emptyDirectives, emptySelections;
        // emptyDirectives and emptySelections both hold the same EmptyList.INSTANCE under new
        // names for the later fields.
        idArray[1] = new CompiledField("uuid", uuidType, null, emptyList, emptyDirectives = emptyList, emptySelections = emptyList);
        idFields = CollectionsKt.listOf(idArray);
        CompiledNotNullType messageTypeName = new CompiledNotNullType(schemaType);
        messageArray[0] = new CompiledField("__typename", messageTypeName, null, emptyList, emptyDirectives, emptySelections);
        CompiledNotNullType messageType = new CompiledNotNullType(schemaType);
        messageArray[1] = new CompiledField("message", messageType, null, emptyList, emptyDirectives, emptySelections);
        messageFields = CollectionsKt.listOf(messageArray);
        CompiledNotNullType interactionTypeName = new CompiledNotNullType(schemaType);
        interactionArray[0] = new CompiledField("__typename", interactionTypeName, null, emptyList, emptyDirectives, emptySelections);
        ObjectType interactionsType = InteractionsTypeRef.type;
        // These getClass() calls throw NullPointerException if the type or idFields is still null
        // when this line runs.
        interactionsType.getClass();
        idFields.getClass();
        // userInteractions takes idFields in the last position, where the scalar fields pass an
        // empty list.
        interactionArray[1] = new CompiledField("userInteractions", interactionsType, null, emptyList, emptyDirectives, idFields);
        CompiledNotNullType errorsElementType = GraphQlTypes.wrap(ErrorTypeRef.type);
        // The errors type wraps a list of ErrorTypeRef elements through
        // CompositeCallbacks.wrapList together with messageFields.
        CompiledNotNullType errorsType = CompositeCallbacks.wrapList(new CompiledListType(errorsElementType), messageFields);
        interactionArray[2] = new CompiledField("errors", errorsType, null, emptyList, emptyDirectives, messageFields);
        interactionFields = CollectionsKt.listOf(interactionArray);
        ObjectType uncookType = UncookRecipeTypeRef.type;
        uncookType.getClass();
        ArgumentKey argumentKey = UncookArgs.key;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 uriValue = new StringValue2("uri");
        // A one-entry map from "uri" to a StringValue2 of "uri" is wrapped in Optional2.Present
        // and combined with UncookArgs.key and interactionFields into the list passed to
        // uncookRecipe.
        Map map = CapacityUtils.mapOf(new Pair<>("uri", uriValue));
        java.util.List list2 = MiscUtils3.buildListWith(argumentKey, new Optional2.Present<>(map), interactionFields);
        uncookRecipeFields = kotlin.collections.a.b(new CompiledField("uncookRecipe", uncookType, null, emptyList, list2, interactionFields));
    }
}
