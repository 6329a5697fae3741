/*
 * Two-argument function that is also a ValueHolder2 and can hand out a mutable Builder view of
 * itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunctionWithBuilder<D, E, V>
extends ValueHolder2<V>,
Function2<D, E, V> {
    public BinaryFunctionWithBuilder.Builder<D, E, V> mutableView();

    public static interface Builder<D, E, V>
    extends ValueHolder2.Builder<V>,
    Function2<D, E, V> {
    }
}
