/*
 * Ties the cooking-inspiration notification channel to the app's push setup. It can create the
 * channel, report whether the channel is switched on, and add itself to or remove itself from the
 * current push subscription. Every method goes through ChannelDef.CookingInspiration, and its
 * channel id is also this toggle's key, so the channel and the subscription entry share one
 * identifier. Subscription changes go through RealPushManager and only happen when the manager
 * already holds a subscription; otherwise the request is logged and dropped.
 */
package com.peltador.cooking.integrations.push.impl;

import android.app.NotificationChannel;

import com.peltador.android.internal.pushmessaging.PushMessaging;

import kotlin.Unit;

import unnamed.ErrorLogger;
import unnamed.StringConcat;
import unnamed.KeyedToggle;
import unnamed.PushSubscription;
import unnamed.rw6;

public final class CookingInspirationChannelPush implements KeyedToggle {
    public final rw6 notifications;
    public final RealPushManager pushManager;

    public CookingInspirationChannelPush(rw6 notifications, RealPushManager pushManager) {
        ChannelDef channelDef = ChannelDef.CookingInspiration;
        this.notifications = notifications;
        this.pushManager = pushManager;
    }

    @Override
    public void release() {
        ChannelDef channelDef = ChannelDef.CookingInspiration;
        // The channel is created only when the lookup returns null, so repeated calls never create
        // it twice; importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        if (this.notifications.b.getNotificationChannel(channelDef.getChannelId()) == null) {
            this.notifications.b.createNotificationChannel(new NotificationChannel(channelDef.getChannelId(), channelDef.getChannelName(), 3));
        }
    }

    @Override
    public boolean isActive() {
        NotificationChannel notificationChannel = this.notifications.b.getNotificationChannel(ChannelDef.CookingInspiration.getChannelId());
        // A missing channel counts as inactive, and so does importance 0 (IMPORTANCE_NONE), which
        // is what a channel blocked in system settings reports.
        return notificationChannel != null && notificationChannel.getImportance() > 0;
    }

    public boolean isSubscribed() {
        PushSubscription subscription = this.pushManager.getSubscription();
        // With no subscription yet, the toggle reports false rather than failing.
        if (subscription != null) {
            return subscription.contains(this);
        }
        return false;
    }

    @Override
    public void setPinned(boolean enabled) {
        RealPushManager realPushManager = this.pushManager;
        // unit stays null only when getSubscription returned null, and that null is what triggers
        // the log message below.
        Unit unit = null;
        if (realPushManager.getSubscription() != null) {
            RealPushManager manager = this.pushManager;
            PushMessaging pushMessaging = manager.pushMessaging;
            // Both branches pass this toggle to updateSubscription. "add" carries its operation in
            // the fourth argument with null in the third, and "delete" carries it in the third
            // with null in the fourth.
            if (enabled) {
                RealPushManager.updateSubscription(manager, this, "add", null, new RealPushManager$addToSubscription$1(pushMessaging), 4);
            } else {
                RealPushManager.updateSubscription(manager, this, "delete", new RealPushManager$deleteFromSubscription$1(2, pushMessaging, PushMessaging.class, "deleteTagsFromSubscription", "deleteTagsFromSubscription(Ljava/util/Set;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8), null, 8);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ErrorLogger.log(StringConcat.concat("cannot add '", ChannelDef.CookingInspiration.getChannelName(), "' to subscription, as we have no subscription yet"));
        }
    }

    @Override
    public String getKey() {
        return ChannelDef.CookingInspiration.getChannelId();
    }
}
