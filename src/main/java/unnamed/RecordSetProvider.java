/*
 * Factory that builds a new AdRecordSet on each get() call. It takes one value from each of the
 * eight sources passed to the constructor.
 */
package unnamed;

public final class RecordSetProvider implements TypedSource2 {
    public final ValueProvider requestProvider;
    public final ValueProvider responseProvider;
    public final BaseProvider renderProvider;
    public final ValueProvider eventProvider;
    public final BaseProvider clickProvider;
    public final AdsConfigModule adsConfigModule;
    public final ComponentModule componentModule;
    public final ValueProvider configProvider;

    public RecordSetProvider(ValueProvider requestProvider, ValueProvider responseProvider, ValueProvider renderProvider,
            ValueProvider eventProvider, ValueProvider clickProvider, AdsConfigModule adsConfigModule,
            ComponentModule componentModule, ValueProvider configProvider) {
        this.requestProvider = requestProvider;
        this.responseProvider = responseProvider;
        this.renderProvider = renderProvider;
        this.eventProvider = eventProvider;
        this.clickProvider = clickProvider;
        this.adsConfigModule = adsConfigModule;
        this.componentModule = componentModule;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in constructor order, and each is cast to its component type; a
        // source returning another type throws ClassCastException.
        RequestComponent request = (RequestComponent)this.requestProvider.get();
        ResponseComponent response = (ResponseComponent)this.responseProvider.get();
        RenderComponent render = (RenderComponent)this.renderProvider.get();
        EventComponent event = (EventComponent)this.eventProvider.get();
        ClickComponent click = (ClickComponent)this.clickProvider.get();
        com.google.android.gms.internal.ads.w6 adsConfig = this.adsConfigModule.provide();
        // The executor comes from create() on the module's component on every call, not from a
        // stored value.
        ExecutorComponent executor = ((SessionKey)this.componentModule.component).create();
        ConfigComponent config = (ConfigComponent)this.configProvider.get();
        return new AdRecordSet(request, response, render, event, click, adsConfig, executor, config);
    }
}
