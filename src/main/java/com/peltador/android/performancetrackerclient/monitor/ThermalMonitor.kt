/*
 * Persists the latest thermal status from a ThermalStatusSource in SharedPreferences and reports
 * it by name. The listener registered at construction stores each new status. thermalEvent and
 * metrics read that stored value back, so they reflect the last saved report, or NONE if nothing
 * has been saved.
 */
package com.peltador.android.performancetrackerclient.monitor

import android.content.SharedPreferences
import android.os.PowerManager.THERMAL_STATUS_CRITICAL
import android.os.PowerManager.THERMAL_STATUS_EMERGENCY
import android.os.PowerManager.THERMAL_STATUS_LIGHT
import android.os.PowerManager.THERMAL_STATUS_MODERATE
import android.os.PowerManager.THERMAL_STATUS_NONE
import android.os.PowerManager.THERMAL_STATUS_SEVERE
import android.os.PowerManager.THERMAL_STATUS_SHUTDOWN

import androidx.core.content.edit

import com.peltador.android.performancetrackerclient.event.base.AppEvent

class ThermalMonitor(
  initializer: ThermalStatusSource,
  private val prefs: SharedPreferences
) : Monitor {

  companion object {

    /**
     * Codes outside the seven known constants map to "UNKNOWN".
     */
    fun statusName(status: Int) = when (status) {
      THERMAL_STATUS_NONE -> "NONE"
      THERMAL_STATUS_LIGHT -> "LIGHT"
      THERMAL_STATUS_MODERATE -> "MODERATE"
      THERMAL_STATUS_SEVERE -> "SEVERE"
      THERMAL_STATUS_CRITICAL -> "CRITICAL"
      THERMAL_STATUS_EMERGENCY -> "EMERGENCY"
      THERMAL_STATUS_SHUTDOWN -> "SHUTDOWN"
      else -> "UNKNOWN"
    }
  }

  init {
    // Each status overwrites the previous one under the single PREF_KEY entry.
    initializer.addListener { status ->
      saveStatus(status)
    }
  }

  private fun loadStatus(): Int {
    // Falls back to THERMAL_STATUS_NONE when no status has been stored yet.
    return prefs.getInt(PREF_KEY, THERMAL_STATUS_NONE)
  }

  private fun saveStatus(status: Int) {
    prefs.edit {
      putInt(PREF_KEY, status)
    }
  }

  override fun thermalEvent() = AppEvent.Metric.ThermalState(statusName(loadStatus()))

  override fun metrics() = mapOf("thermal" to statusName(loadStatus()))
}

private const val PREF_KEY = "ThermalStatus"
