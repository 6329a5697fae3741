/*
 * Static selection tree for a GraphQL query on a user's newsletter subscriptions: user, then
 * newsletterSubscriptions, then newsletters, then the fields of each newsletter entry. The static
 * block builds the lists from the innermost outward, because each outer field is built with the
 * finished inner list as its sub-selection. selections() returns the root list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ScalarType;

public final class UserNewsletterFields {
    public static final List<GraphQlSelection> productFields;
    public static final List<GraphQlSelection> newslettersFields;
    public static final List<GraphQlSelection> subscriptionsFields;
    public static final List<GraphQlSelection> userFields;

    static {
        CodableType[] subscriptionSelections = new CodableType[2];
        CodableType[] newsletterSelections = new CodableType[2];
        CodableType[] productSelections = new CodableType[4];
        ScalarType stringType = CookingSchema.stringType;
        // In the innermost list, __typename and productCode are non-null strings,
        // freeTrialSignupTime is a nullable timestamp, and isFreeTrial is a non-null boolean.
        NonNullType nonNullString = GraphQlTypes.notNull(stringType);
        EmptyList empty = EmptyList.a;
        productSelections[0] = new CodableType("__typename", nonNullString, null, empty, empty, empty);
        productSelections[1] = new CodableType("productCode", new NonNullType(stringType), null, empty, empty, empty);
        productSelections[2] = new CodableType("freeTrialSignupTime", TimestampScalar.type, null, empty, empty, empty);
        productSelections[3] = new CodableType("isFreeTrial", GraphQlTypes.notNull(BooleanScalar.type), null, empty,
                empty, empty);
        productFields = ListFactory.listOf(productSelections);
        newsletterSelections[0] = new CodableType("__typename", new NonNullType(stringType), null, empty, empty, empty);
        // newsletters is a non-null list of NewsletterType. productFields is passed both to build
        // that type and as the field's sub-selection.
        newsletterSelections[1] = new CodableType("newsletters",
                CompositeCallbacks.nonNullList(GraphQlTypes.list(NewsletterType.type), productFields), null, empty,
                empty, productFields);
        newslettersFields = ListFactory.listOf(newsletterSelections);
        subscriptionSelections[0] = new CodableType("__typename", new NonNullType(stringType), null, empty, empty,
                empty);
        // newsletterSubscriptions and user take their types without a non-null wrapper, unlike the
        // string and list fields.
        subscriptionSelections[1] = new CodableType("newsletterSubscriptions", NewsletterSubscriptionsType.type, null,
                empty, empty, newslettersFields);
        subscriptionsFields = ListFactory.listOf(subscriptionSelections);
        userFields = kotlin.collections.a.b(new CodableType("user", UserType.type, null, empty, empty,
                subscriptionsFields));
    }

    public static List selections() {
        return userFields;
    }
}
