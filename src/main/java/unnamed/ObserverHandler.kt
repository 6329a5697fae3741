package unnamed

import android.content.ContentResolver
import android.os.HandlerThread

/** The thread that change notifications of the shared key-value providers are delivered on. */
internal class ObserverHandler(val contentResolver: ContentResolver) {
    val handlerThread = HandlerThread("SharedKV-observer").apply { start() }
}
