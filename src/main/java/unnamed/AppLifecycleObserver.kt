package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the process lifecycle: foregroundCallback runs each time the app comes to the
 * foreground (onStart), backgroundCallback each time it goes to the background (onStop).
 */
class AppLifecycleObserver : DefaultLifecycleObserver {
    var foregroundCallback: () -> Unit = {}
    var backgroundCallback: () -> Unit = {}

    override fun onStart(owner: LifecycleOwner) {
        foregroundCallback()
    }

    override fun onStop(owner: LifecycleOwner) {
        backgroundCallback()
    }
}
