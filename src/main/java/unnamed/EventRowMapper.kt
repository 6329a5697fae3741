/*
 * Maps stored event rows into PersistedEvent objects, or turns a failed restore credential
 * creation into a credential exception for a callback. The three constructor values play a
 * different role in each path: an EventStore, an ArrayList and an EventContext for apply, and a
 * nullable CancellationSignal, an Executor and a CredentialCallback for onFailure. Values meant
 * for one path fail at the casts in the other.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.restorecredential.CreateRestoreCredentialDomException
import androidx.credentials.exceptions.restorecredential.E2eeUnavailableException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.google.android.gms.common.api.ApiException
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.EventContext

/**
 * Holds three values and works either as a cursor mapper for stored events
 * or as the failure listener of a restore credential creation.
 */
class EventRowMapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : FailureListener, EventStore.Function<Any?, Any?> {

    /**
     * Reads every remaining cursor row, with columns 0 id, 1 transport name, 2 event time, 3
     * uptime, 4 encoding name, 5 inline bytes, 6 optional code and 7 inline flag; results are
     * appended to the list held in second, and the method returns null.
     */
    override fun apply(obj: Any?): Any? {
        val store = first as EventStore
        @Suppress("UNCHECKED_CAST")
        val events = second as ArrayList<Any?>
        val context = third as EventContext
        val cursor = obj as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            // A non-zero column 7 means the payload bytes are in column 5; zero means they are
            // stored as chunks in event_payloads.
            val inline = cursor.getInt(7) != 0
            val builder = EventRecord.Builder()
            builder.metadata = HashMap()
            val transportName = cursor.getString(1)
            // A row without a transport name ends the loop after the throwNullPointer call, so
            // later rows are never read.
            if (transportName == null) {
                ViewPaddingApplier.throwNullPointer("Null transportName")
                break
            }
            builder.transportName = transportName
            builder.eventMillis = cursor.getLong(2)
            builder.uptimeMillis = cursor.getLong(3)
            if (inline) {
                val encodingName = cursor.getString(4)
                // A null encoding name falls back to EventStore.DEFAULT_ENCODING.
                val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else Encoding(encodingName)
                val blob = cursor.getBlob(5)
                builder.payload = EncodedPayload(encoding, blob)
            } else {
                val encodingName = cursor.getString(4)
                val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else Encoding(encodingName)
                // Payloads stored outside the event row are kept as ordered chunks.
                val payloadCursor = store.getDb().query(
                    "event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(id.toString()),
                    null, null, "sequence_num"
                )
                // Chunks are joined in sequence_num order: with chunk sizes 3 and 5 the array has
                // 8 bytes and the second chunk is copied at offset 3. No chunk rows give an empty
                // payload, and the finally block closes the payload cursor even if reading fails.
                val bytes = try {
                    val chunks = ArrayList<ByteArray>()
                    var totalSize = 0
                    while (payloadCursor.moveToNext()) {
                        val chunk = payloadCursor.getBlob(0)
                        chunks.add(chunk)
                        totalSize += chunk.size
                    }
                    val joined = ByteArray(totalSize)
                    var offset = 0
                    for (index in 0 until chunks.size) {
                        val chunk = chunks[index]
                        System.arraycopy(chunk, 0, joined, offset, chunk.size)
                        offset += chunk.size
                    }
                    joined
                } finally {
                    payloadCursor.close()
                }
                builder.payload = EncodedPayload(encoding, bytes)
            }
            // A null in column 6 leaves the builder's code unset rather than storing zero.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6)
            }
            val event = builder.build()
            events.add(PersistedEvent(id, context, event))
        }
        return null
    }

    /**
     * Starts from an unknown-failure exception carrying the message; only an ApiException replaces
     * it by status code, and any code not listed yields an unknown exception that also names the
     * code.
     */
    override fun onFailure(e: Exception) {
        val cancellationSignal = first as CancellationSignal?
        val executor = second as Executor
        val callback = third as CredentialCallback
        val objectRef = Ref.ObjectRef<Any?>()
        objectRef.element = CreateCredentialUnknownException(
            "Create restore credential failed for unknown reason, failure: " + e.message
        )
        if (e is ApiException) {
            when (e.statusCode) {
                40201 -> objectRef.element = CreateCredentialUnknownException(
                    "The restore credential internal service had a failure, failure: " + e.message
                )
                40202 -> objectRef.element = CreateRestoreCredentialDomException(
                    RequestDomError(),
                    "The request did not match the fido spec, failure: " + e.message
                )
                40203 -> objectRef.element = E2eeUnavailableException(
                    "E2ee is not available on the device. Check whether the backup and screen lock are enabled.",
                    "androidx.credentials.TYPE_E2EE_UNAVAILABLE_EXCEPTION"
                )
                else -> objectRef.element = CreateCredentialUnknownException(
                    "The restore credential service failed with unsupported status code, failure: " +
                        e.message + ", status code: " + e.statusCode
                )
            }
        }
        // When this check on the cancellation signal returns true nothing is delivered; otherwise
        // a CallbackRunnable built from the callback and the ObjectRef holding the chosen
        // exception runs on the executor.
        if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            return
        }
        executor.execute(CallbackRunnable(2, callback, objectRef))
    }
}
