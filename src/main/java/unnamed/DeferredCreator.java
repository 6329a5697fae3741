/*
 * Defers building a Holder: each invoke creates a new inner Holder on the stored owner from the
 * stored storage and options, and nothing is cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredCreator implements Function0 {
    public final ModuleOwner owner;

    public final StorageProvider storage;

    public final CreationOptions options;

    public DeferredCreator(ModuleOwner owner, StorageProvider storage, CreationOptions options) {
        this.owner = owner;
        this.storage = storage;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        StorageProvider storage = this.storage;
        CreationOptions options = this.options;
        ModuleOwner owner = this.owner;
        return owner.new Holder(storage, options);
    }
}
