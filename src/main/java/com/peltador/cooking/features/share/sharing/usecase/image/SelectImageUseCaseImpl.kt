package com.peltador.cooking.features.share.sharing.usecase.image

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.Logger

class SelectImageUseCaseImpl {

    val selectionEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val selectedImages = selectionEvents.asSharedFlow()

    var activeJob: CompletableDeferred<Uri?>? = null

    /**
     * Any exception, including the CancellationException from a superseded request, is logged and
     * turned into ImageResult.Error rather than thrown.
     */
    suspend fun selectImage(): ImageResult {
        // A new request replaces any selection that is still pending.
        activeJob?.cancel(CancellationException("New image selection started"))
        val deferred = CompletableDeferred<Uri?>()
        activeJob = deferred
        return try {
            // The job is stored before the event is emitted, so whatever handles the event finds
            // this request's job, not the previous one.
            selectionEvents.emit(Unit)
            val uri = deferred.await()
            // A null Uri is reported as Cancelled, not as a failure.
            if (uri != null) ImageResult.Success(uri) else ImageResult.Cancelled
        } catch (e: Exception) {
            Logger.warn(e, "Image selection failed")
            ImageResult.Error
        }
    }
}
