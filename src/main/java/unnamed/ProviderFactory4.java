/*
 * Builds one of two objects from injected providers on each getValue call, chosen by kind. The
 * constructor ending in a ProviderHolder sets kind 0, and getValue then creates a new f6 every
 * call. The constructor starting with a LifecycleOwner2 sets kind 1, and getValue then yields a
 * CompositeService. In the kind 1 form clientSource holds a ServiceFactory8 and queueSource the
 * LifecycleOwner2, so the casts in getValue hold only for the pairing each constructor sets up.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;

public final class ProviderFactory4 implements TypedSource2 {
    public final int kind;

    public final TypedListener clientSource;

    public final TypedListener contextSource;

    public final TypedListener serviceSource;

    public final TypedListener settingsSource;

    public final Object queueSource;

    public ProviderFactory4(LifecycleOwner2 lifecycleOwner2, TypedListener typedListener,
            ServiceFactory8 settingsSource,
            DependencyProvider serviceSource,
            TypedListener typedListener4) {
        this.kind = 1;
        this.queueSource = lifecycleOwner2;
        this.contextSource = typedListener;
        this.clientSource = settingsSource;
        this.serviceSource = serviceSource;
        this.settingsSource = typedListener4;
    }


    public ProviderFactory4(TypedListener typedListener, TypedListener settingsSource,
            ProviderHolder deviceSource,
            TypedListener queueSource,
            TypedListener clientSource) {
        this.kind = 0;
        this.contextSource = typedListener;
        this.settingsSource = settingsSource;
        this.serviceSource = deviceSource;
        this.queueSource = queueSource;
        this.clientSource = clientSource;
    }

    @Override
    public final Object getValue() {
        int kind = this.kind;
        Object queueSource = this.queueSource;
        TypedListener settingsSource = this.settingsSource;
        TypedListener serviceSource = this.serviceSource;
        TypedListener clientSource = this.clientSource;
        TypedListener contextSource = this.contextSource;
        switch (kind) {
            case 0:
                // Kind 0 reads every dependency on each call and passes them in the f6
                // constructor's order; the q4.a static and the module config are checked non-null
                // before use.
                Context context = ((ContextProvider) contextSource).getContext();
                StaticDependency dependency = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(dependency);
                BrandProvider brandProvider = new BrandProvider(27);
                ModuleConfig moduleConfig = (ModuleConfig) ((ConfigProvider) settingsSource).holder.value;
                Checks.checkNotNull(moduleConfig);
                ServiceValue serviceValue = ((ServiceValueProvider) ((ProviderHolder) serviceSource).provider).getValue();
                // The service value is wrapped in a SuccessCallback built with 12 before being
                // handed on.
                SuccessCallback successCallback = new SuccessCallback(12, serviceValue);
                Object obj = ((TypedListener) queueSource).getValue();
                ArrayDeque queue = (ArrayDeque) obj;
                ClipboardUtils clipboardUtils = new ClipboardUtils(28);
                com.google.android.gms.internal.ads.z6 clientValue = (com.google.android.gms.internal.ads.z6) clientSource.getValue();
                return new com.google.android.gms.internal.ads.f6(context, dependency, brandProvider, moduleConfig, successCallback, queue, clientValue);
            default:
                // Every kind 1 dependency, including the three ServiceFactory8 providers, is
                // resolved before the cached instance is checked, so those getValue calls run even
                // when the cache is used.
                BaseComponent baseComponent = (BaseComponent) contextSource.getValue();
                ServiceFactory8 serviceFactory = (ServiceFactory8) clientSource;
                PrimaryComponent primaryComponent = (PrimaryComponent) serviceFactory.firstProvider.getValue();
                SecondaryComponent secondaryComponent = (SecondaryComponent) serviceFactory.secondProvider.getValue();
                ParamLogger paramLogger = (ParamLogger) serviceFactory.thirdProvider.getValue();
                ComponentGroup componentGroup = new ComponentGroup(primaryComponent, secondaryComponent, paramLogger);
                ServiceComponent serviceComponent = (ServiceComponent) ((DependencyProvider) serviceSource).getValue();
                SettingsComponent settingsComponent = (SettingsComponent) settingsSource.getValue();
                CompositeService cachedService = (CompositeService) ((LifecycleOwner2) queueSource).instance;
                // A non-null instance on the LifecycleOwner2 wins; a newly built CompositeService
                // is returned without being stored there.
                return cachedService != null ? cachedService : new CompositeService(baseComponent, componentGroup, serviceComponent, settingsComponent);
        }
    }
}
