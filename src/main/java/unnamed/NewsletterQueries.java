package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class NewsletterQueries {
    public static final List<Selection> errorSelections;

    public static final List<Selection> subscriptionSelections;

    static {
        // Error subselection: __typename is non-null and message may be null. It is built first
        // because the subscription field below reuses it.
        FieldSelection[] errorFields = new FieldSelection[2];
        ObjectTypeRef stringType = CookingSchema.stringType;
        NonNullTypeRef typename = __TypeName.nonNull(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        errorFields[0] = new FieldSelection("__typename", typename, null, empty, empty, empty);
        errorFields[1] = new FieldSelection("message", stringType, null, empty, empty, empty);
        errorSelections = ListFactory.of(errorFields);
        CollectionTypeRef resultType = SubscriptionSchema.resultType;
        resultType.getClass();
        ArgumentKey input = NewsletterArguments.input;
        OptionalValue.Absent absent = OptionalValue.Absent.INSTANCE;
        Pair[] pairs = new Pair[4];
        VariableRef newsletters = new VariableRef("newsletters");
        pairs[0] = new Pair<>("newsletters", newsletters);
        VariableRef source = new VariableRef("source");
        // signupFormVersion is filled from the $source variable, not from a variable of its own
        // name.
        pairs[1] = new Pair<>("signupFormVersion", source);
        // confirm and collapseEmail are fixed literals that callers cannot change.
        pairs[2] = new Pair<>("confirm", Boolean.TRUE);
        pairs[3] = new Pair<>("collapseEmail", Boolean.FALSE);
        Map inputValues = kotlin.collections.b.e(pairs);
        List arguments = ArgumentSelections.buildListWith(input, new OptionalValue.Present<>(inputValues), errorSelections);
        // The single root field takes the built argument list and selects the error fields.
        subscriptionSelections = kotlin.collections.a.b(new FieldSelection("createNoCaptchaNewsletterSubscription", resultType, null, empty, arguments, errorSelections));
    }
}
