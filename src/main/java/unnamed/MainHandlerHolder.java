/*
 * Builds a main-looper handler during class initialisation by calling Handler.createAsync through
 * reflection and wrapping the result in AsyncHandler. Any throwable raised there is captured as a
 * Result.Failure, so class loading still goes ahead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.Result;

public abstract class MainHandlerHolder {
    public static final int index;
    private static volatile Choreographer choreographer;

    static {
        index = 0;
        Object o;
        try {
            ResultCompanion companion = Result.a;
            o = new AsyncHandler(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            ResultCompanion companion2 = Result.a;
            o = new Result.Failure(th);
        }
        // After a failure the cast is skipped and null is used.
        AsyncHandler handler = (AsyncHandler) (o instanceof Result.Failure ? null : o);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            // Handler.createAsync is resolved reflectively
            Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            // Throws NullPointerException if the reflective call returned null.
            handler.getClass();
            return (Handler) handler;
        } catch (Throwable throwable) {
            // Checked reflection exceptions such as NoSuchMethodException escape without being
            // declared; the throw keyword only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
