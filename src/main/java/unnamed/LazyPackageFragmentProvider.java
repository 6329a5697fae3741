/*
 * Supplies package fragments for fully qualified package names. Each fragment is created through a
 * memoized function from the storage manager, so every lookup by name goes through one cached
 * path. All public lookups funnel into getOrCreatePackageFragment, which finds the Java package
 * through the repository's finder and passes the name, together with a fragment factory, to that
 * function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.InitializedLazyImpl;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyPackageFragmentProvider implements PackageFragmentSource {
    public final ScreenState components;
    public final MemoizedFunction<PathNode, LazyPackageFragment> packageFragments;

    public LazyPackageFragmentProvider(ComponentContainer container) {
        // The component state is built with a no-op resolver and a lazy value that is already
        // initialized with null.
        InitializedLazyImpl lazyValue = new InitializedLazyImpl<>(null);
        Resolver.NoOpResolver resolver = Resolver.NoOpResolver.INSTANCE;
        components = new ScreenState(container, resolver, lazyValue);
        packageFragments = container.storageManager.createMemoizedFunction();
    }

    @Override
    public final boolean accepts(PathNode fqName) {
        components.repository.finder.findPackage(fqName);
        return false;
    }

    @Override
    @LegacyApi
    public final List<LazyPackageFragment> getPackageFragments(PathNode fqName) {
        return kotlin.collections.a.b(getOrCreatePackageFragment(fqName));
    }

    @Override
    public final void collect(PathNode fqName, ArrayList list) {
        list.add(getOrCreatePackageFragment(fqName));
    }

    public final LazyPackageFragment getOrCreatePackageFragment(PathNode fqName) {
        JavaPackageDescriptor javaPackage = components.repository.finder.findPackage(fqName);
        PackageFragmentFactory factory = new PackageFragmentFactory(this, javaPackage);
        LockBasedStorageManager.j function = (LockBasedStorageManager.b) this.packageFragments;
        // The key pairs the name with a factory for this package. A null result is never returned;
        // it goes to LockBasedStorageManager.b.a(3) and a throw.
        Object fragment = function.invoke(new LockBasedStorageManager.e<>(fqName, factory));
        if (fragment == null) {
            LockBasedStorageManager.b.a(3);
            throw null;
        }
        return (LazyPackageFragment) fragment;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + components.repository.module;
    }

    @Override
    public final Collection getSubPackagesOf(PathNode fqName, Function1 nameFilter) {
        List<PathNode> subPackages = getOrCreatePackageFragment(fqName).subPackages.invoke();
        // A null sub-package list becomes the empty list, so callers can iterate the result
        // without a null check.
        return subPackages == null ? EmptyList.INSTANCE : subPackages;
    }
}
