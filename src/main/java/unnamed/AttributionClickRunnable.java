/*
 * Reports the stored Throwable to one of two error reporters, picked by a feature flag read at run
 * time, and then pings the stored click URL with the stored context.
 */
package unnamed;

public final class AttributionClickRunnable implements Runnable {

    public final ResultCallback5 source;
    public final Throwable error;
    public final UrlPinger sink;
    public final String clickUrl;
    public final PingContext callback;

    public AttributionClickRunnable(ResultCallback5 source, Throwable error, UrlPinger sink, String clickUrl, PingContext callback) {
        this.source = source;
        this.error = error;
        this.sink = sink;
        this.clickUrl = clickUrl;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FeatureFlag flag = ExperimentFlags.reportAllAttributionErrors;
        // True sends the error unsampled under the AttributionReporting tag, false uses the
        // sampled reporter and its own tag; a null flag value throws when unboxed.
        if ((Boolean) Settings2.instance.flags.get(flag)) {
            ErrorReporters.unsampled(this.source.owner.context).report("AttributionReporting.registerSourceAndPingClickUrl", this.error);
        } else {
            ErrorReporters.sampled(this.source.owner.context).report("AttributionReportingSampled.registerSourceAndPingClickUrl", this.error);
        }
        // The ping runs after either report, with both trailing arguments null.
        this.sink.ping(this.clickUrl, this.callback, null, null);
    }

}
