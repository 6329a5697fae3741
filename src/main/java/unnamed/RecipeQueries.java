package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Field selections built once at class load. Later lists nest earlier ones as sub-selections, so
 * the order of assignments in this initializer matters.
 */
public final class RecipeQueries {
    public static final List<Selection2> idFields;
    public static final List<Selection2> messageFields;
    public static final List<Selection2> interactionFields;
    public static final List<Selection2> uncookRecipeFields;

    static {
        FieldSelection[] interactionArray = new FieldSelection[3];
        FieldSelection[] messageArray = new FieldSelection[2];
        FieldSelection[] idArray = new FieldSelection[2];
        ObjectTypeRef schemaType = CookingSchema.scalarType;
        ForwardingWrapper typeRef = GraphQlTypes.wrap(schemaType);
        EmptyList emptyList = EmptyList.INSTANCE;
        idArray[0] = new FieldSelection("__typename", typeRef, null, emptyList, emptyList, emptyList);
        ForwardingWrapper uuidType = new ForwardingWrapper(schemaType);
        EmptyList emptyDirectives, emptySelections;
        // emptyDirectives and emptySelections are the same empty list, reused for every leaf field
        // below.
        idArray[1] = new FieldSelection("uuid", uuidType, null, emptyList, emptyDirectives = emptyList, emptySelections = emptyList);
        idFields = ListFactory.listOf(idArray);
        ForwardingWrapper messageTypeName = new ForwardingWrapper(schemaType);
        messageArray[0] = new FieldSelection("__typename", messageTypeName, null, emptyList, emptyDirectives, emptySelections);
        ForwardingWrapper messageType = new ForwardingWrapper(schemaType);
        messageArray[1] = new FieldSelection("message", messageType, null, emptyList, emptyDirectives, emptySelections);
        messageFields = ListFactory.listOf(messageArray);
        ForwardingWrapper interactionTypeName = new ForwardingWrapper(schemaType);
        interactionArray[0] = new FieldSelection("__typename", interactionTypeName, null, emptyList, emptyDirectives, emptySelections);
        CollectionTypeRef interactionsType = InteractionsTypeRef.type;
        // Both getClass calls throw NullPointerException if either reference is still null;
        // idFields must be assigned before it is nested here.
        interactionsType.getClass();
        idFields.getClass();
        interactionArray[1] = new FieldSelection("userInteractions", interactionsType, null, emptyList, emptyDirectives, idFields);
        ForwardingWrapper errorsElementType = GraphQlTypes.wrap(ErrorTypeRef.type);
        ForwardingWrapper errorsType = CompositeCallbacks.wrapList(new ListTypeRef(errorsElementType), messageFields);
        interactionArray[2] = new FieldSelection("errors", errorsType, null, emptyList, emptyDirectives, messageFields);
        interactionFields = ListFactory.listOf(interactionArray);
        CollectionTypeRef uncookType = UncookRecipeTypeRef.type;
        uncookType.getClass();
        ArgumentKey argumentKey = UncookArgs.key;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 uriValue = new StringValue2("uri");
        // The only argument map pairs the key "uri" with StringValue2("uri").
        Map map = CapacityUtils.mapOf(new Pair<>("uri", uriValue));
        java.util.List list2 = MiscUtils3.buildListWith(argumentKey, new Optional2.Present<>(map), interactionFields);
        // uncookRecipe returns interactionFields, which nest idFields and messageFields, so all
        // three lists must be built before this line.
        uncookRecipeFields = kotlin.collections.a.b(new FieldSelection("uncookRecipe", uncookType, null, emptyList, list2, interactionFields));
    }
}
