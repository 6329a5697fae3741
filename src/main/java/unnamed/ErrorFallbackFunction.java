/*
 * Turns a Throwable into a value in its place after passing it to errorReporter.d with a code
 * chosen by kind. Kind 0 returns an empty byte array, and any other kind returns f8.I().
 */
package unnamed;

import java.util.function.Function;

public final class ErrorFallbackFunction implements Function {

    public final int kind;

    public final com.google.android.gms.internal.ads.e9 errorReporter;

    public ErrorFallbackFunction(com.google.android.gms.internal.ads.e9 errorReporter, int kind) {
        this.kind = kind;
        this.errorReporter = errorReporter;
    }

    @Override
    public final Object apply(Object var1) {
        // Input that is not a Throwable fails here with ClassCastException.
        Throwable exception = (Throwable)var1;
        switch (kind) {
            case 0:
                errorReporter.d(15309, exception);
                return new byte[0];
            default:
                errorReporter.d(20308, exception);
                return com.google.android.gms.internal.ads.f8.I();
        }
    }
}
