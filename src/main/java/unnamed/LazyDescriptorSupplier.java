/*
 * Computes a value each time invoke is called, with kind choosing the computation and receiver
 * giving its input. Kind 0 builds a member list from a KClassImpl.a data object. Any other kind
 * treats the receiver as a PrimitiveType and returns PrimitiveType.e of it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LazyDescriptorSupplier implements Function0
{
    public final int kind;
    public final Object receiver;

    public LazyDescriptorSupplier(final int kind, final Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                final KClassImpl.a data = (KClassImpl.a) receiver;
                final boolean combined = data.d();
                ArrayList list;
                // When data.d() is true, the values of data.n and data.p are each invoked, cast to
                // Collection and passed together to CollectionsKt.b0, whose list is returned.
                if (combined) {
                    final kotlin.reflect.jvm.internal.l0.a first = data.n;
                    final PropertyRef<Object>[] properties = KClassImpl.a.w;
                    final PropertyRef<Object> firstProperty = properties[11];
                    final Object firstValue = first.invoke();
                    final Collection collection = (Collection) firstValue;
                    final kotlin.reflect.jvm.internal.l0.a second = data.p;
                    final PropertyRef<Object> secondProperty = properties[13];
                    final Object secondValue = second.invoke();
                    list = CollectionsKt.b0(collection, (Iterable) (Collection) secondValue);
                } else if (!combined) {
                    // Otherwise the collection from data.t is filtered, keeping in order only the
                    // members for which r.g returns true; an empty source yields an empty list.
                    final kotlin.reflect.jvm.internal.l0.a source = data.t;
                    final PropertyRef<Object> sourceProperty = KClassImpl.a.w[17];
                    final Object sourceValue = source.invoke();
                    final Iterable members = (Iterable) (Collection) sourceValue;
                    list = new ArrayList<>();
                    for (Object member : members) {
                        if (kotlin.reflect.jvm.internal.r.g((kotlin.reflect.jvm.internal.a) member)) {
                            list.add(member);
                        }
                    }
                } else {
                    Unreachable.fail();
                    list = null;
                }
                return list;
            }
            default:
                // Every kind other than 0 lands here, so a receiver that is not a PrimitiveType
                // fails with ClassCastException.
                return PrimitiveType.e((PrimitiveType) receiver);
        }
    }
}
