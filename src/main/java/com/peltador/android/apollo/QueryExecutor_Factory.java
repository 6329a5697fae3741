/*
 * Builds QueryExecutor instances from two providers: get() pulls a SamizdatExceptionReporter and a
 * TimeSkewAdjuster from them and hands both to newInstance, which calls the QueryExecutor
 * constructor. create() and the public constructor only store the providers, and nothing is
 * fetched until get() runs.
 */
package com.peltador.android.apollo;

import com.peltador.android.apollo.exception.SamizdatExceptionReporter;
import com.peltador.apisign.TimeSkewAdjuster;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class QueryExecutor_Factory implements DependencyFactory<QueryExecutor> {
    private final DependencyProvider<SamizdatExceptionReporter> reporterProvider;
    private final DependencyProvider<TimeSkewAdjuster> timeSkewAdjusterProvider;

    public QueryExecutor_Factory(DependencyProvider<SamizdatExceptionReporter> reporterProvider, DependencyProvider<TimeSkewAdjuster> timeSkewAdjusterProvider) {
        this.reporterProvider = reporterProvider;
        this.timeSkewAdjusterProvider = timeSkewAdjusterProvider;
    }

    public static QueryExecutor_Factory create(DependencyProvider<SamizdatExceptionReporter> reporterProvider, DependencyProvider<TimeSkewAdjuster> timeSkewAdjusterProvider) {
        return new QueryExecutor_Factory(reporterProvider, timeSkewAdjusterProvider);
    }

    public static QueryExecutor newInstance(SamizdatExceptionReporter reporter, TimeSkewAdjuster timeSkewAdjuster) {
        return new QueryExecutor(reporter, timeSkewAdjuster);
    }

    @Override
    public QueryExecutor get() {
        // Each call queries both providers again, so whether the reporter and adjuster are shared
        // across executors depends on those providers.
        return newInstance(this.reporterProvider.get(), this.timeSkewAdjusterProvider.get());
    }
}
