/*
 * Builds an AdViewFactory from ten collaborators each time get() runs. The session and the
 * overlay, layout and impression-tracker objects come from provider get() calls. Settings, service
 * provider, ad context, component, listener and view group are read straight out of the injected
 * modules, so they reflect whatever those modules hold at the moment of the call.
 */
package unnamed;

import android.view.ViewGroup;

public final class ComponentFactory implements TypedSource2 {
    public final TypedListener sessionProvider;
    public final SettingsModule settingsModule;
    public final ServiceModule serviceModule;
    public final AdContextModule adContextModule;
    public final ComponentModule componentModule;
    public final ListenerModule listenerModule;
    public final ViewModule viewModule;
    public final DependencyProvider overlayProvider;
    public final DependencyProvider layoutProvider;
    public final DependencyProvider impressionTrackerProvider;

    public ComponentFactory(TypedListener sessionProvider, SettingsModule settingsModule, ServiceModule serviceModule, AdContextModule adContextModule, ComponentModule componentModule, ListenerModule listenerModule, ViewModule viewModule, DependencyProvider overlayProvider, DependencyProvider layoutProvider, DependencyProvider impressionTrackerProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsModule = settingsModule;
        this.serviceModule = serviceModule;
        this.adContextModule = adContextModule;
        this.componentModule = componentModule;
        this.listenerModule = listenerModule;
        this.viewModule = viewModule;
        this.overlayProvider = overlayProvider;
        this.layoutProvider = layoutProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
    }

    @Override
    public final AdViewFactory get() {
        AdSession session = (AdSession) this.sessionProvider.get();
        // Settings is the only module value obtained by calling get() on the module's store rather
        // than by reading a field directly.
        Settings settings = ((SettingsStore2) this.settingsModule.store).get();
        ServiceProvider2 serviceProvider = (ServiceProvider2) this.serviceModule.provider;
        AdContext2 adContext = (AdContext2) this.adContextModule.context;
        ComponentFactory3 component3Vertical = (ComponentFactory3) this.componentModule.component;
        // The listener is read two levels deep, through the module's holder and then its value
        // field.
        AdListener adListener = (AdListener) this.listenerModule.holder.value;
        // The container is cast to ViewContainerHolder to reach its view group; a module holding
        // another container type fails here with ClassCastException.
        ViewGroup viewGroup = (ViewGroup) ((ViewContainerHolder) this.viewModule.container).viewGroup;
        AdOverlay overlay = (AdOverlay) this.overlayProvider.get();
        AdLayout layout = (AdLayout) this.layoutProvider.get();
        ImpressionTracker impressionTracker = (ImpressionTracker) this.impressionTrackerProvider.get();
        return new AdViewFactory(session, settings, serviceProvider, adContext, component3Vertical, adListener, viewGroup, overlay, layout, impressionTracker);
    }
}
