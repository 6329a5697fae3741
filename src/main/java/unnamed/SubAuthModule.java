/*
 * Builds an AnalyticsAttributesProvider from the cooking sub-auth client and the sub-auth session.
 */
package unnamed;

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

public final class SubAuthModule implements TypedSubscription {
    public static AnalyticsAttributesProvider provideAuthRepository(CookingSubAuthClient cookingSubAuthClient, SubAuthSession subAuthClient) {
        AppPalette rcSubscriptionGateway = AppPaletteHolder.palette;
        // These calls throw NullPointerException for a null argument before the provider is built.
        cookingSubAuthClient.getClass();
        subAuthClient.getClass();
        return new AnalyticsAttributesProvider(cookingSubAuthClient, subAuthClient);
    }
}
