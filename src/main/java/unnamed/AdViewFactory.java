/*
 * Turns one ad request into a PendingAd. buildAdView writes the request info, the ad unit bundle
 * and a new AdConfigBundle into the factory's AdRequestParams, and adds the extras options only
 * when a flag reads true. It then assembles a component from a fresh builder whose modules come
 * from the constructor's fields. The built component's loader creates a task, executes it, and
 * that result is returned.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

public final class AdViewFactory extends AdViewFactoryBase {
    public final AdComponentRoot loaderFactory;
    public final AdRequestParams requestBuilder;
    public final ServiceProvider2 viewBuilder;
    public final AdContext2 bannerListener;
    public final ComponentFactory3 appEventListener;
    public final SignalSource signals;
    public final ViewGroup container;
    public final AdEventListener listener;
    public final AdConfig config;
    public final AdExtrasOptions extras;

    public AdViewFactory(
        AdComponentRoot loaderFactory,
        AdRequestParams requestBuilder,
        ServiceProvider2 viewBuilder,
        AdContext2 bannerListener,
        ComponentFactory3 appEventListener,
        SignalSource signals,
        ViewGroup container,
        AdEventListener listener,
        AdConfig config,
        AdExtrasOptions extras
    ) {
        this.loaderFactory = loaderFactory;
        this.requestBuilder = requestBuilder;
        this.viewBuilder = viewBuilder;
        this.bannerListener = bannerListener;
        this.appEventListener = appEventListener;
        this.signals = signals;
        this.container = container;
        this.listener = listener;
        this.config = config;
        this.extras = extras;
    }

    @Override
    public PendingAd buildAdView(
        RequestInfo requestInfo,
        Bundle adUnit,
        com.google.android.gms.internal.ads.w6 configuration,
        AdExtrasConfig extras
    ) {
        // The AdRequestParams object passed to the constructor is reused: each call overwrites its
        // fields in place rather than building a new one.
        AdRequestParams b1 = this.requestBuilder;
        b1.requestInfo = requestInfo;
        b1.bundle = adUnit;
        b1.configHolder = new AdConfigBundle(extras, configuration, this.config);
        FlagKey flag = ExperimentFlags.REQUEST_OPTIONS_FLAG;
        // The flag store value is cast to Boolean and unboxed; options is not written when it
        // reads false.
        if ((Boolean) Settings2.instance.flagStore.read(flag)) {
            b1.options = this.extras;
        }
        AdComponentBuilder builder = this.loaderFactory.newBuilder();
        // Every module is set on the builder before build(). The request module wraps the params
        // filled above, and the listener and container modules are created anew on each call.
        builder.requestModule = new SettingsStore2(b1);
        builder.bannerModule = this.bannerListener;
        builder.viewModule = this.viewBuilder;
        builder.eventModule = this.appEventListener;
        builder.listenerModule = new TaskDispatcher(this.signals, this.listener);
        builder.containerModule = new OutputPrefixType(0, this.container);
        TopicsProvider c = builder.build().getLoader();
        PendingAd result = c.execute(c.newTask());
        return result;
    }
}
