package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.peltador.cooking.integrations.push.impl.ChannelDef;
import com.peltador.cooking.integrations.push.impl.RealPushManager;

/**
 * Holds the prompt's visibility and pending flags, both starting false.
 */
public final class NotificationPromptViewModel extends shb {

    public final kotlinx.coroutines.flow.b0 promptVisible;
    public final FlowWrapper promptVisibleState;
    public final kotlinx.coroutines.flow.b0 pendingFlow;
    public final FlowWrapper pendingState;
    public final String packageName;
    public final PushManager pushManager;

    public NotificationPromptViewModel(PushManager pushManager, String packageName) {
        pushManager.getClass();
        super();
        this.pushManager = pushManager;
        this.packageName = packageName;
        Boolean booleanValue = Boolean.FALSE;
        this.promptVisible = ComposableLambdaFactory.stateFlowOf(booleanValue);
        this.promptVisibleState = new FlowWrapper(promptVisible);
        this.pendingFlow = ComposableLambdaFactory.stateFlowOf(booleanValue);
        this.pendingState = new FlowWrapper(pendingFlow);
    }

    /**
     * Shows the prompt and clears the pending flag.
     */
    public final void setPromptFlags() {
        Boolean booleanValue = Boolean.TRUE;
        kotlinx.coroutines.flow.b0 b0Var = promptVisible;
        b0Var.getClass();
        b0Var.l(null, booleanValue);
        Boolean booleanValue3 = Boolean.FALSE;
        kotlinx.coroutines.flow.b0 b0Var2 = pendingFlow;
        b0Var2.getClass();
        b0Var2.l(null, booleanValue3);
    }

    /**
     * Opens the system notification settings for packageName, in a new task.
     */
    public final void openNotificationSettings(Activity activity) {
        activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("android.provider.extra.APP_PACKAGE", packageName));
    }

    /**
     * True when system notifications are off, or when the CookingInspiration channel is disabled.
     * False with no subscription state, and when the channel is on and subscribed. Needs a
     * RealPushManager; any other implementation fails the cast.
     */
    public final boolean shouldShowNotificationPrompt() {
        PushManager pushManager = this.pushManager;
        RealPushManager realPushManager = (RealPushManager) pushManager;
        if (realPushManager.notificationManager.managerCompat.areNotificationsEnabled()) {
            if ((SubscriptionHolder) realPushManager.subscriptionState.getValue() != null) {
                ChannelDef channel = ChannelDef.CookingInspiration;
                MixedFieldHolder pair = realPushManager.newSubscriptionRequest();
                RealPushManager realPushManager2 = (RealPushManager) pair.secondary;
                if (pair.isChannelEnabled()) {
                    SubscriptionHolder subscriptionHolder = (SubscriptionHolder) realPushManager2.subscriptionState.getValue();
                    if (subscriptionHolder == null || !subscriptionHolder.subscription.channelIds.contains(channel.channelId())) {
                        // Channel is on but not subscribed yet: sync instead of prompting
                        realPushManager = (RealPushManager) pushManager;
                        realPushManager.syncSubscription(realPushManager.newSubscriptionRequest());
                        return false;
                    }
                }
                if (!pair.isChannelEnabled()) {
                    return true;
                }
                SubscriptionHolder subscriptionHolder2 = (SubscriptionHolder) realPushManager2.subscriptionState.getValue();
                if (subscriptionHolder2 == null || !subscriptionHolder2.subscription.channelIds.contains(channel.channelId())) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
