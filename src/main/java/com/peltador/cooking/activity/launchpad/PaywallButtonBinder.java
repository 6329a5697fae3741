/*
 * Lets callers style and wire paywall purchase buttons without depending on
 * PaywallButtonBinderImpl.
 */
package com.peltador.cooking.activity.launchpad;

import android.widget.Button;

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

/**
 * Binds a paywall view button with text, loading indicator and click listener
 */
public interface PaywallButtonBinder {
    /**
     * In PaywallButtonBinderImpl, paywallButtonKey is read as a drawable resource and
     * paywallButtonTextRes as a color resource, which tints both the text and the spinner.
     */
    void bindButton(
            Button buttonView,
            boolean isLoading,
            int paywallButtonKey,
            int paywallButtonTextRes,
            CharSequence buttonText,
            CookingSubAuthClient.PriceInfo productInfo,
            LaunchpadAdapter.ActionListener clickHandler,
            PaywallLandingSetup.PaywallTracking.SubscriptionPlan trackingLabel);
}
