/*
 * Backs a push-notification upsell: two boolean flows track whether the upsell is done and whether
 * it shows, and each is also exposed read-only. dismissUpsell changes both flags in one call.
 * openNotificationSettings sends the user to the system notification settings for packageName.
 * hasNextUpsell uses the push manager's state to decide whether the prompt is still worth showing,
 * and it may start a subscription sync as a side effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.peltador.cooking.integrations.push.impl.ChannelDef;
import com.peltador.cooking.integrations.push.impl.RealPushManager;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NotificationPromptViewModel extends ViewModel {

    /** True once the push upsell is done (dismissed); the launch pad then goes on to the next upsell. */
    public final MutableStateFlow<Boolean> promptVisible;
    public final StateFlow<Boolean> upsellFlow;
    /** True while the push upsell shows. */
    public final MutableStateFlow<Boolean> isShowing;
    public final StateFlow<Boolean> pendingState;
    public final String packageName;
    public final PushManager pushManager;

    public NotificationPromptViewModel(PushManager pushManager, String packageName) {
        super();
        // Fails fast on a null push manager.
        pushManager.getClass();
        this.pushManager = pushManager;
        this.packageName = packageName;
        Boolean booleanValue = Boolean.FALSE;
        this.promptVisible = StateFlowKt.MutableStateFlow(booleanValue);
        // upsellFlow and pendingState are read-only views, but getUpsellShown still hands out the
        // mutable isShowing.
        this.upsellFlow = FlowKt.asStateFlow(promptVisible);
        this.isShowing = StateFlowKt.MutableStateFlow(booleanValue);
        this.pendingState = FlowKt.asStateFlow(isShowing);
    }

    /** The launch pad sets it when it shows the push upsell: the same flag as isShowing. */
    public final MutableStateFlow<Boolean> getUpsellShown() {
        return isShowing;
    }

    /**
     * Marks the upsell done and no longer showing.
     */
    public final void dismissUpsell() {
        Boolean booleanValue = Boolean.TRUE;
        MutableStateFlow<Boolean> b0Var = promptVisible;
        b0Var.setValue(booleanValue);
        Boolean booleanValue3 = Boolean.FALSE;
        MutableStateFlow<Boolean> b0Var2 = isShowing;
        b0Var2.setValue(booleanValue3);
    }

    public final void openNotificationSettings(Activity activity) {
        // Standard Android action and extra for an app's notification settings page, keyed by
        // packageName.
        activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("android.provider.extra.APP_PACKAGE", packageName));
    }

    /**
     * Returns true when system notifications are off or the request is not opted in. Returns false
     * when there is no subscription state, or when the request is opted in and already tagged with
     * the CookingInspiration channel.
     */
    public final boolean hasNextUpsell() {
        PushManager pushManager = this.pushManager;
        // Precondition: pushManager must be a RealPushManager, or the cast fails.
        RealPushManager realPushManager = (RealPushManager) pushManager;
        if (realPushManager.notificationManager.systemManager.areNotificationsEnabled()) {
            // A null subscription state skips every remaining check and ends in false.
            if (realPushManager.subscriptionState.getValue() != null) {
                ChannelDef channel = ChannelDef.CookingInspiration;
                RealPushManager.SubscriptionRequest pair = realPushManager.newSubscriptionRequest();
                RealPushManager realPushManager2 = pair.owner;
                if (pair.isOptedIn()) {
                    SubscriptionHolder subscriptionHolder = realPushManager2.subscriptionState.getValue();
                    if (subscriptionHolder == null || !subscriptionHolder.subscription.getTags().contains(channel.getChannelId())) {
                        // Channel is on but not subscribed yet: sync instead of prompting
                        realPushManager = (RealPushManager) pushManager;
                        realPushManager.syncSubscription(realPushManager.newSubscriptionRequest());
                        return false;
                    }
                }
                // Reached only when the request is not opted in, or when it is opted in and
                // already carries the tag.
                if (!pair.isOptedIn()) {
                    return true;
                }
                SubscriptionHolder subscriptionHolder2 = realPushManager2.subscriptionState.getValue();
                if (subscriptionHolder2 == null || !subscriptionHolder2.subscription.getTags().contains(channel.getChannelId())) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
