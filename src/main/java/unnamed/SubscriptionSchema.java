/*
 * Defines the nested field selections of a GraphQL user query as static lists of field
 * descriptors. Every field passes null and two empty lists for its middle arguments, and object
 * fields pass their children's list last. Because of that, the lists must be built bottom-up: leaf
 * lists first, then value, avatar and games, then subscription, subscriptions and subscriber, and
 * user last. Each list is assigned once in the static initializer and shared from then on.
 */
package unnamed;

import com.peltador.android.subauth.core.type.SubscriptionGrantorRelationship;
import com.peltador.android.subauth.core.type.SubscriptionLabel;
import com.peltador.android.subauth.core.type.SubscriptionProduct;
import com.peltador.android.subauth.core.type.SubscriptionStatus;

import java.util.List;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ScalarType;

public final class SubscriptionSchema {
   public static final List<GraphQlField> emailFields;
   public static final List<GraphQlField> profileFields;
   public static final List<GraphQlField> protectedIdFields;
   public static final List<GraphQlField> valueFields;
   public static final List<GraphQlField> avatarFields;
   public static final List<GraphQlField> gamesFields;
   public static final List<GraphQlField> billingFields;
   public static final List<GraphQlField> subscriptionSourceFields;
   public static final List<GraphQlField> subscriptionFields;
   public static final List<GraphQlField> subscriptionsFields;
   public static final List<GraphQlField> subscriberFields;
   public static final List<GraphQlField> userFields;

   static {
      // Each array is sized to the exact number of fields later stored in it; a larger size would
      // leave a null in the list, and a smaller one throws ArrayIndexOutOfBoundsException.
      GraphQlScalarField[] sourceArray = new GraphQlScalarField[2];
      GraphQlScalarField[] billingArray = new GraphQlScalarField[4];
      GraphQlScalarField[] profileArray = new GraphQlScalarField[6];
      GraphQlScalarField[] emailArray = new GraphQlScalarField[2];
      ScalarType stringType = StringType.type;
      // Fields typed through StringTypes.notNull or TypeReferences.notNull are declared required;
      // fields typed with a bare scalar or a plain GraphQlTypeRef wrapper are not passed through
      // notNull.
      GraphQlTypeRef requiredString = StringTypes.notNull(stringType);
      // One shared EmptyList fills both unused list arguments of every field and also serves as
      // the child list of leaf fields.
      EmptyList empty = EmptyList.INSTANCE;
      emailArray[0] = new GraphQlScalarField("address", requiredString, null, empty, empty, empty);
      // In email, address is required while status is wrapped but not marked notNull.
      emailArray[1] = new GraphQlScalarField("status", new GraphQlTypeRef(stringType), null, empty, empty, empty);
      emailFields = Lists.of(emailArray);
      profileArray[0] = new GraphQlScalarField("displayName", stringType, null, empty, empty, empty);
      profileArray[1] = new GraphQlScalarField("name", stringType, null, empty, empty, empty);
      profileArray[2] = new GraphQlScalarField("givenName", stringType, null, empty, empty, empty);
      profileArray[3] = new GraphQlScalarField("familyName", stringType, null, empty, empty, empty);
      profileArray[4] = new GraphQlScalarField("username", stringType, null, empty, empty, empty);
      profileArray[5] = new GraphQlScalarField("gamesUsername", stringType, null, empty, empty, empty);
      profileFields = Lists.of(profileArray);
      ScalarType idType = IdType.type;
      // Both protected ids use the ID scalar instead of string.
      protectedIdFields = Lists.of(new GraphQlScalarField[]{new GraphQlScalarField("experimentationId", idType, null, empty, empty, empty),
            new GraphQlScalarField("advertisingId", idType, null, empty, empty, empty)});
      valueFields = kotlin.collections.a.b(new GraphQlScalarField("value", stringType, null, empty, empty, empty));
      // value nests under avatar, avatar under games, and games later under setting, giving the
      // path user, setting, games, avatar, value.
      avatarFields = kotlin.collections.a.b(new GraphQlScalarField("avatar", AvatarType.type, null, empty, empty, valueFields));
      gamesFields = kotlin.collections.a.b(new GraphQlScalarField("games", GamesSettingType.type, null, empty, empty, avatarFields));
      ScalarType booleanType = BooleanTypes.BOOLEAN;
      // Only inGrace is required; the two grace dates are plain strings and transactionInProgress
      // a plain boolean.
      billingArray[0] = new GraphQlScalarField("inGrace", StringTypes.notNull(booleanType), null, empty, empty, empty);
      billingArray[1] = new GraphQlScalarField("graceStartDate", stringType, null, empty, empty, empty);
      billingArray[2] = new GraphQlScalarField("graceEndDate", stringType, null, empty, empty, empty);
      billingArray[3] = new GraphQlScalarField("transactionInProgress", booleanType, null, empty, empty, empty);
      billingFields = Lists.of(billingArray);
      sourceArray[0] = new GraphQlScalarField("sourceSystem", new GraphQlTypeRef(stringType), null, empty, empty, empty);
      // relation is a required grantor-relationship enum, while sourceSystem is a wrapped string
      // without notNull.
      sourceArray[1] = new GraphQlScalarField("relation", StringTypes.notNull(SubscriptionGrantorRelationship.type), null, empty, empty, empty);
      subscriptionSourceFields = Lists.of(sourceArray);
      // Only status and subscriptionSource are notNull here; products and subscriptionLabels wrap
      // lists whose elements are notNull enums, and billing and subscriptionSource carry the child
      // lists built above.
      subscriptionFields = Lists.of(new GraphQlScalarField[]{
            new GraphQlScalarField("name", stringType, null, empty, empty, empty),
            new GraphQlScalarField("status", StringTypes.notNull(SubscriptionStatus.type), null, empty, empty, empty),
            new GraphQlScalarField("startDate", new GraphQlTypeRef(stringType), null, empty, empty, empty),
            new GraphQlScalarField("endDate", stringType, null, empty, empty, empty),
            new GraphQlScalarField("cancellationDate", stringType, null, empty, empty, empty),
            new GraphQlScalarField("entitlements", new GraphQlTypeRef(new GraphQlListTypeRef(new GraphQlTypeRef(stringType))), null, empty, empty, empty),
            new GraphQlScalarField("products", new GraphQlTypeRef(new GraphQlListTypeRef(StringTypes.notNull(SubscriptionProduct.type))), null, empty, empty, empty),
            new GraphQlScalarField("subscriptionLabels", new GraphQlTypeRef(new GraphQlListTypeRef(StringTypes.notNull(SubscriptionLabel.type))), null, empty, empty, empty),
            new GraphQlScalarField("billing", BillingType.type, null, empty, empty, billingFields),
            new GraphQlScalarField("subscriptionSource", StringTypes.notNull(SubscriptionSourceType.type), null, empty, empty, subscriptionSourceFields)});
      // The subscriptions type is a notNull over a list of notNull SubscriptionType and receives
      // subscriptionFields both in the type and as the field's child list.
      GraphQlTypeRef subscriptionsType = TypeReferences.notNull(new GraphQlListTypeRef(StringTypes.notNull(SubscriptionType.type)), subscriptionFields);
      subscriptionsFields = kotlin.collections.a.b(new GraphQlScalarField("subscriptions", subscriptionsType, null, empty, empty, subscriptionFields));
      // Of its six fields, the nested subscriber field carries the subscriptions list, so
      // subscription data sits at the path user, subscriber, subscriptions.
      subscriberFields = Lists.of(new GraphQlScalarField[]{
            new GraphQlScalarField("email", EmailType.type, null, empty, empty, emailFields),
            new GraphQlScalarField("profile", ProfileType.type, null, empty, empty, profileFields),
            new GraphQlScalarField("regiId", idType, null, empty, empty, empty),
            new GraphQlScalarField("protectedIds", ProtectedIdsType.type, null, empty, empty, protectedIdFields),
            new GraphQlScalarField("setting", SettingType.type, null, empty, empty, gamesFields),
            new GraphQlScalarField("subscriber", SubscriberType.type, null, empty, empty, subscriptionsFields)});
      // user is the root selection, so it is built last, after every list it depends on.
      userFields = kotlin.collections.a.b(new GraphQlScalarField("user", UserType.type, null, empty, empty, subscriberFields));
   }
}
