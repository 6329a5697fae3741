/*
 * Builds an ads object from a context and three provider-supplied dependencies each time its value
 * is requested.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements TypedSource2 {
    public final ContextHolder contextSource;
    public final DependencyProvider configProvider;
    public final DependencyProvider loggerProvider;
    public final TypedListener dataProvider;

    /**
     * The third parameter is the data provider and the fourth is the logger provider, which
     * differs from the order the fields are declared in.
     */
    public ContextProviderFactory(ContextHolder contextHolder, DependencyProvider dependencyProvider, TypedListener typedListener, DependencyProvider dependencyProvider2) {
        this.contextSource = contextHolder;
        this.configProvider = dependencyProvider;
        this.dataProvider = typedListener;
        this.loggerProvider = dependencyProvider2;
    }

    @Override // unnamed.TypedSource2
    public final Object getValue() {
        Context photon = this.contextSource.getContext();
        ConfigSource config = (ConfigSource) this.configProvider.getValue();
        AdDataSource room = (AdDataSource) this.dataProvider.getValue();
        ParamLogger frontend = (ParamLogger) this.loggerProvider.getValue();
        return new com.google.android.gms.internal.ads.l6(photon, config, room, frontend);
    }
}
