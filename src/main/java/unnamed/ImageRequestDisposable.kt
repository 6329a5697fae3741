/*
 * Links an image load request to its job and an optional lifecycle. start hands this object to the
 * lifecycle. dispose first calls the job with null and then hands this object to the lifecycle
 * again; with no lifecycle, only the job step runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import coil3.RealImageLoader
import kotlinx.coroutines.Job

class ImageRequestDisposable(
    val imageLoader: RealImageLoader,
    val request: ImageLoadRequest,
    viewProvider: ViewProvider,
    val lifecycle: Lifecycle?,
    val job: Job,
) : ImageRequestDelegate, LifecycleDestroyObserver {
    fun dispose() {
        job.h(null)
        lifecycle?.c(this)
    }

    override suspend fun await() {
        lifecycle?.let { coil3.util.a.a(it) }
    }

    override fun assertActive() {
        throw NullPointerException()
    }

    override fun onDestroy(owner: LifecycleHolder) {
        throw NullPointerException()
    }

    override fun start() {
        lifecycle?.a(this)
    }
}
