/*
 * Function that reports each throwable it receives to reporter with code 15308 and then returns
 * the result of f8.I in its place.
 */
package unnamed;

import java.util.function.Function;

public final class ErrorReportingFunction implements Function {

    public final com.google.android.gms.internal.ads.e9 reporter;

    public ErrorReportingFunction(com.google.android.gms.internal.ads.e9 reporter) {
        this.reporter = reporter;
    }

    @Override
    public final Object apply(Object th) {
        this.reporter.d(15308, (Throwable) th);
        return com.google.android.gms.internal.ads.f8.I();
    }
}
