/*
 * Supplies a new PackageContext on each get(), built from the application info, package info and
 * context providers plus the fixed argument 2.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoSupplier implements InstanceFactory {
    public final Provider2 applicationInfoProvider;
    public final Provider2 contextProvider;
    public final Provider2 packageInfoProvider;

    public AppInfoSupplier(ProviderWrapper applicationInfoProvider, ProviderWrapper packageInfoProvider, ContextProvider contextProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final PackageContext get() {
        // The constructor accepts only a ContextProvider for the third provider, so this cast
        // holds; each call queries all three providers again.
        return new PackageContext((ApplicationInfo) this.applicationInfoProvider.get(), (PackageInfo) this.packageInfoProvider.get(), ((ContextProvider) this.contextProvider).context(), 2);
    }
}
