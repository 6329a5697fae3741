package unnamed

import com.peltador.cooking.pushanalytics.PushDeliveryDispatchDelegate

/**
 * What the app hands to push analytics: whether it records deliveries, the push token, the
 * notification action, and the delegate that sends each delivery event.
 */
class PushAnalyticsConfig(
    @JvmField val isEnabled: () -> Any?,
    @JvmField val idProvider: () -> Any?,
    @JvmField val notifyAction: () -> Any?,
    @JvmField val appAdapter: PushDeliveryDispatchDelegate,
)
