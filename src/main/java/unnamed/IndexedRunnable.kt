/*
 * Runs one of four deferred tasks, chosen by caseId, with receiver and payload cast to the types
 * each branch expects. The tasks forward content-capture data, report credential errors, pass a
 * captured throwable to a callback, or swap in a new surface texture. Any caseId from 3 up takes
 * the last task.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.util.LongSparseArray
import android.view.Surface
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import kotlin.jvm.internal.Ref

class IndexedRunnable(val caseId: Int, val receiver: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (this.caseId) {
            0 -> {
                val aif = receiver as AndroidContentCaptureManager
                val longsparse = payload as LongSparseArray<*>
                AndroidContentCaptureManager.a.a(aif, longsparse)
            }
            1 -> {
                val controller = receiver as CreatePublicKeyCredentialController
                val typedException = payload as CreateCredentialException?
                val publicKeyCredentialCallback = controller.f
                // A null payload is reported as an unknown-error exception with a fixed message,
                // so onError never receives null.
                publicKeyCredentialCallback.onError(typedException ?: CreateCredentialUnknownException("No provider data returned"))
            }
            2 -> {
                val callback = receiver as ResultCallback2<Any?, Any?>
                // The throwable is read from the ref when the runnable runs, not when it was
                // created.
                val throwable = (payload as Ref.ObjectRef<*>).element
                callback.onError(throwable)
            }
            else -> {
                val holder = receiver as vv9
                val st = payload as SurfaceTexture
                val oldSt = holder.surfaceTexture
                val oldS = holder.surface

                val s = Surface(st)
                holder.surfaceTexture = st
                holder.surface = s

                // Listeners receive the new Surface before the old texture and surface are
                // released; on the first swap both old values are null, so nothing is released.
                for (listener in holder.listeners) {
                    listener.onSurfaceAvailable(s)
                }

                oldSt?.release()
                oldS?.release()
            }
        }
    }
}
