/*
 * Keeps a notification channel in step with a push subscription's tags. onCreate starts three
 * coroutines on the owner's lifecycle scope: one stores each emitted subscription and re-syncs,
 * one syncs once at start, and one hands each push message to a worker. A sync creates the channel
 * if needed and reads whether the user and the system allow notifications. It then adds or deletes
 * the channel id as a subscription tag through doWithChannel. Until a subscription arrives, a sync
 * only logs a warning.
 */
package com.peltador.cooking.integrations.push.impl;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.NotificationsHelper;
import unnamed.PushChannel;
import unnamed.PushMessageEmitter;
import unnamed.PushManager;
import unnamed.PushPreferences;
import unnamed.PushSubscriptionService;
import unnamed.SubscriptionHolder;

public final class RealPushManager implements PushManager {
    private static final String TAG = "RealPushManager";
    public final Context context;
    public final NotificationsHelper notificationManager;
    public final PushSubscriptionService subscriptionApi;
    public final PushPreferences preferences;
    public final WorkManager workManager;
    public final CoroutineScope scope;
    public final MutableStateFlow<SubscriptionHolder> subscriptionState;

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // The collectors run in the lifecycle's scope, so they stop when that lifecycle is
        // destroyed. The three launches run concurrently, so the start-up sync may come before or
        // after the first subscription.
        CoroutineScope scope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
        // Each subscription the service publishes is stored, then the channel is synced with it.
        launch(scope, (s, continuation) -> subscriptionApi.getSubscriptions().collect((subscription, c) -> {
            subscriptionState.setValue(subscription == null ? null : new SubscriptionHolder(subscription));
            syncSubscription(newSubscriptionRequest());
            return Unit.INSTANCE;
        }, continuation));
        // The channel is created (and synced) once at start, also while there is no subscription yet.
        launch(scope, (s, continuation) -> {
            syncSubscription(newSubscriptionRequest());
            return Unit.INSTANCE;
        });
        // Each push message's data goes to the notification image worker, which posts the notification it describes
        // once its image loads (it retries a failed load).
        launch(scope, (s, continuation) -> PushMessageEmitter.INSTANCE.getMessages().collect((message, c) -> {
            // Every message enqueues its own one-time request with no uniqueness key, so repeated
            // messages produce repeated work.
            WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(NotificationImageWorker.class)
                    .setInputData(new Data.Builder().putAll(new HashMap<String, Object>(message.getData())).build())
                    .build());
            return Unit.INSTANCE;
        }, continuation));
    }

    /**
     * Starts block immediately and adds nothing to the scope's context. The returned Job is
     * dropped, so callers cannot cancel a single launch.
     */
    private static void launch(CoroutineScope scope, Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Each call builds a fresh request that pairs this manager's notification helper with this
     * manager. No state is kept between syncs.
     */
    public final SubscriptionRequest newSubscriptionRequest() {
        SubscriptionRequest holder = new SubscriptionRequest();
        holder.channelManager = this.notificationManager;
        holder.owner = this;
        return holder;
    }

    /** The channel's sync with the subscription: the notification service, and the manager that owns both. */
    public static final class SubscriptionRequest {
        public NotificationsHelper channelManager;
        public RealPushManager owner;

        /** The user's opt-in: the channel exists and is not blocked (importance 0). */
        public boolean isOptedIn() {
            NotificationChannel channel = channelManager.systemManager.getNotificationChannel(ChannelDef.CookingInspiration.getChannelId());
            return channel != null && channel.getImportance() > 0;
        }
    }

    public final void syncSubscription(SubscriptionRequest holder) {
        NotificationsHelper channelManager = holder.channelManager;
        ChannelDef channelDef = ChannelDef.CookingInspiration;
        String channelId = channelDef.getChannelId();
        // The channel is created only if it is missing, so repeated syncs keep the existing one.
        if (channelManager.systemManager.getNotificationChannel(channelId) == null) {
            // Default importance is only the starting value; after creation, isOptedIn reads
            // whatever importance the user has set.
            NotificationChannel channel = new NotificationChannel(channelDef.getChannelId(), channelDef.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT);
            channelManager.systemManager.createNotificationChannel(channel);
        }

        // The tag is wanted only when the channel is unblocked and notifications are also on
        // app-wide. If either is off, the sync takes the delete path.
        boolean isSystemEnabled = holder.isOptedIn() && notificationManager.systemManager.areNotificationsEnabled();
        RealPushManager pushManager = holder.owner;

        Unit result = null;
        // The flags decide which callback survives. With 4, onSubscribed is cleared, so "add" runs
        // only when the channel id is not yet a tag. With 8, onMissing is cleared, so "delete"
        // runs only when the id is a tag. Example: the tags already hold the id and notifications
        // are on, so the chosen block is null and nothing is sent.
        if (pushManager.subscriptionState.getValue() != null) {
            PushSubscriptionService subscriptionApi = pushManager.subscriptionApi;
            if (isSystemEnabled) {
                doWithChannel(pushManager, holder, "add", null, (tags, c) -> subscriptionApi.addTagsToSubscription((Set<String>) tags, (Continuation) c), 4);
            } else {
                doWithChannel(pushManager, holder, "delete", (tags, c) -> subscriptionApi.deleteTagsFromSubscription((Set<String>) tags, (Continuation) c), null, 8);
            }

            result = Unit.INSTANCE;
        }

        // result stays null only when no subscription is stored, as from construction until the
        // service first emits a non-null one.
        if (result == null) {
            Log.w(TAG, "cannot add '" + channelDef.getChannelName() + "' to subscription, as we have no subscription yet");
        }
    }

    /**
     * Reads the subscription again instead of trusting the caller, so a subscription cleared
     * between calls only logs the prefix with a warning.
     */
    public static void doWithChannel(RealPushManager pushManager, SubscriptionRequest request, String action, Function2 onSubscribed, Function2 onMissing, int flags) {
        if ((flags & 4) != 0) {
            onSubscribed = null;
        }
        if ((flags & 8) != 0) {
            onMissing = null;
        }
        ChannelDef channelDef = ChannelDef.CookingInspiration;
        String prefix = "[" + action + " \"" + channelDef.getChannelName() + "\"]";
        SubscriptionHolder subscription = pushManager.subscriptionState.getValue();
        Function2 block = onSubscribed;
        if (subscription == null) {
            Log.w(TAG, prefix + " no subscription yet");
            return;
        }
        // The channel is not in the subscription yet, so the "missing" action applies.
        if (!subscription.subscription.getTags().contains(channelDef.getChannelId())) {
            block = onMissing;
        }
        if (block != null) {
            Function2 action2 = block;
            // The tag call runs on the manager's injected scope, not the caller's lifecycle scope.
            // It receives a one-element set holding just the channel id.
            launch(pushManager.scope, (s, c) -> action2.invoke(Collections.singleton(channelDef.getChannelId()), c));
        }
    }

    @Override
    public boolean isNotificationsEnabled() {
        return notificationManager.systemManager.areNotificationsEnabled();
    }

    @Override
    public String registrationToken() {
        SubscriptionHolder holder = subscriptionState.getValue();
        // Returns null until the first non-null subscription is stored, and again after the
        // service emits null.
        return holder == null ? null : holder.subscription.getToken();
    }

    @Override
    public PushChannel channelFor(ChannelDef channel) {
        // The opt-in flag is read from the CookingInspiration channel's importance, and the
        // enabled flag from the app-wide setting, each at call time.
        return new PushChannel(channel, newSubscriptionRequest().isOptedIn(), isNotificationsEnabled());
    }

    @Override
    public void saveChannel(PushChannel channel) {
        // Re-syncs from what the system currently reports; the passed channel's fields are not
        // read here.
        syncSubscription(newSubscriptionRequest());
    }

    /** The permission dialog is the launcher's to show; the request can always be made. */
    @Override
    public boolean requestPermission(Function0<Unit> request) {
        request.invoke();
        return true;
    }

    public RealPushManager(Context context, NotificationsHelper notificationManager, PushSubscriptionService subscriptionApi, PushPreferences preferences, WorkManager workManager, CoroutineScope scope) {
        super();
        this.context = context;
        this.notificationManager = notificationManager;
        this.subscriptionApi = subscriptionApi;
        this.preferences = preferences;
        this.workManager = workManager;
        this.scope = scope;
        // Starts empty, so every sync before the first subscription only logs a warning.
        this.subscriptionState = StateFlowKt.MutableStateFlow(null);
    }
}
