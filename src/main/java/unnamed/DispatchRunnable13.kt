/*
 * Runs one of several unrelated deferred actions, chosen by tag, with first and second cast to the
 * types that branch expects. Tag 0 hands an audio sink config on through the callback's outer
 * instance, tag 1 installs a provider in a DoubleCheck holder, tag 2 reports an exception to a
 * callback as CreateCredentialUnknownException, tag 3 sends a Ref's element to the controller's
 * callback, and any other tag calls AFa1tSDK.e. A tag paired with arguments of other types fails
 * with ClassCastException when run.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.media3.exoplayer.audio.AudioSink
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFh1rSDK
import kotlin.jvm.internal.Ref

class DispatchRunnable13(
    val tag: Int,
    val first: Any,
    val second: Any
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                val callback = first as androidx.media3.exoplayer.audio.a.a_2
                val sinkConfig = second as AudioSink.a

                callback.b.let { outerInstance ->
                    TimeUtil.sdkInt.run {
                        // The run block on TimeUtil.sdkInt only scopes this call, and its value is
                        // discarded.
                        outerInstance.`this$0`.r.w(sinkConfig)
                    }
                }
            }
            1 -> {
                val holder = first as DoubleCheck<*>
                val provider = second as Provider4<*>

                // Acts only while instance still equals NO_OP_INITIALIZER, so a second call is
                // logged and changes nothing.
                if (holder.instance === DoubleCheck.NO_OP_INITIALIZER) {
                    var initializerReference: Provider<*>?
                    synchronized(holder) {
                        initializerReference = holder.initializer
                        holder.initializer = null
                        holder.instance = provider
                    }
                    // Throws NullPointerException if the holder had no initializer.
                    initializerReference!!
                } else {
                    Logger3.d("provide() can be called only once.")
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as ResultCallback2<Any?>
                val error = second as Exception

                // Only the message is carried over, not the original exception's type or stack.
                callback.onError(
                    CreateCredentialUnknownException(
                        errorMessage = error.message
                    )
                )
            }
            3 -> {
                val controller = first as CredentialProviderBeginSignInController
                val resultRef = second as Ref.ObjectRef<*>

                @Suppress("UNCHECKED_CAST")
                val callback = controller.e() as ResultCallback2<Any?>
                // Sends whatever the Ref holds when this runs, so it must be set before the
                // runnable is posted.
                callback.onError(
                    resultRef.element
                )
            }
            else -> AFa1tSDK.e(
                first as AFa1tSDK,
                second as AFh1rSDK
            )
        }
    }
}
