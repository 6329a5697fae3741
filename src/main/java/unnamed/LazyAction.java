/*
 * Zero-argument function whose work depends on actionId: 0 returns a getter descriptor, 1 flips a
 * Boolean state, and any other id invokes the target as a Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyAction implements Function0 {
    public final int actionId;
    public final Object target;

    public LazyAction(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        Object obj = this.target;
        switch (action) {
            case 0: {
                kotlin.reflect.jvm.internal.h.a accessor = (kotlin.reflect.jvm.internal.h.c) obj;
                GetterDescriptor descriptor = accessor.L().H().getGetter();
                // When getGetter returns null, a default getter is built from the same descriptor
                // with empty annotations and initialized with its type before being returned.
                if (descriptor == null) {
                    descriptor = DescriptorFactories.createDefaultGetter(accessor.L().H(), AnnotationSet.Companion.EMPTY);
                    descriptor.initialize(accessor.L().H().getType());
                }
                return descriptor;
            }
            case 1: {
                MutableValue mutableState = (MutableValue) obj;
                // Reads and then writes the state, so true becomes false; a null value throws on
                // unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
