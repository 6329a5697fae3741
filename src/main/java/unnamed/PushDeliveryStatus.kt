/*
 * A sealed status whose single case, Delivery, wraps a PushDeliveryEvent.
 */
package unnamed

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent

sealed class PushDeliveryStatus {
    data class Delivery(val data: PushDeliveryEvent) : PushDeliveryStatus()
}
