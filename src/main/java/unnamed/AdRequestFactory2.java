/*
 * Builds a fresh e6 on each get() call by pulling every dependency from its injected source,
 * casting it to the type the constructor expects, and passing twelve values in a fixed order. Most
 * sources are read through their own get(), but the context, version info and request info come
 * from typed getters, and the signal set is read from signalSetSource.setProvider and wrapped in a
 * SignalSetHolder. Nothing is cached between calls, so each e6 gets whatever the sources return at
 * that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestFactory2 implements TypedSource2 {
    public final TypedListener stateSource;
    public final TypedListener contextSource;
    public final TypedListener versionInfoSource;
    public final TargetHolder requestInfoSource;
    public final TypedSource2 textSource;
    public final DependencyProvider sessionStateSource;
    public final DependencyProvider connectionStateSource;
    public final TypedListener schedulerSource;
    public final TypedListener loggerSource;
    public final ListenerSetSupplier signalSetSource;

    public AdRequestFactory2(final TypedListener stateSource, final TypedListener contextSource, final TypedListener versionInfoSource, final TargetHolder requestInfoSource, final TypedSource2 textSource, final DependencyProvider sessionStateSource, final DependencyProvider connectionStateSource, final TypedListener schedulerSource, final TypedListener loggerSource, final ListenerSetSupplier signalSetSource) {
        this.stateSource = stateSource;
        this.contextSource = contextSource;
        this.versionInfoSource = versionInfoSource;
        this.requestInfoSource = requestInfoSource;
        this.textSource = textSource;
        this.sessionStateSource = sessionStateSource;
        this.connectionStateSource = connectionStateSource;
        this.schedulerSource = schedulerSource;
        this.loggerSource = loggerSource;
        this.signalSetSource = signalSetSource;
    }

    @Override
    public final com.google.android.gms.internal.ads.e6 get() {
        final AdRequestState requestState = (AdRequestState) this.stateSource.get();
        // The source object itself, not a get() result, is cast to ContextHolder, so a source of
        // any other class fails here with ClassCastException; versionInfoSource is cast to
        // VersionInfoHolder the same way on the next line.
        final Context context = ((ContextHolder) this.contextSource).getContext();
        final VersionInfoParcel versionInfo = ((VersionInfoHolder) this.versionInfoSource).getVersionInfo();
        final RequestInfo requestInfo = this.requestInfoSource.getRequestInfo();
        final Executor2 directExecutor = com.google.android.gms.internal.ads.q4.a;
        // The static executor is checked for null before it reaches the constructor.
        Checks.checkNotNull(directExecutor);
        // Returned as-is from textSource and passed to the constructor as its sixth argument.
        final String s = (String) this.textSource.get();
        final SessionState2 sessionState = (SessionState2) this.sessionStateSource.get();
        final ConnectionState connectionState = (ConnectionState) this.connectionStateSource.get();
        // A new ClipboardUtils is built on every call rather than taken from a source.
        final ClipboardUtils clipboardUtils = new ClipboardUtils(27);
        new ValueFactory(28);
        final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.schedulerSource.get();
        final AdLogger logger = (AdLogger) this.loggerSource.get();
        // Read through the supplier's setProvider field rather than a get() on signalSetSource
        // itself, then wrapped before use.
        final Set signalSet = (Set) this.signalSetSource.setProvider.get();
        final SignalSetHolder signalSetHolder = new SignalSetHolder(signalSet);
        return new com.google.android.gms.internal.ads.e6(requestState, context, versionInfo, requestInfo, directExecutor, s, sessionState, connectionState, clipboardUtils, scheduledExecutorService, logger, signalSetHolder);
    }
}
