package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Static field selections for the unrate-recipe operation. Later lists reuse earlier ones, so the
 * initializer order must stay as written.
 */
public final class GraphQlFieldSets {
    public static final List<Selection2> userFields;
    public static final List<Selection2> messageFields;
    public static final List<Selection2> errorFields;
    public static final List<Selection2> unrateRecipeFields;

    static {
        ScalarType stringType = StringScalar.TYPE;
        EmptyList empty = EmptyList.INSTANCE;
        // Only __typename is non-null here. uuid may be absent.
        userFields = ListFactory.of(new FieldSelection[]{new FieldSelection("__typename", GraphQlTypeFactory.notNull(stringType), null, empty, empty, empty), new FieldSelection("uuid", new ForwardingWrapper(stringType), null, empty, empty, empty)});
        messageFields = ListFactory.of(new FieldSelection[]{new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty), new FieldSelection("message", new ForwardingWrapper(stringType), null, empty, empty, empty)});
        // userInteractions selects the user fields. errors selects the message fields over a list
        // of non-null user errors.
        errorFields = ListFactory.of(new FieldSelection[]{new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty), new FieldSelection("userInteractions", UserInteractionType.TYPE, null, empty, empty, userFields), new FieldSelection("errors", CompositeCallbacks.createWithList(new ListType(GraphQlTypeFactory.notNull(UserErrorType.TYPE)), messageFields), null, empty, empty, messageFields)});
        ArgumentDefinition uriArgument = ArgumentDefinitions.URI;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        Map map = CapacityUtils.mapOf(new Pair<>("uri", new StringValue2("uri")));
        // The uri argument is wrapped as present rather than absent, so it is always supplied.
        List arguments = MiscUtils3.buildListWith(uriArgument, new Optional2.Present<>(map), errorFields);
        unrateRecipeFields = kotlin.collections.a.b(new FieldSelection("unrateRecipe", UnrateRecipeHolder.UNRATE_RECIPE_PAYLOAD, null, empty, arguments, errorFields));
    }

}
