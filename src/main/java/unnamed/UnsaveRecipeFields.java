package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * These are selection sets for the unsaveRecipe field. Each list is built from lists declared
 * above it, so the static initialisation order must stay as written.
 */
public final class UnsaveRecipeFields {
    public static final List<Selection2> identifierFields;
    public static final List<Selection2> messageFields;
    public static final List<Selection2> interactionFields;
    public static final List<Selection2> unsaveRecipeFields;
    static {
        // __typename is non-null at this level, while uuid stays nullable.
        identifierFields = ListFactory.listOf( new FieldSelection[]{new FieldSelection("__typename", GraphQlTypes.notNull(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSelection("uuid", new ForwardingWrapper(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

        messageFields = ListFactory.listOf( new FieldSelection[]{new FieldSelection("__typename", new ForwardingWrapper(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSelection("message", new ForwardingWrapper(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

        // userInteractions reuses identifierFields and each errors entry reuses messageFields, so
        // editing either list changes this selection too.
        interactionFields = ListFactory.listOf( new FieldSelection[]{new FieldSelection("__typename", new ForwardingWrapper(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldSelection("userInteractions", UserInteractionType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, identifierFields), new FieldSelection("errors", CompositeCallbacks.createWithList(new ListType(GraphQlTypes.notNull(UserErrorType.type)), messageFields), null, EmptyList.INSTANCE, EmptyList.INSTANCE, messageFields)});

        // The uri argument is bound to a value named "uri", and the result selects
        // interactionFields.
        unsaveRecipeFields = kotlin.collections.a.b(new FieldSelection("unsaveRecipe", UnsaveRecipeResultType.type, null, EmptyList.INSTANCE, MiscUtils3.buildListWith(ArgumentDefinitions.uri, new Optional2.Present<>(CapacityUtils.mapOf(new Pair<>("uri", new StringValue2("uri")))), interactionFields), interactionFields));
    }
}
