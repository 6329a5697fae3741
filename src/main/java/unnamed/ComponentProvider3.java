/*
 * Builds a new object on every get call, chosen by the variant fixed at construction and derived
 * from the one injected source: a ConfigWrapper, a ContextAdapter, a SecureStorage that uses a
 * shared executor, or one of two File paths under the source directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ComponentProvider3 implements TypedSource2 {
    public final int variant;
    public final TypedListener source;

    public ComponentProvider3(TypedListener source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        ValueProvider4 source = this.source;
        // Only 0 to 3 are matched; any other variant, negatives included, yields the ocs/pcam.jar
        // path.
        switch (variant) {
            case 0:
                {
                    ConfigValue configValue = (ConfigValue) source.getValue();
                    return new ConfigWrapper(configValue);
                }
            case 1:
                {
                    // Variants 1 and 2 need the source to be a ContextHolder, or this cast fails.
                    Context context = ((ContextHolder) source).get();
                    return new ContextAdapter(context);
                }
            case 2:
                {
                    ServiceExecutor executor = com.google.android.gms.internal.ads.q4.a;
                    Checks.checkNotNull(executor);
                    Context context = ((ContextHolder) source).get();
                    return new SecureStorage(context, executor);
                }
            case 3:
                // With base directory D the result is D/drgd/pcbc.d; building a File creates
                // nothing on disk.
                return new File(new File((File) source.getValue(), "drgd"), "pcbc.d");
            default:
                return new File(new File((File) source.getValue(), "ocs"), "pcam.jar");
        }
    }
}
