package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

class OpenAccessGuard(
    featureFlags: FeatureFlags2,
    cookingSubAuthClient: CookingSubAuthClient
) : CloseableRegistry() {

    /**
     * Evaluated once when the guard is constructed. Later changes to subscription or flag state do
     * not update the value. isSubscriber is checked first and short-circuits the rest.
     */
    init {
        // Open access applies to registered users without a subscription when the flag is on.
        LayoutUtils.createStateFlow(
            !cookingSubAuthClient.isSubscriber() &&
                cookingSubAuthClient.getUserStatus().isRegisteredNoSubscription() &&
                featureFlags.isEnabled("android_open_access")
        )
    }
}
