/*
 * Runs one of two unrelated jobs chosen by type, and casts its two untyped arguments to match that
 * job. In the settings job, the incoming settings are laid over the connection's current peer
 * settings while both the writer and connection locks are held. A PeerSettingsTask is then queued,
 * and the merged settings are written back with an acknowledgement. If that write fails, the
 * connection closes with PROTOCOL_ERROR. After the locks are released, each captured stream's
 * write allowance moves by the change in initial window size.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode

// type 0 merges and acknowledges peer settings; any other type hands every set element to a consumer
class Http2SettingsTask(val type: Int, val `this$0`: Any, val `$settings`: Any) : () -> Unit {
   override operator fun invoke() {
      when (this.type) {
         0 -> {
            val reader = `this$0` as Http2Session.ReaderTask
            val settings = `$settings` as Http2Settings
            val newPeerSettings = Ref.ObjectRef<Http2Settings>()
            val connection = reader.`this$0`
            val delta: Long
            val streamsToNotify: Array<Http2StreamState>?
            synchronized(connection.writer) {
               // The writer lock is taken first and held until applyAndAckSettings returns, so the
               // stored settings and their acknowledgement go out under one hold of the writer.
               synchronized(connection) {
                  val previousPeerSettings = connection.peerSettings
                  val merged = Http2Settings()
                  // Only ids 0 to 9 whose bit is set in setBits are copied, first from the old
                  // settings.
                  for (i in 0 until 10) {
                     if (((1 shl i) and previousPeerSettings.setBits) != 0) {
                        merged.put(i, previousPeerSettings.values[i])
                     }
                  }
                  // The incoming values are copied second, so they override any old value for the
                  // same id.
                  for (i in 0 until 10) {
                     if (((1 shl i) and settings.setBits) != 0) {
                        merged.put(i, settings.values[i])
                     }
                  }
                  newPeerSettings.element = merged
                  // For example, an old initial window of 65535 and a merged one of 131070 give a
                  // delta of 65535 for every open stream.
                  delta = merged.initialWindowSize().toLong() - previousPeerSettings.initialWindowSize()
                  // The streams are copied into an array here, so they can be adjusted after the
                  // connection lock is released without holding it.
                  streamsToNotify = if (delta != 0L && !connection.streams.isEmpty()) connection.streams.values.toTypedArray() else null
                  connection.peerSettings = newPeerSettings.element
                  TaskQueues.execute(connection.settingsQueue, connection.connectionName + " onSettings", 0L, PeerSettingsTask(connection, newPeerSettings), 6)
               }
               try {
                  connection.writer.applyAndAckSettings(newPeerSettings.element)
               } catch (e: IOException) {
                  val code = ErrorCode.PROTOCOL_ERROR
                  connection.close(code, code, e)
               }
            }
            if (streamsToNotify != null) {
               for (stream in streamsToNotify) {
                  synchronized(stream) {
                     stream.writeBytesMaximum += delta
                     // Only a growing window wakes threads waiting on the stream. A shrinking
                     // delta just lowers writeBytesMaximum.
                     if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                     }
                  }
               }
            }
         }
         else -> {
            val set = `this$0` as ElementScatterSet<*>
            val consumer = `$settings` as ElementConsumer
            set.forEach { consumer.consume(it) }
         }
      }
   }
}
