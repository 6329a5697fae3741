/*
 * Builds the compiled Apollo selection sets for an unrateRecipe field once, at class load. Smaller
 * sets nest inside larger ones. The user set (__typename, uuid) is the selection of
 * userInteractions, and the message set (__typename, message) is the selection of errors. Both sit
 * inside the error set, which is in turn the selection of unrateRecipe.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class GraphQlFieldSets {
    public static final List<CompiledSelection> userFields;
    public static final List<CompiledSelection> messageFields;
    public static final List<CompiledSelection> errorFields;
    public static final List<CompiledSelection> unrateRecipeFields;

    static {
        ScalarType stringType = StringScalar.TYPE;
        EmptyList empty = EmptyList.INSTANCE;
        // Order matters here. userFields and messageFields must be assigned before errorFields
        // reads them, and errorFields before unrateRecipeFields.
        userFields = ListFactory.of(new CompiledField[]{new CompiledField("__typename", GraphQlTypeFactory.notNull(stringType), null, empty, empty, empty), new CompiledField("uuid", new CompiledNotNullType(stringType), null, empty, empty, empty)});
        messageFields = ListFactory.of(new CompiledField[]{new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty), new CompiledField("message", new CompiledNotNullType(stringType), null, empty, empty, empty)});
        // errors is a list of non-null user errors, and messageFields is passed both to its type
        // and as its selection.
        errorFields = ListFactory.of(new CompiledField[]{new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty), new CompiledField("userInteractions", UserInteractionType.TYPE, null, empty, empty, userFields), new CompiledField("errors", CompositeCallbacks.createWithList(new CompiledListType(GraphQlTypeFactory.notNull(UserErrorType.TYPE)), messageFields), null, empty, empty, messageFields)});
        ArgumentDefinition uriArgument = ArgumentDefinitions.URI;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        // Pairs the argument name uri with a StringValue2 of uri. Wrapped as Present, it joins the
        // URI definition and errorFields in the field's argument list.
        Map map = CapacityUtils.mapOf(new Pair<>("uri", new StringValue2("uri")));
        List arguments = MiscUtils3.buildListWith(uriArgument, new Optional2.Present<>(map), errorFields);
        // unrateRecipe is typed by its payload type and selects errorFields, so a response carries
        // __typename, userInteractions and errors.
        unrateRecipeFields = kotlin.collections.a.b(new CompiledField("unrateRecipe", UnrateRecipeHolder.UNRATE_RECIPE_PAYLOAD, null, empty, arguments, errorFields));
    }

}
