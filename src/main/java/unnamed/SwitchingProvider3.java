/*
 * Supplier that asks its ModuleProvider for the module on every get call and wraps it in a new
 * object chosen by variant.
 */
package unnamed;

public final class SwitchingProvider3 implements Supplier {
    public final int variant;
    public final ModuleProvider source;

    public SwitchingProvider3(ModuleProvider source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        ModuleProvider source = this.source;
        // Variant 0 yields FirstModuleWrapper; any other value, not only 1, yields
        // SecondModuleWrapper.
        switch (variant) {
            case 0:
                ModuleComponent module = source.getModule();
                return new FirstModuleWrapper(module);
            default:
                ModuleComponent otherModule = source.getModule();
                return new SecondModuleWrapper(otherModule);
        }
    }
}
