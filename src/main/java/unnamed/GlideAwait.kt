/*
 * Turns a Glide load into one suspending call. await hands the request a CustomTarget, and
 * whichever of its three callbacks fires first settles the waiting coroutine.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object GlideAwait {
    /** Loads [request] and suspends until its resource is ready; a failed load throws. Call on the main thread. */
    suspend fun <T : Any> await(request: RequestBuilder<T>): T = suspendCancellableCoroutine { continuation ->
        request.into(object : CustomTarget<T>() {
            override fun onResourceReady(resource: T, transition: Transition<in T>?) {
                // The isActive guard makes a callback after cancellation, or after an earlier
                // outcome, do nothing. Resuming a continuation twice would throw.
                if (continuation.isActive) continuation.resume(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (continuation.isActive) continuation.resumeWithException(IllegalStateException("image load failed"))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // If the target is cleared before a result arrives, the waiting coroutine is
                // cancelled, and the caller sees a CancellationException.
                if (continuation.isActive) continuation.cancel()
            }
        })
    }
}
