/*
 * Holds a tag and a value and prepares, at construction, a WindowStrictModeException with a
 * shortened stack trace. getValue never returns the stored value; by the verification mode's
 * ordinal it throws that exception, logs the tag and value at debug level, or returns null.
 * withLabelAction ignores both arguments and returns this same object.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.VerificationMode;
import androidx.window.core.WindowStrictModeException;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class VerificationFailure extends BundleArgs2 {
    public final String tag;
    public final Object value;
    public final VerificationMode verificationMode;
    public final WindowStrictModeException windowStrictModeException;

    public VerificationFailure(Object value, String tag, VerificationLogger logger, VerificationMode verificationMode) {
        this.value = value;
        this.tag = tag;
        this.verificationMode = verificationMode;
        WindowStrictModeException windowStrictModeException = new WindowStrictModeException(tag + " value: " + value);
        // drop the two innermost frames from the stack trace
        StackTraceElement[] stackTrace = windowStrictModeException.getStackTrace();
        // Example: a 10-frame trace gives size 8 and keeps frames 2 to 9 through copyOfRange; a
        // 3-frame trace keeps only frame 2; 2 frames or fewer give size 0 and take EmptyList.a.
        int size = stackTrace.length - 2;
        if (size < 0) {
            size = 0;
        }
        if (size < 0) {
            ExceptionHelpers.throwIllegalArgument(ComposeHelpers5.joinThreeParts(size, "Requested element count ", " is less than zero."));
            throw null;
        }
        Collection list;
        if (size == 0) {
            list = EmptyList.a;
        } else {
            int length = stackTrace.length;
            list = size >= length ? ArrayHelpers.toList(stackTrace)
                    : size == 1 ? kotlin.collections.a.b(stackTrace[length - 1])
                    : ArraySlices.asList(ArraySlices.copyOfRange(stackTrace, length - size, length));
        }
        // The exception is created here, so when getValue throws it, the trace points at the
        // construction site, not at the getValue call.
        StackTraceElement[] trimmedStackTrace = (StackTraceElement[]) list.toArray(new StackTraceElement[0]);
        windowStrictModeException.setStackTrace(trimmedStackTrace);
        this.windowStrictModeException = windowStrictModeException;
    }

    @Override
    public final BundleArgs2 withLabelAction(String label, Function1 action) {
        // Chained calls keep this same object.
        return this;
    }

    @Override
    public final Object getValue() {
        try {
            // Depends on VerificationMode's declaration order: 0 throws, 1 logs and returns null,
            // 2 returns null, and any other value calls Unreachable.noWhenBranch and returns null.
            // Reordering the enum would change the outcome.
            int ordinal = this.verificationMode.ordinal();
            if (ordinal == 0) {
                throw this.windowStrictModeException;
            }
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return null;
                }
                Unreachable.noWhenBranch();
                return null;
            }
            // The logged text matches the exception's message.
            Log.d("mj9", this.tag + " value: " + this.value);
            return null;
        } catch (Throwable throwable) {
            // This also catches the exception thrown for ordinal 0 and rethrows that same object
            // unwrapped; the throw keyword marks this path as ending for the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
