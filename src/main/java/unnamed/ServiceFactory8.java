/*
 * Builds one of four service objects, chosen by kind, from three injected providers. Each getValue
 * call reads the providers at that moment and constructs a new object. The providers are cast to
 * the types the chosen kind expects, so a provider of another type fails with ClassCastException.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class ServiceFactory8 implements TypedSource2 {

    public final int kind;
    public final TypedListener firstProvider;
    public final TypedListener secondProvider;
    public final TypedListener thirdProvider;
    public ServiceFactory8(TypedListener firstProvider, TypedListener secondProvider, TypedListener thirdProvider, int kind) {
        super();
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object getValue() {
        final int kind = this.kind;
        final ValueSource thirdProvider = this.thirdProvider;
        final ValueSource secondProvider = this.secondProvider;
        final ValueSource firstProvider = this.firstProvider;
        switch (kind) {
            case 0: {
                // Kind 0 reads the value field of each NullableHolder directly instead of calling
                // getValue.
                final SessionKey2 sessionKey = (SessionKey2) ((NullableHolder) firstProvider).value;
                final AdSettingsSource settingsSource = (AdSettingsSource) ((NullableHolder) secondProvider).value;
                final ExecutorConfig executorConfig = (ExecutorConfig) ((NullableHolder) thirdProvider).value;
                return new NpaDecisionUpdater(settingsSource);
            }
            case 1: {
                // Kind 1 resolves all three providers through getValue and passes them to
                // RequestPipeline in the same order.
                final RequestConfigSource requestConfigSource = (RequestConfigSource) firstProvider.getValue();
                final AdResponseCache responseCache = (AdResponseCache) secondProvider.getValue();
                final ParamLogger paramLogger = (ParamLogger) thirdProvider.getValue();
                return new RequestPipeline(requestConfigSource, responseCache, paramLogger);
            }
            case 2: {
                // Kind 2 takes its executor from the static q4.a and checks that it is non-null
                // before use. The first provider is asked for its target and the third for its
                // value, each through its own interface.
                final TaskExecutor executor = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(executor);
                final ContentHashFetcher contentHashFetcher = ((TargetProvider) firstProvider).getTarget();
                final PackageInfo packageInfo = (PackageInfo) secondProvider.getValue();
                final SignalFetcher signalFetcher = ((DelegatingStatusProvider) thirdProvider).getValue();
                return new PackageInfoLoader(executor, contentHashFetcher, packageInfo, signalFetcher);
            }
            default: {
                final CoroutineIdSequence coroutineIdSequence = (CoroutineIdSequence) ((NullableHolder) firstProvider).value;
                final MethodLookup methodLookup = (MethodLookup) secondProvider.getValue();
                final com.google.android.gms.internal.ads.e9 e9 = (com.google.android.gms.internal.ads.e9) thirdProvider.getValue();
                // Every kind other than 0, 1 and 2 builds an EncodedKeySource from two fixed
                // strings, the coroutine sequence, the method lookup and a value obtained from e9.
                return new EncodedKeySource("3oTRZjKQOSoYyvNcYQSsDbCCM8OIxNI6HsD2yraLy7cjC5n8lPLLp8aPMOPQzMR5", "MHDVFwqgAgue9XDEnyMPM1tOSYhG3zqqqKjAM6pCJU5=", coroutineIdSequence, methodLookup, e9.a(117));
            }
        }
    }

}
