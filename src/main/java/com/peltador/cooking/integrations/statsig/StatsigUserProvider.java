/*
 * Builds the Statsig user description from subauth state and exposes it through the statsigUser
 * holder. The constructor takes the user state flow and the entitlement updates from the facade's
 * entitlement client. It pairs them in w with an update callback that captures this provider, the
 * facade and the application, and passes that to d.w on the app scope. buildStatsigUser also runs
 * once in the constructor, and its result is the last argument to d.w. hasEmployeeAccess supplies
 * the user's employee flag.
 */
package com.peltador.cooking.integrations.statsig;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscription;
import com.peltador.android.subauth.core.nytuser.NytUserProvider;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.b;
import kotlin.text.StringsKt;
import kotlin.text.c;

import kotlinx.coroutines.flow.a0;
import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.w;
import kotlinx.coroutines.flow.x;

import unnamed.AppCoroutineScope;
import unnamed.Collectable;
import unnamed.CompositeSubauthClient;
import unnamed.ConfigState;
import unnamed.EntitlementClient;
import unnamed.NytUserSnapshot;
import unnamed.ReadOnlyFlowWrapper;
import unnamed.ReadOnlyStateHolder;
import unnamed.RegistryHandle;
import unnamed.StatsigCustomIds;
import unnamed.StatsigUserInfo;
import unnamed.SubAuthFacade;

public final class StatsigUserProvider {
    /**
     * Assigned only in the constructor, from the combined user state and entitlement flows.
     */
    public final ReadOnlyStateHolder statsigUser;

    public StatsigUserProvider(Application app, AppCoroutineScope scope, SubAuthFacade subAuthFacade) {
        // Requires the facade to be a CompositeSubauthClient, or the cast throws
        // ClassCastException; the same holds for userConfig() being a NytUserProvider here and in
        // buildStatsigUser.
        EntitlementClient entitlementClient = ((CompositeSubauthClient) subAuthFacade).thirdDelegate;
        x userStateFlow = ((NytUserProvider) entitlementClient.userConfig()).userStateFlow;
        ReadOnlyFlowWrapper userStatusFlow = new ReadOnlyFlowWrapper(userStateFlow);
        Collectable collectable = entitlementClient.entitlementUpdates();
        StatsigUserProvider$statsigUserUpdates$1 statsigUserUpdates = new StatsigUserProvider$statsigUserUpdates$1(this, subAuthFacade, app, null);
        w userStatusEventFlow = new w(userStatusFlow, collectable, statsigUserUpdates);
        // Shared while subscribed, kept alive five seconds after the last subscriber leaves
        this.statsigUser = d.w(userStatusEventFlow, scope, new a0(5000L, Long.MAX_VALUE), buildStatsigUser(entitlementClient.userConfig(), app, entitlementClient.registryHandle()));
    }

    public static StatsigUserInfo buildStatsigUser(ConfigState configState, Context context, RegistryHandle registryHandle) {
        // Settings.Secure.getString returns null when the setting is absent, and that value goes
        // into the custom ids as is, whereas the regi and experimentation ids below default to
        // empty strings.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        NytUserProvider nytUser = (NytUserProvider) configState;
        String regiId = nytUser.regiId();
        NytUserSnapshot userSnapshot = nytUser.currentUser;
        if (regiId == null) {
            regiId = "";
        }
        String experimentationId = userSnapshot.userDetails.experimentationId();
        StatsigCustomIds customIds = new StatsigCustomIds(androidId, regiId, experimentationId == null ? "" : experimentationId);
        // Subscribers first, then registered users with a non-blank id, else anonymous
        String userType = userSnapshot.isSubscriber ? "sub" : null;
        // regiId was already turned into an empty string when null, so the id is read again to
        // keep the null check. For example, a non-subscriber whose regiId() is null gets "anon",
        // and a subscriber gets "sub" without the id being read.
        if (userType == null) {
            String regiId2 = nytUser.regiId();
            userType = regiId2 == null || StringsKt.H(regiId2) ? "anon" : "regi";
        }
        // Custom attributes carry the fixed application name, the chosen user type and the
        // entitlements passed through CollectionsKt.Q; a null registry handle becomes an empty
        // string.
        return new StatsigUserInfo(customIds, b.e(new Pair("target_application", "android-cooking"), new Pair("user_type", userType), new Pair("user_entitlements", CollectionsKt.Q(nytUser.entitlements(), null, null, null, null, 63))), registryHandle != null ? registryHandle.value : "", hasEmployeeAccess(userSnapshot.userDetails.subscriptions(), nytUser));
    }

    // True when an active subscription for the user's product comes from employee access
    private static boolean hasEmployeeAccess(List<UserSubscription> subscriptions, NytUserProvider nytUser) {
        // Scans in list order and returns on the first subscription that is active, lists the
        // user's subscription product and has a source relation matching "EMPLOYEE_ACCESS" under
        // c.k; an empty list yields false.
        for (UserSubscription subscription : subscriptions) {
            if (subscription.isActive() && subscription.getSubscriptionProducts().contains(nytUser.subscriptionProduct)
                    && c.k(subscription.getSubscriptionSourceRelation(), "EMPLOYEE_ACCESS", true)) {
                return true;
            }
        }
        return false;
    }
}
