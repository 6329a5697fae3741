/*
 * A shared stateless transform that takes an ExecutionException and passes its cause to ab.D, or
 * the exception itself when it has no cause.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExceptionUnwrapper implements AsyncTransform {

    public static final ExceptionUnwrapper INSTANCE;
    static {
        INSTANCE = new ExceptionUnwrapper();
    }

    @Override
    public final ChainableFuture apply(Object obj) {
        Throwable exception = (ExecutionException) obj;
        return com.google.android.gms.internal.ads.ab.D(exception.getCause() != null ? exception.getCause() : exception);
    }

}
