package unnamed;

/**
 * Returns the value cached under a key in store. When the cached value is absent or of another
 * class, it creates one through factory and stores it. The whole lookup, creation and store update
 * run under lock, so concurrent get calls on the same provider cannot create two values for one
 * key. Each creation gets extras built from the construction-time extras plus the key.
 */
public final class ViewModelProvider2 {
    public final ohb store;
    public final androidx.lifecycle.d0.b factory;
    public final v52 defaultExtras;
    public final LockObject lock;

    public ViewModelProvider2(ohb store, androidx.lifecycle.d0.b factory, v52 creationExtras) {
        this.store = store;
        this.factory = factory;
        this.defaultExtras = creationExtras;
        this.lock = new LockObject();
    }

    public final <T extends CloseableRegistry> T get(KClassRef<T> cls, String titleOverride) {
        CloseableRegistry viewModel;
        cls.getClass();
        LockObject lockObject = this.lock;
        synchronized (lockObject) {
            viewModel = (CloseableRegistry) this.store.a.get(titleOverride);
            // A cached value of the requested class is returned. When the factory is an
            // androidx.lifecycle.d0.d, its d is called with that value first.
            if (cls.isInstance(viewModel)) {
                androidx.lifecycle.d0.b factory = this.factory;
                if (factory instanceof androidx.lifecycle.d0.d) {
                    androidx.lifecycle.d0.d onRequery = (androidx.lifecycle.d0.d) factory;
                    viewModel.getClass();
                    onRequery.d(viewModel);
                }
                viewModel.getClass();
            } else {
                MutableExtras extras = new MutableExtras(this.defaultExtras);
                v52.b keyEntry = androidx.lifecycle.d0.a;
                extras.entries.put(keyEntry, titleOverride);
                androidx.lifecycle.d0.b factory2 = this.factory;
                factory2.getClass();
                // Creation tries b with the KClass first, then a with the Java class and extras,
                // then c with the Java class alone. Each step moves on only when the previous call
                // throws AbstractMethodError, which the JVM raises when the factory's class does
                // not implement that method.
                try {
                    viewModel = factory2.b(cls, extras);
                } catch (AbstractMethodError unused) {
                    try {
                        viewModel = factory2.a(MiscUtils2.toJavaClass(cls), extras);
                    } catch (AbstractMethodError unused2) {
                        viewModel = factory2.c(MiscUtils2.toJavaClass(cls));
                    }
                }
                ohb viewModelStore = this.store;
                viewModelStore.getClass();
                viewModel.getClass();
                // Storing replaces any previous value under the key, such as a cached value of
                // another class found above. closeAll is then called on the replaced value.
                CloseableRegistry closeableRegistry = (CloseableRegistry) viewModelStore.a.put(titleOverride, viewModel);
                if (closeableRegistry != null) {
                    closeableRegistry.closeAll();
                }
            }
        }
        return (T) viewModel;
    }
}
