package unnamed

import com.datadog.android.rum.model.ActionEvent

/**
 * @param status The network status of the device.
 * @param interfaces The list of interface types on the network being described.
 * @param effectiveType The best estimate of the current effective network speed.
 * @param cellular When available, the additional [CellularInfo] for the current
 * cellular connection.
 */
data class ConnectivityState(
    val status: ActionEvent.Status,
    val interfaces: List<Any?>?,
    val effectiveType: ActionEvent.EffectiveType?,
    val cellular: CellularInfo?,
) {
    /**
     * Output is labelled Connectivity, not ConnectivityState, and lists all four fields, nulls
     * included, in declaration order.
     */
    override fun toString(): String =
        "Connectivity(status=$status, interfaces=$interfaces, effectiveType=$effectiveType, cellular=$cellular)"
}
