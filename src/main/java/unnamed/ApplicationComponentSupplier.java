package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application graph for ReleaseCookingApplication's component manager (kind 24). Only
 * the application context module holds state that a binding reads; the container's other module
 * slots stay empty.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public ApplicationComponentSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        if (kind != 24) {
            throw new AssertionError(kind);
        }
        ApplicationContextModule contextModule = new ApplicationContextModule((Application) owner);
        return new DependencyContainer(null, null, contextModule, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null);
    }
}
