/*
 * Reports the network traffic of this app's UID, sent plus received bytes from TrafficStats, as
 * attributes, usage events and delta events. Construction launches a coroutine that stores a
 * baseline, and delta events subtract it.
 */
package com.peltador.android.performancetrackerclient.monitor

import android.net.TrafficStats
import android.os.Process
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.NetworkMetricSource

class NetworkDataUsageMonitor(
    private val coroutineScope: CoroutineScope
) : NetworkMetricSource {

    /**
     * Set once by the launched coroutine, so each delta counts from that baseline, not from the
     * previous event.
     */
    private var lastUsage: Float? = null

    init {
        initNetworkDataUsage()
    }

    private fun readTotalUsage(): Float? {
        val uid = Process.myUid()
        val tx = TrafficStats.getUidTxBytes(uid)
        val rx = TrafficStats.getUidRxBytes(uid)

        // Unsupported counters yield null, so no attribute or event is produced.
        if (tx.toInt() == TrafficStats.UNSUPPORTED || rx.toInt() == TrafficStats.UNSUPPORTED) {
            return null
        }

        val totalBytes =
            TrafficStats.getUidTxBytes(uid) + TrafficStats.getUidRxBytes(uid)
        return convertBytes(totalBytes)
    }

    // Records the baseline usage that delta events are measured against
    private fun initNetworkDataUsage() {
        coroutineScope.launch {
            lastUsage = readTotalUsage()
        }
    }

    override fun toAttributes(): Map<String, Any> = buildMap {
        readTotalUsage()?.let { put("used", it) }
    }

    override fun createUsageEvent(): AppEvent.Metric.NetworkDataUsage? =
        readTotalUsage()?.let { AppEvent.Metric.NetworkDataUsage(it) }

    override fun createDeltaEvent(): AppEvent? {
        // Before the baseline is set, the whole total counts as the delta.
        return readTotalUsage()?.let { AppEvent.Metric.DeltaNetworkDataUsage(it - (lastUsage ?: 0F)) }
    }
}
