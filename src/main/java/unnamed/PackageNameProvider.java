/*
 * Factory that returns the package name of the Context supplied by the injected provider. It reads
 * the Context on every get call.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements ValueFactory {
    public final ValueProvider<Context> contextProvider;

    public PackageNameProvider(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        String packageName = contextProvider.get().getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name is reported to DaggerChecks.reportNull instead of being returned
        // silently. If that call returns, get yields null.
        DaggerChecks.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
