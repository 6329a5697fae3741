/*
 * Provides a signal source by submitting a SignalCallable, built from this loader and kind 1, to
 * the scheduler. The settings, package info and options are kept in fields beside the scheduler,
 * and getSize always reports 26.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageInfoLoader implements SignalProvider2 {
    public final Executor2 scheduler;
    public final RequestInfo settings;
    public final PackageInfo packageInfo;
    public final DataFetcher options;

    public PackageInfoLoader(Executor2 scheduler, RequestInfo settings, PackageInfo packageInfo, ContentHashFetcher options) {
        this.scheduler = scheduler;
        this.settings = settings;
        this.packageInfo = packageInfo;
        this.options = options;
    }

    @Override
    public final SignalFuture getSource() {
        final int i = 1;
        // Each call submits a new callable, so repeated calls schedule repeated work.
        return this.scheduler.submit(new SignalCallable(this, i));
    }

    @Override
    public final int getSize() {
        return 26;
    }
}
