/*
 * Renders the launchpad screen's Compose content for a LaunchpadActivity. It turns the welcome
 * view model's uiState, the subscription view model's productInfo and the newsletter view model's
 * uiState into MutableState values. It hands them, with activity callbacks, to WelcomeScreen,
 * FadeAnimatedVisibility and animatedVisibilityContent, in that order. Each callback is read back
 * from the composer and rebuilt only when a check on its owner returns true or the read value is
 * the EMPTY marker, then written back. Whether the newsletter upsell shows comes from a flow built
 * from upsellAvailable and subscriptionState.
 */
package com.peltador.cooking.activity.launchpad;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.activity.launchpad.welcomeui.WelcomeScreenKt;
import com.peltador.cooking.features.newsletter.NewsletterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.w;

import unnamed.Collectable;
import unnamed.ComposeDefaults2;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.CookingComposables;
import unnamed.LaunchpadTask;
import androidx.compose.runtime.MutableState;
import unnamed.StateStream;

public final class LaunchpadContent implements Function2 {
    /**
     * The activity whose view models feed every state read below, and which every LaunchpadTask
     * and method reference is bound to.
     */
    public final LaunchpadActivity activity;

    public LaunchpadContent(LaunchpadActivity launchpadActivity) {
        this.activity = launchpadActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer sc = (Composer) p1;
        int changed = (Integer) p2;
        int stability = LaunchpadActivity.STABILITY;
        // Bits 0 and 1 of changed carry the caller's flags, and shouldCompose is false only for
        // the pattern 0b10: changed = 2 gives false, while 0, 1 or 3 give true. Bit 0 is passed on
        // separately as forceFlag.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) sc;
        if (composer.R(forceFlag, shouldCompose)) {
            final LaunchpadActivity launchpadActivity = this.activity;

            MutableState launchpadState = androidx.compose.runtime.e.b(launchpadActivity.getWelcomeViewModel().uiState, composer);

            boolean getStartedChanged = composer.h(launchpadActivity);
            Object onGetStarted = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            // A new LaunchpadTask is created only when the activity check returns true or the read
            // value is EMPTY; otherwise the object read back is passed on unchanged. Each callback
            // site in this method uses a different integer tag (6, 7, 8, 9, 0, 1, 2).
            if (getStartedChanged || onGetStarted == empty) {
                onGetStarted = new LaunchpadTask(launchpadActivity, 6);
                composer.k0(onGetStarted);
            }

            boolean logInChanged = composer.h(launchpadActivity);
            Object onLogIn = composer.O();
            if (logInChanged || onLogIn == empty) {
                onLogIn = new LaunchpadTask(launchpadActivity, 7);
                composer.k0(onLogIn);
            }

            // WelcomeScreen gets the welcome state and the tasks tagged 6 and 7, with 0 and two
            // nulls passed as constants.
            WelcomeScreenKt.WelcomeScreen(0, composer, null, launchpadState, (Function0) onGetStarted, (Function0) onLogIn, null);

            // productInfo state feeds the FadeAnimatedVisibility call below, together with the
            // tasks tagged 8, 9 and 0.
            MutableState productInfoState = androidx.compose.runtime.e.b(launchpadActivity.getSubscriptionViewModel().productInfo, composer);

            boolean notNowChanged = composer.h(launchpadActivity);
            Object onNotNow = composer.O();
            if (notNowChanged || onNotNow == empty) {
                onNotNow = new LaunchpadTask(launchpadActivity, 8);
                composer.k0(onNotNow);
            }

            boolean dismissChanged = composer.h(launchpadActivity);
            Object onDismiss = composer.O();
            if (dismissChanged || onDismiss == empty) {
                onDismiss = new LaunchpadTask(launchpadActivity, 9);
                composer.k0(onDismiss);
            }

            boolean upsellSuccessChanged = composer.h(launchpadActivity);
            Object onUpsellSuccess = composer.O();
            if (upsellSuccessChanged || onUpsellSuccess == empty) {
                onUpsellSuccess = new LaunchpadTask(launchpadActivity, 0);
                composer.k0(onUpsellSuccess);
            }

            ComposeUtils.FadeAnimatedVisibility(0, composer, null, productInfoState,
                    (Function0) onNotNow, (Function0) onDismiss, (Function0) onUpsellSuccess);

            // Remembered once: combines both state streams to decide whether the upsell shows
            Object upsellFlow = composer.O();
            // Unlike every callback above, nothing but the EMPTY test gates this block, and no
            // check on the activity or view models runs here.
            if (upsellFlow == empty) {
                StateStream upsellAvailable = launchpadActivity.getNewsletterViewModel().upsellAvailable;
                StateStream subscriptionState = launchpadActivity.getSubscriptionViewModel().subscriptionState;
                LaunchpadActivity$onCreate$1$1$showUpsell$1$1 transform = new LaunchpadActivity$onCreate$1$1$showUpsell$1$1(3,
                        null);
                w combined = new w(upsellAvailable, subscriptionState, transform);
                composer.k0(combined);
                upsellFlow = combined;
            }

            // showUpsell is derived from the combined flow, with Boolean.FALSE passed alongside
            // it, and becomes one of the inputs to animatedVisibilityContent at the end.
            MutableState showUpsell = androidx.compose.runtime.e.a((Collectable) upsellFlow, Boolean.FALSE, null, composer, 48, 2);
            MutableState newsletterUi = androidx.compose.runtime.e.b(launchpadActivity.getNewsletterViewModel().uiState, composer);
            NewsletterViewModel newsletterVm = launchpadActivity.getNewsletterViewModel();

            // This check targets the view model instance rather than the activity, because the
            // method reference below is bound to newsletterVm.
            boolean newsletterChanged = composer.h(newsletterVm);
            Object onSelectNewsletter = composer.O();
            if (newsletterChanged || onSelectNewsletter == empty) {
                // Arity-2 reference to NewsletterViewModel.onSelectNewsletter, which takes a
                // NewsletterUpsellItemType and a boolean, as its JVM descriptor shows; it is cast
                // to Function2 for the final call.
                onSelectNewsletter = new LaunchpadActivity$onCreate$1$1$6$1(
                        2, newsletterVm, NewsletterViewModel.class,
                        "onSelectNewsletter",
                        "onSelectNewsletter(Lcom/peltador/cooking/features/newsletter/NewsletterUpsellItemType;Z)V", 0
                );
                composer.k0(onSelectNewsletter);
            }

            boolean openNewsletterChanged = composer.h(launchpadActivity);
            Object onOpenNewsletter = composer.O();
            if (openNewsletterChanged || onOpenNewsletter == empty) {
                onOpenNewsletter = new LaunchpadTask(launchpadActivity, 1);
                composer.k0(onOpenNewsletter);
            }

            boolean contactUsChanged = composer.h(launchpadActivity);
            Object onContactUs = composer.O();
            if (contactUsChanged || onContactUs == empty) {
                // Arity-0 reference to the activity's onClickContactUs; the privacy-policy
                // reference below has the same shape with onClickPrivacyPolicy.
                onContactUs = new LaunchpadActivity$onCreate$1$1$8$1(
                        0, launchpadActivity, LaunchpadActivity.class,
                        "onClickContactUs", "onClickContactUs()V", 0
                );
                composer.k0(onContactUs);
            }

            boolean privacyPolicyChanged = composer.h(launchpadActivity);
            Object onViewPrivacyPolicy = composer.O();
            if (privacyPolicyChanged || onViewPrivacyPolicy == empty) {
                onViewPrivacyPolicy = new LaunchpadActivity$onCreate$1$1$9$1(
                        0, launchpadActivity, LaunchpadActivity.class,
                        "onClickPrivacyPolicy", "onClickPrivacyPolicy()V", 0
                );
                composer.k0(onViewPrivacyPolicy);
            }

            boolean closeChanged = composer.h(launchpadActivity);
            Object onClose = composer.O();
            if (closeChanged || onClose == empty) {
                onClose = new LaunchpadTask(launchpadActivity, 2);
                composer.k0(onClose);
            }

            // Final consumer: it receives the newsletter UI state, the select, open, contact-us,
            // privacy-policy and close callbacks, and showUpsell, with 0 as its last argument.
            CookingComposables.animatedVisibilityContent(
                    newsletterUi, (Function2) onSelectNewsletter, (Function0) onOpenNewsletter,
                    (Function0) onContactUs, (Function0) onViewPrivacyPolicy, showUpsell,
                    (Function0) onClose, null, composer, 0
            );
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
