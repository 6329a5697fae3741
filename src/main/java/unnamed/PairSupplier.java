/*
 * On each invoke, makes a new Pair of key and value and returns the result of
 * kotlin.collections.a.b applied to it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0 {
    public final DecoderHandle.Entry key;
    public final KClassRef value;

    public PairSupplier(DecoderHandle.Entry key, KClassRef value) {
        this.key = key;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return kotlin.collections.a.b(new Pair<>(key, value));
    }
}
