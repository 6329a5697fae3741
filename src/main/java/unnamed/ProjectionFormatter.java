/*
 * Formats a KTypeProjection as its toString text, prefixed with "(raw) " when asRaw is set. For
 * example, a projection that prints as "String" becomes "(raw) String". A null argument throws at
 * the getClass call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;

public final class ProjectionFormatter implements Function1 {
    public final boolean asRaw;

    public ProjectionFormatter(boolean asRaw) {
        this.asRaw = asRaw;
    }

    @Override
    public final Object invoke(Object o) {
        KTypeProjection kTypeProjection = (KTypeProjection) o;
        kTypeProjection.getClass();
        return (this.asRaw ? "(raw) " : "") + kTypeProjection;
    }
}
