/*
 * Service base class that reports its callbacks as Lifecycle events to lifecycleRegistry and
 * returns lifecycleRegistry.a as its Lifecycle. onCreate sends ON_CREATE before the superclass
 * call, and onBind and onStart each send ON_START. onDestroy sends ON_STOP and then ON_DESTROY
 * before calling super. onBind always returns null.
 */
package unnamed

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a0

open class LifecycleServiceBase : Service(), LifecycleSource {
    val lifecycleRegistry = a0(this)

    final override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry.a
    }

    final override fun onBind(intent: Intent): IBinder? {
        lifecycleRegistry.a(Lifecycle.Event.ON_START)
        return null
    }

    override fun onCreate() {
        lifecycleRegistry.a(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    override fun onDestroy() {
        lifecycleRegistry.a(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.a(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    @LegacyApi
    final override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.a(Lifecycle.Event.ON_START)
        super.onStart(intent, startId)
    }
}
