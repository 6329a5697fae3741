package com.peltador.android.eventtracker.reporting

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.ProcessState

/**
 * Observes lifecycle events to determine if the app starts in background
 * or is a fresh start.
 */
internal open class AppLaunchObserver : DefaultLifecycleObserver {
  private var paused = false

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onPause(owner: LifecycleOwner) {
    paused = true
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
  }

  internal val launchType
    get() = if (!ProcessState.isStarted()) LaunchType.FRESH
    else if (paused) LaunchType.BACKGROUND else null

  enum class LaunchType {
    FRESH, BACKGROUND
  }
}
