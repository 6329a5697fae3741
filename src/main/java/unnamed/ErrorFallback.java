/*
 * Function that reports a Throwable through the stored reporter and substitutes an empty byte
 * array. The kind picks which numeric code goes with the report.
 */
package unnamed;

import java.util.function.Function;

public final class ErrorFallback implements Function {
    public final int kind;
    public final com.google.android.gms.internal.ads.e9 reporter;

    public ErrorFallback(com.google.android.gms.internal.ads.e9 reporter, int i) {
        this.kind = i;
        this.reporter = reporter;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        // Kind 0 reports code 15310 and every other kind reports 20310. Both branches return a new
        // zero-length array, never null.
        switch (this.kind) {
            case 0:
                this.reporter.d(15310, error);
                return new byte[0];
            default:
                this.reporter.d(20310, error);
                return new byte[0];
        }
    }
}
