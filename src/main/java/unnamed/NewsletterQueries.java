/*
 * Builds Apollo compiled selections once, at class load. errorSelections requests __typename as a
 * non-null String and message as a nullable String. subscriptionSelections is a single
 * createNoCaptchaNewsletterSubscription field of resultType; its input argument is an object built
 * from variables and literals, and it reuses errorSelections as its subfields. errorSelections
 * must be assigned before the subscription field is built, because both the argument list and the
 * field take it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class NewsletterQueries {
    public static final List<CompiledSelection> errorSelections;

    public static final List<CompiledSelection> subscriptionSelections;

    static {
        CompiledField[] errorFields = new CompiledField[2];
        ObjectTypeRef stringType = CookingSchema.stringType;
        CompiledNotNullType typename = __TypeName.nonNull(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        errorFields[0] = new CompiledField("__typename", typename, null, empty, empty, empty);
        errorFields[1] = new CompiledField("message", stringType, null, empty, empty, empty);
        errorSelections = ListFactory.of(errorFields);
        ObjectType resultType = SubscriptionSchema.resultType;
        // Null check on the schema type before it is used.
        resultType.getClass();
        ArgumentKey input = NewsletterArguments.input;
        OptionalValue.Absent absent = OptionalValue.Absent.INSTANCE;
        // newsletters and signupFormVersion are bound to the operation variables newsletters and
        // source, while confirm true and collapseEmail false are fixed in the query.
        Pair[] pairs = new Pair[4];
        VariableRef newsletters = new VariableRef("newsletters");
        pairs[0] = new Pair<>("newsletters", newsletters);
        VariableRef source = new VariableRef("source");
        pairs[1] = new Pair<>("signupFormVersion", source);
        pairs[2] = new Pair<>("confirm", Boolean.TRUE);
        pairs[3] = new Pair<>("collapseEmail", Boolean.FALSE);
        Map inputValues = kotlin.collections.b.e(pairs);
        // The input map is wrapped as a present optional value and attached under the input
        // argument key.
        List arguments = ArgumentSelections.buildListWith(input, new OptionalValue.Present<>(inputValues), errorSelections);
        subscriptionSelections = kotlin.collections.a.b(new CompiledField("createNoCaptchaNewsletterSubscription", resultType, null, empty, arguments, errorSelections));
    }
}
