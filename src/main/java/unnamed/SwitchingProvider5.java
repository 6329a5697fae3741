/*
 * Provider whose selector, fixed at construction, decides what get builds from its two wrapped
 * providers. Selector 0 yields an ExecutorAdSource from an AdSource and an Executor, and any other
 * value yields a TimedAdFetcher from an AdFetcher and a Clock3.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingProvider5 implements TypedSource2 {
    public final DependencyProvider interstitialAdGoogleMobileAdsImplCachingProvider;
    public final TypedListener interstitialAdGoogleMobileAdsImplClockProvider;
    public final int selector;

    public SwitchingProvider5(DependencyProvider dependencyProvider, TypedListener typedListener, int i) {
        this.selector = i;
        this.interstitialAdGoogleMobileAdsImplCachingProvider = dependencyProvider;
        this.interstitialAdGoogleMobileAdsImplClockProvider = typedListener;
    }

    public TimedAdFetcher createTimedFetcher() {
        // Both wrapped providers are queried on every call, so each get builds a new object from
        // whatever they return.
        AdFetcher fetcher = (AdFetcher) this.interstitialAdGoogleMobileAdsImplCachingProvider.get();
        Clock3 clock = (Clock3) this.interstitialAdGoogleMobileAdsImplClockProvider.get();
        return new TimedAdFetcher(fetcher, clock);
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                // In this case the first provider must return an AdSource and the second an
                // Executor, or the casts throw ClassCastException.
                AdSource adSource = (AdSource) this.interstitialAdGoogleMobileAdsImplCachingProvider.get();
                Executor uiThreadExecutor = (Executor) this.interstitialAdGoogleMobileAdsImplClockProvider.get();
                return new ExecutorAdSource(adSource, uiThreadExecutor);
            }
            default:
                return createTimedFetcher();
        }
    }
}
