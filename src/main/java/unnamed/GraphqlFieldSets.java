package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * The order matters: headerFields and messageFields are nested inside resultFields, and
 * resultFields is nested inside queryFields. Building them in another order would pass null
 * sub-selections.
 */
public final class GraphqlFieldSets {

    public static final List<Selection2> headerFields;
    public static final List<Selection2> messageFields;
    public static final List<Selection2> resultFields;
    public static final List<Selection2> queryFields;

    static {
        // headerFields: __typename, uuid
        FieldSelection[] headerArray = new FieldSelection[2];
        ObjectTypeRef objectType = CookingSchema.scalarType;
        ForwardingWrapper typenameRef = GraphQlTypes.wrap(objectType);
        EmptyList emptyList = EmptyList.a;

        headerArray[0] = new FieldSelection("__typename", typenameRef, null, emptyList, emptyList, emptyList);
        headerArray[1] = new FieldSelection("uuid", new ForwardingWrapper(objectType), null, emptyList, emptyList, emptyList);
        headerFields = ListFactory.listOf(headerArray);

        // messageFields: __typename, message
        FieldSelection[] messageArray = new FieldSelection[2];
        messageArray[0] = new FieldSelection("__typename", new ForwardingWrapper(objectType), null, emptyList, emptyList, emptyList);
        messageArray[1] = new FieldSelection("message", new ForwardingWrapper(objectType), null, emptyList, emptyList, emptyList);
        messageFields = ListFactory.listOf(messageArray);

        // resultFields: __typename, userInteractions(headerFields), errors(messageFields)
        FieldSelection[] resultArray = new FieldSelection[3];
        resultArray[0] = new FieldSelection("__typename", new ForwardingWrapper(objectType), null, emptyList, emptyList, emptyList);
        
        CollectionTypeRef userInteractionsType = StateHolder3.type;
        // Calling getClass on a null reference throws NullPointerException, so a missing type
        // fails the class initialisation here.
        userInteractionsType.getClass();
        headerFields.getClass();
        resultArray[1] = new FieldSelection("userInteractions", userInteractionsType, null, emptyList, emptyList, headerFields);

        ForwardingWrapper errorsBase = GraphQlTypes.wrap(BalloonTypeRef.type);
        // errors wraps the BalloonTypeRef type together with messageFields, so it selects
        // __typename and message.
        ForwardingWrapper errorsType = CompositeCallbacks.build(new ComposableLambda10Ref(errorsBase), messageFields);
        resultArray[2] = new FieldSelection("errors", errorsType, null, emptyList, emptyList, messageFields);
        resultFields = ListFactory.listOf(resultArray);

        // queryFields: cookRecipe(uri) with resultFields
        CollectionTypeRef cookRecipeType = ProviderWrapper.type;
        cookRecipeType.getClass();
        
        ArgumentKey argumentKey = QueryArguments.cookRecipeArgument;
        
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 uriValue = new StringValue2("uri");
        // One argument: key "uri" mapped to a StringValue2 built from the same name.
        Map map = CapacityUtils.mapOf(new Pair<String, StringValue2>("uri", uriValue));
        Optional2.Present present = new Optional2.Present(map);
        
        List list = MiscUtils3.arguments(argumentKey, present, resultFields);
        
        // Final query selection construction
        queryFields = kotlin.collections.a.b(new FieldSelection(
            "cookRecipe",
            cookRecipeType,
            null,
            emptyList,
            list,
            resultFields
        ));
    }
}
