/*
 * Converts an AppEvent to a TrackEvent, passing event.toEventConvertible null for kind "metric"
 * and otherwise a merged snapshot of every monitor's metrics.
 */
package com.peltador.android.performancetrackerclient.event.base

import com.peltador.android.performancetrackerclient.monitor.Monitor

class AppEventFactory(
  private val monitors: @JvmSuppressWildcards Set<Monitor>
) {
  /**
   * On duplicate keys, the monitor iterated later overwrites the earlier value.
   */
  private fun collectMetrics(): Map<String, Any> {
    val metrics = mutableMapOf<String, Any>()
    monitors.forEach { monitor ->
      metrics.putAll(monitor.metrics())
    }
    return metrics.toMap()
  }

  fun toTrackEvent(event: AppEvent): TrackEvent = event.toEventConvertible {
    when(event.kind) {
      "metric" -> null
      else -> collectMetrics()
    }
  }
}
