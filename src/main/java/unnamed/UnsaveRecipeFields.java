/*
 * Builds the Apollo compiled selection tree for an unsaveRecipe field at class load. Two leaf
 * lists select __typename with uuid or with message. interactionFields nests those under
 * userInteractions and a list of non-null errors. The top list holds a single unsaveRecipe field
 * with a uri argument, selecting interactionFields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class UnsaveRecipeFields {
    public static final List<CompiledSelection> identifierFields;
    public static final List<CompiledSelection> messageFields;
    public static final List<CompiledSelection> interactionFields;
    public static final List<CompiledSelection> unsaveRecipeFields;
    static {
        // Order matters: each list must be assigned before a later initializer embeds it, since
        // static initializers run top to bottom and an earlier read would see null.
        identifierFields = CollectionsKt.listOf( new CompiledField[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("uuid", new CompiledNotNullType(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

        messageFields = CollectionsKt.listOf( new CompiledField[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("message", new CompiledNotNullType(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

        // errors is typed as a list of non-null UserErrorType, and messageFields appears both in
        // that type and as its sub-selection.
        interactionFields = CollectionsKt.listOf( new CompiledField[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("userInteractions", UserInteractionType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, identifierFields), new CompiledField("errors", CompositeCallbacks.createWithList(new CompiledListType(new CompiledNotNullType(UserErrorType.type)), messageFields), null, EmptyList.INSTANCE, EmptyList.INSTANCE, messageFields)});

        // The single uri argument maps the name "uri" to a StringValue2 built from "uri", wrapped
        // as Optional2.Present; interactionFields goes to buildListWith and is also the
        // sub-selection.
        unsaveRecipeFields = kotlin.collections.a.b(new CompiledField("unsaveRecipe", UnsaveRecipeResultType.type, null, EmptyList.INSTANCE, MiscUtils3.buildListWith(ArgumentDefinitions.uri, new Optional2.Present<>(CapacityUtils.mapOf(new Pair<>("uri", new StringValue2("uri")))), interactionFields), interactionFields));
    }
}
