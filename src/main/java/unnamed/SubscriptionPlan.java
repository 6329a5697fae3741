/*
 * Named plan values with four predefined constants; other plans can still be built through the
 * public constructor.
 */
package unnamed;

public final class SubscriptionPlan extends NamedPlan {
    public static final SubscriptionPlan ADA_YEARLY = new SubscriptionPlan("ada yearly");
    public static final SubscriptionPlan ADA_MONTHLY = new SubscriptionPlan("ada monthly");
    public static final SubscriptionPlan COOKING_ONLY_ANNUAL = new SubscriptionPlan("cooking only annual");
    public static final SubscriptionPlan COOKING_ONLY_MONTHLY = new SubscriptionPlan("cooking only monthly");

    public SubscriptionPlan(String str) {
        super(str);
    }
}
