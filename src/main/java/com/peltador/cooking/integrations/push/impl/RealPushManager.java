package com.peltador.cooking.integrations.push.impl;

import android.app.NotificationChannel;

import androidx.lifecycle.c;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.b0;

import unnamed.AppScope;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeHelpers5;
import unnamed.CoroutineUtils;
import unnamed.HashUtils;
import unnamed.MixedFieldHolder;
import unnamed.NotificationsHelper;
import unnamed.OwnerScope;
import unnamed.PushManager;
import unnamed.PushPreferences;
import unnamed.PushSubscriptionService;
import unnamed.SettingsStore;
import unnamed.StringBuilderHelper;
import unnamed.SubscriptionHolder;
import unnamed.al5;

public final class RealPushManager implements PushManager {
    public final SettingsStore context;
    public final NotificationsHelper notificationManager;
    public final PushSubscriptionService subscriptionApi;
    public final PushPreferences preferences;
    public final androidx.work.impl.b workManager;
    public final AppScope scope;
    public final b0 subscriptionState;

    @Override
    public final void onCreate(al5 owner) {
        // Both jobs share the scope from the owner's lifecycle and are launched again on each
        // onCreate.
        OwnerScope scope = c.a(owner.getLifecycle());
        CoroutineUtils.launchJob(scope, null, null, new RealPushManager$onCreate$1$1(this, null), 3);
        CoroutineUtils.launchJob(scope, null, null, new RealPushManager$onCreate$1$2(this, null), 3);
    }

    public final MixedFieldHolder newSubscriptionRequest() {
        MixedFieldHolder holder = new MixedFieldHolder();
        holder.channelManager = this.notificationManager;
        holder.owner = this;
        return holder;
    }

    public final void syncSubscription(MixedFieldHolder holder) {
        NotificationsHelper channelManager = (NotificationsHelper) holder.channelManager;
        ChannelDef channelDef = ChannelDef.CookingInspiration;
        String channelId = channelDef.getChannelId();
        // The channel is created only if it is missing, so repeated syncs keep the existing one.
        // Importance 3 is IMPORTANCE_DEFAULT.
        if (channelManager.systemManager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelDef.getChannelId(), channelDef.getChannelName(), 3);
            channelManager.systemManager.createNotificationChannel(channel);
        }

        // Both the user's opt-in and the system-wide notification switch must be on; if either is
        // off, the delete path is taken.
        boolean isSystemEnabled = holder.isOptedIn() && notificationManager.systemManager.areNotificationsEnabled();
        RealPushManager pushManager = (RealPushManager) holder.owner;

        Unit result = null;
        // With no subscription yet, nothing is sent and the fallback log below runs.
        if ((SubscriptionHolder) pushManager.subscriptionState.getValue() != null) {
            PushSubscriptionService subscriptionApi = pushManager.subscriptionApi;
            if (isSystemEnabled) {
                // Flag 4 clears onSubscribed, so "add" runs only while the channel tag is missing
                // from the subscription.
                doWithChannel(pushManager, holder, "add", null, new RealPushManager$addToSubscription$1(subscriptionApi), 4);
            } else {
                // Flag 8 clears onMissing, so "delete" runs only when the tag is already present.
                doWithChannel(pushManager, holder, "delete", new RealPushManager$deleteFromSubscription$1(
                        2, subscriptionApi, PushSubscriptionService.class, "deleteTagsFromSubscription", "deleteTagsFromSubscription(Ljava/util/Set;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8
                ), null, 8);
            }

            result = Unit.INSTANCE;
        }

        if (result == null) {
            String msgx = StringBuilderHelper.join("cannot add '", channelDef.getChannelName(), "' to subscription, as we have no subscription yet");
            ComposeHelpers5.log(msgx, msgx, new Object[0]);
        }
    }

    /**
     * Bits in flags null out callbacks: 4 clears onSubscribed and 8 clears onMissing. For example,
     * flags 12 clears both, and the call then only logs or does nothing.
     */
    public static void doWithChannel(RealPushManager pushManager, MixedFieldHolder request, String action, Function2 onSubscribed, Function2 onMissing, int flags) {
        if ((flags & 4) != 0) {
            onSubscribed = null;
        }
        if ((flags & 8) != 0) {
            onMissing = null;
        }
        ChannelDef channelDef = ChannelDef.CookingInspiration;
        String prefix = HashUtils.concat("[", action, " \"", channelDef.getChannelName(), "\"]");
        SubscriptionHolder subscription = (SubscriptionHolder) pushManager.subscriptionState.getValue();
        Function2 block = onSubscribed;
        // The state is read again here because it may have changed since the caller checked it.
        if (subscription == null) {
            String msgx = prefix + " no subscription yet";
            ComposeHelpers5.log(msgx, msgx, new Object[0]);
            return;
        }
        // The channel is not in the subscription yet, so the "missing" action applies.
        if (!subscription.subscription.tags.contains(channelDef.getChannelId())) {
            block = onMissing;
        }
        // A null block means nothing to do, for example "add" when the tag is already there.
        if (block != null) {
            // The work runs in the app scope, not the lifecycle scope, so it is not tied to the
            // owner.
            CoroutineUtils.launchJob(pushManager.scope, null, null, new RealPushManager$doWithChannel$1(block, request, null), 3);
        }
    }

    public RealPushManager(SettingsStore context, NotificationsHelper notificationManager, PushSubscriptionService subscriptionApi, PushPreferences preferences, androidx.work.impl.b workManager, AppScope scope) {
        super();
        this.context = context;
        this.notificationManager = notificationManager;
        this.subscriptionApi = subscriptionApi;
        this.preferences = preferences;
        this.workManager = workManager;
        this.scope = scope;
        // The state starts as null, so syncs before the first subscription arrives only log.
        this.subscriptionState = ComposableLambdaFactory.create(null);
    }
}
