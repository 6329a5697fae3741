/*
 * Builds the compiled GraphQL selection lists for a cookRecipe operation once, when the class is
 * loaded. The leaf lists come first and are then nested: header and message fields feed the result
 * fields, which become the selections of the single cookRecipe field that takes a uri argument.
 * The order of the static initializer matters, because each later list reads the static fields set
 * before it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class GraphqlFieldSets {

    /**
     * Holds __typename and uuid, and serves as the selection set of userInteractions.
     */
    public static final List<CompiledSelection> headerFields;
    /**
     * Holds __typename and message, and serves as the selection set of errors.
     */
    public static final List<CompiledSelection> messageFields;
    /**
     * Holds __typename, userInteractions and errors.
     */
    public static final List<CompiledSelection> resultFields;
    /**
     * A one-element list holding the cookRecipe field.
     */
    public static final List<CompiledSelection> queryFields;

    static {
        // headerFields: __typename, uuid
        CompiledField[] headerArray = new CompiledField[2];
        ObjectTypeRef objectType = CookingSchema.scalarType;
        CompiledNotNullType typenameRef = GraphQlTypes.wrap(objectType);
        // This single empty list is reused for each empty list slot of every field built below.
        EmptyList emptyList = EmptyList.a;

        headerArray[0] = new CompiledField("__typename", typenameRef, null, emptyList, emptyList, emptyList);
        headerArray[1] = new CompiledField("uuid", new CompiledNotNullType(objectType), null, emptyList, emptyList, emptyList);
        headerFields = CollectionsKt.listOf(headerArray);

        // messageFields: __typename, message
        CompiledField[] messageArray = new CompiledField[2];
        messageArray[0] = new CompiledField("__typename", new CompiledNotNullType(objectType), null, emptyList, emptyList, emptyList);
        messageArray[1] = new CompiledField("message", new CompiledNotNullType(objectType), null, emptyList, emptyList, emptyList);
        messageFields = CollectionsKt.listOf(messageArray);

        // resultFields: __typename, userInteractions(headerFields), errors(messageFields)
        CompiledField[] resultArray = new CompiledField[3];
        resultArray[0] = new CompiledField("__typename", new CompiledNotNullType(objectType), null, emptyList, emptyList, emptyList);
        
        ObjectType userInteractionsType = StateHolder3.type;
        // These checks throw NullPointerException if the type or headerFields is null when they
        // are embedded.
        userInteractionsType.getClass();
        headerFields.getClass();
        resultArray[1] = new CompiledField("userInteractions", userInteractionsType, null, emptyList, emptyList, headerFields);

        CompiledNotNullType errorsBase = GraphQlTypes.wrap(BalloonTypeRef.type);
        // The errors type is built from the wrapped balloon type and messageFields, and
        // messageFields is also given as its selection set.
        CompiledNotNullType errorsType = CompositeCallbacks.build(new ComposableLambda10Ref(errorsBase), messageFields);
        resultArray[2] = new CompiledField("errors", errorsType, null, emptyList, emptyList, messageFields);
        resultFields = CollectionsKt.listOf(resultArray);

        // queryFields: cookRecipe(uri) with resultFields
        ObjectType cookRecipeType = ProviderWrapper.type;
        cookRecipeType.getClass();
        
        ArgumentKey argumentKey = QueryArguments.cookRecipeArgument;
        
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 uriValue = new StringValue2("uri");
        // The argument map has one entry: the key "uri" mapped to a StringValue2 built from the
        // same name, then wrapped as a present optional.
        Map map = CapacityUtils.mapOf(new Pair<String, StringValue2>("uri", uriValue));
        Optional2.Present present = new Optional2.Present(map);
        
        // Combines the argument key, the present map and resultFields into the argument list given
        // to cookRecipe.
        List list = MiscUtils3.arguments(argumentKey, present, resultFields);
        
        // Final query selection construction
        queryFields = kotlin.collections.a.b(new CompiledField(
            "cookRecipe",
            cookRecipeType,
            null,
            emptyList,
            list,
            resultFields
        ));
    }
}
