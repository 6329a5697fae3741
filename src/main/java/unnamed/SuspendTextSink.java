/*
 * Callback-style form of suspending text operations: each method takes a Continuation and returns
 * Object, as Kotlin suspend functions do when called from Java.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendTextSink {
   Object sendMessage(CharSequence message, long timeout, Continuation<? super MessageResult> continuation);

   Object receiveFrame(long timeout, String name, Continuation continuation);

   Object fetchFrame(long timeout, String unit, Continuation continuation);
}
