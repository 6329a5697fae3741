package com.peltador.cooking.features.share.sharing.usecase.image

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ImageSelected
import unnamed.ImageSelectionFailed
import unnamed.Logger2
import unnamed.NoImageSelected
import unnamed.ck
import unnamed.i91
import unnamed.o38

class SelectImageUseCaseImpl {

    val selectionEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val selectedImages = o38(selectionEvents)

    var activeJob: i91<Uri?>? = null

    /**
     * Any exception, including the CancellationException from a superseded request, is logged and
     * turned into ImageSelectionFailed rather than thrown.
     */
    suspend fun selectImage(): Any {
        // A new request replaces any selection that is still pending.
        activeJob?.t(CancellationException("New image selection started"))
        val deferred: i91<Uri?> = ck.g()
        activeJob = deferred
        return try {
            // The job is stored before the event is emitted, so whatever handles the event finds
            // this request's job, not the previous one.
            selectionEvents.emit(Unit)
            val uri = deferred.q()
            // A null Uri is reported as NoImageSelected, not as a failure.
            if (uri != null) ImageSelected(uri) else NoImageSelected
        } catch (e: Exception) {
            Logger2.logThrowable(e)
            ImageSelectionFailed
        }
    }
}
