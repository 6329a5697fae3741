/*
 * Ties one channel definition to two separate states: whether an Android notification channel
 * exists and is allowed, and whether this channel belongs to the PushManager's current
 * subscription. setEnabled creates or deletes the Android channel, looking it up by key first so
 * each step runs only when needed. isAllowed needs an existing channel with importance above zero.
 * Subscription changes go through PushManager and are skipped with a warning while no current
 * subscription exists.
 */
package com.peltador.cooking.integrations.push.impl

import android.app.NotificationChannel
import android.app.NotificationManager
import unnamed.ChannelManager
import unnamed.PushChannel
import unnamed.PushLogger
import unnamed.PushManager

class RealPushChannel(
    private val def: ChannelDef,
    private val notificationManager: ChannelManager,
    private val pushManager: PushManager
) : PushChannel {
    override val description: String
        get() = def.description

    override val key: String
        get() = def.key

    /**
     * Creates the channel only if it is missing, with default importance; an existing channel is
     * left as it is, so its importance is never reset.
     */
    private fun ensureChannel() {
        if (findChannel() == null) {
            PushLogger.logd { "creating notification channel '$key'" }
            notificationManager.createChannel(
                NotificationChannel(
                    key,
                    description,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        } else {
            PushLogger.logd { "notification channel '$key' already exists" }
        }
    }

    /**
     * Looks the channel up first so that deleteChannel is called only when the channel is present.
     */
    private fun deleteChannel() {
        val channel = findChannel()
        if (channel == null) {
            PushLogger.logd { "notification channel '$key' is already deleted" }
        } else {
            PushLogger.logd { "deleting notification channel '$key'" }
            notificationManager.deleteChannel(key)
        }
    }

    private fun findChannel(): NotificationChannel? {
        return notificationManager.getChannel(def.key)
    }

    /**
     * Returns false when there is no current subscription.
     */
    override fun isSubscribed(): Boolean = pushManager.currentSubscription()?.includes(this) ?: false

    override fun setEnabled(value: Boolean) {
        if (value) {
            ensureChannel()
        } else {
            deleteChannel()
        }
    }

    /**
     * The current subscription is only checked for non-null; subscribe and unsubscribe are then
     * called on pushManager, not on that subscription object.
     */
    override fun setSubscribed(value: Boolean) {
        pushManager.currentSubscription()?.let {
            if (value) {
                pushManager.subscribe(this)
            } else {
                pushManager.unsubscribe(this)
            }
        } ?: PushLogger.logw { "cannot add '$description' to subscription, as we have no subscription yet" }
    }

    /**
     * A deleted channel, or one at IMPORTANCE_NONE (0), fails this check; the method returns
     * whatever logDecision gives back for the condition.
     */
    override fun isAllowed(): Boolean {
        val channel = findChannel()
        return PushLogger.logDecision(channel != null && channel.importance > 0) {
            "is android channel '$key' allowed"
        }
    }
}
