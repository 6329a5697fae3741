/*
 * A Function0 that, on each call, passes the stored long through kotlin.time.i.a.e and then
 * kotlin.time.b.k and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DurationValueProvider implements Function0 {
    public final long $value;

    public DurationValueProvider(long value) {
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        return kotlin.time.b.k(kotlin.time.i.a.e(this.$value));
    }
}
