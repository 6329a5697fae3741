/*
 * Supplier that builds a new object on each getValue call, with the type chosen by the kind code.
 * Kinds 3 and above wrap the shared ads component q4.a, which checkNotNull requires to be
 * non-null.
 */
package unnamed;

public final class ObjectFactory implements ServiceSupplier {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ServiceSupplier
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                return new EmptyRecord();
            case 1:
                return new IntTriple(13, 14, 1004);
            case 2:
                return new DefaultComponent();
            case 3: {
                AdsComponent component = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(component);
                return new SettingsProvider(component);
            }
            // Any kind other than 0 to 3, negatives included, yields a ComponentService.
            default: {
                AdsComponent component2 = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(component2);
                return new ComponentService(component2);
            }
        }
    }
}
