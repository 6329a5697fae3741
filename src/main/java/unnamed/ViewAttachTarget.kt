package unnamed

import android.os.Looper
import android.view.View

class ViewAttachTarget(
    val view: View
) : View.OnAttachStateChangeListener {

    var imageRequest: ViewDelegate? = null

    var job: Job? = null

    var attachment: ImageRequestDisposable? = null

    var attached: Boolean = false

    @Synchronized
    fun loadImage(request: PendingRequest): ViewDelegate {
        val imageRequest = imageRequest

        // Try to reuse the existing imageRequest.
        if (imageRequest != null &&
            Looper.myLooper() == Looper.getMainLooper() &&
            attached) {
            attached = false
            imageRequest.provider = request
            return imageRequest
        }

        // Otherwise cancel the pending job and create a new imageRequest.
        job?.h(null)
        job = null
        val newImageRequest = ViewDelegate(view, request)
        this.imageRequest = newImageRequest
        return newImageRequest
    }

    /**
     * Called when the wrapped [View] is attached to a window.
     *
     * See: [OnAttachStateChangeListener.onViewAttachedToWindow]
     */
    override fun onViewAttachedToWindow(v: View) {
        // Without a recorded attachment, attaching does nothing. Otherwise the request is enqueued
        // again and the next loadImage may reuse the delegate.
        val attachment = attachment ?: return
        attached = true
        attachment.imageLoader.enqueue(attachment.request)
    }

    /**
     * Called when the wrapped [View] is detached from a window.
     *
     * See: [OnAttachStateChangeListener.onViewDetachedFromWindow]
     */
    override fun onViewDetachedFromWindow(v: View) {
        attachment?.dispose()
    }
}
