/*
 * Sets up tracking for the paywall landing page when constructed. It builds a
 * SubAuthLifecycleObserver for the fragment and keeps it as viewModel. It then builds a second,
 * separate observer, wraps it in a DelegatingAnalyticsTracker for ScreenRoute.PAYWALL, and hands
 * that tracker to a SubauthEventSenderImpl together with the store-front client provider. The
 * sender is attached and then set collecting with the paywall args and scope owner, and finally a
 * landing-page event is sent through viewModel. PaywallTracking supplies fixed labels for
 * subscription plans and placements.
 */
package com.peltador.cooking.activity.launchpad;

import android.content.Context;

import com.peltador.cooking.eventtracker.sender.SubauthEventSenderImpl;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

import unnamed.AppComponent2;
import unnamed.ClientProvider;
import unnamed.CoroutineScopeOwner;
import unnamed.DelegatingAnalyticsTracker;
import unnamed.LifecycleCallbacks;
import unnamed.PageTracker;
import unnamed.PaywallArgs;
import unnamed.ScreenRoute;
import unnamed.SubAuthLifecycleObserver;
import unnamed.TrackingEvent;
import unnamed.TrackingHelper;
import unnamed.ky4;

public final class PaywallLandingSetup {
    /**
     * Starts null; the constructor does not set it.
     */
    public PaywallTracking.PlpPlacement placement;

    public final TrackingHelper viewModel;

    /**
     * Built over its own observer rather than over viewModel, so the two share no observer
     * instance.
     */
    public final SubauthEventSenderImpl eventSender;

    public PaywallLandingSetup(PaywallFragment fragment, PaywallArgs args, ClientProvider storeFrontClientProvider, CoroutineScopeOwner scopeOwner) {
        // getClass on each argument throws NullPointerException for a null one before any object
        // is built.
        args.getClass();
        storeFrontClientProvider.getClass();
        scopeOwner.getClass();
        PageTracker pageTracker = new PageTracker(fragment, null);
        Context ctx = fragment.e0().getApplicationContext();
        ctx.getClass();
        // The cast requires the result of ky4.e to be an AppComponent2; the subAuthClient and
        // clientProvider taken from it are then null-checked and stored on the observer.
        AppComponent2 component = (AppComponent2) ky4.e(ctx, AppComponent2.class);
        LifecycleCallbacks lifecycleCallbacks = component.lifecycleCallbacks();
        SubAuthLifecycleObserver viewModelImpl = new SubAuthLifecycleObserver(pageTracker, lifecycleCallbacks);
        CookingSubAuthClient cookingSubAuthClient = component.subAuthClient();
        cookingSubAuthClient.getClass();
        viewModelImpl.subAuthClient = cookingSubAuthClient;
        ClientProvider collection1 = component.clientProvider();
        collection1.getClass();
        viewModelImpl.clientProvider = collection1;
        viewModel = viewModelImpl;
        ScreenRoute paywall = ScreenRoute.PAYWALL;
        Object senderDefaults = SubauthEventSenderImpl.DEFAULTS;
        PageTracker pageTracker1 = new PageTracker(fragment, null);
        Context ctx1 = fragment.e0().getApplicationContext();
        ctx1.getClass();
        AppComponent2 component1 = (AppComponent2) ky4.e(ctx1, AppComponent2.class);
        LifecycleCallbacks lifecycleCallbacks1 = component1.lifecycleCallbacks();
        // Repeats the steps above to get a second observer with its own PageTracker, so the
        // sender's tracker does not reuse the viewModel instance.
        SubAuthLifecycleObserver viewModelImpl1 = new SubAuthLifecycleObserver(pageTracker1, lifecycleCallbacks1);
        CookingSubAuthClient cookingSubAuthClient1 = component1.subAuthClient();
        cookingSubAuthClient1.getClass();
        viewModelImpl1.subAuthClient = cookingSubAuthClient1;
        ClientProvider collection = component1.clientProvider();
        collection.getClass();
        viewModelImpl1.clientProvider = collection;
        DelegatingAnalyticsTracker analyticsTracker = new DelegatingAnalyticsTracker(paywall, viewModelImpl1);
        eventSender = new SubauthEventSenderImpl(analyticsTracker, storeFrontClientProvider);
        String str = "subscriptions";
        String str2 = "cooking paywall landing page";
        TrackingEvent trackingEvent = new TrackingEvent(str2, str);
        // attach runs before collect, both with the same args and scope owner, and both run before
        // the landing event is sent.
        eventSender.attach(args, scopeOwner);
        eventSender.collect(args, scopeOwner);
        // Sent once per construction, after the sender is wired.
        TrackingHelper.sendEventDefault(viewModel, null, trackingEvent, null, 55);
    }

    /**
     * Label holders: each concrete subclass has one INSTANCE with a fixed label string, and the
     * two abstract branches keep plans and placements apart so a parameter can accept only one
     * kind.
     */
    public static abstract class PaywallTracking {
        /**
         * Plan labels; PaywallButtonBinder takes one as the trackingLabel that its click action
         * carries.
         */
        public static abstract class SubscriptionPlan extends PaywallTracking {
            public final String label;

            public SubscriptionPlan(String str) {
                this.label = str;
            }

            public static final class AdaYearlyPlan extends SubscriptionPlan {
                /**
                 * Constructors are public, so INSTANCE is the usual value, but further instances
                 * with other labels can be made.
                 */
                public static final AdaYearlyPlan INSTANCE = new AdaYearlyPlan("ada yearly");

                public AdaYearlyPlan(String label) {
                    super(label);
                }
            }

            public static final class AdaMonthlyPlan extends SubscriptionPlan {
                public static final AdaMonthlyPlan INSTANCE = new AdaMonthlyPlan("ada monthly");

                public AdaMonthlyPlan(String label) {
                    super(label);
                }
            }

            public static final class CookingOnlyAnnualPlan extends SubscriptionPlan {
                public static final CookingOnlyAnnualPlan INSTANCE = new CookingOnlyAnnualPlan("cooking only annual");

                public CookingOnlyAnnualPlan(String label) {
                    super(label);
                }
            }

            public static final class CookingOnlyMonthlyPlan extends SubscriptionPlan {
                public static final CookingOnlyMonthlyPlan INSTANCE = new CookingOnlyMonthlyPlan("cooking only monthly");

                public CookingOnlyMonthlyPlan(String label) {
                    super(label);
                }
            }
        }

        public static abstract class PlpPlacement extends PaywallTracking {
            public final String label;

            public PlpPlacement(String str) {
                this.label = str;
            }

            public static final class TopPlpPlacement extends PlpPlacement {
                public static final TopPlpPlacement INSTANCE = new TopPlpPlacement("top plp cooking");

                public TopPlpPlacement(String label) {
                    super(label);
                }
            }

            public static final class MiddlePlpPlacement extends PlpPlacement {
                public static final MiddlePlpPlacement INSTANCE = new MiddlePlpPlacement("middle plp cooking");

                public MiddlePlpPlacement(String label) {
                    super(label);
                }
            }

            public static final class BottomPlpPlacement extends PlpPlacement {
                public static final BottomPlpPlacement INSTANCE = new BottomPlpPlacement("bottom plp cooking");

                public BottomPlpPlacement(String label) {
                    super(label);
                }
            }
        }
    }
}
