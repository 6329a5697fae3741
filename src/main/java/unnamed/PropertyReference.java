/*
 * Reflective property reference in which getGetter, getCaller, get and invoke all read the same
 * PropertyGetterImpl held by lazyValue. Resolving against a new target yields a fresh reference
 * and leaves this one unchanged.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public class PropertyReference extends BaseDescriptor implements ReadableProperty {
    public final Lazy lazyValue;

    @Override
    public final PropertyGetter getGetter() {
        return (PropertyGetterImpl) this.lazyValue.getValue();
    }

    public PropertyReference(kotlin.reflect.jvm.internal.d dVar, String str, String str2, Object obj) {
        super(dVar, str, str2, obj);
        // Null names throw NullPointerException before any lazy value is set up.
        str.getClass();
        str2.getClass();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // ComputedGetter variant 0 is the initialiser behind every getter read, and it is passed
        // in with PUBLICATION mode.
        this.lazyValue = kotlin.a.a(lazyThreadSafetyMode, new ComputedGetter(this, 0));
        kotlin.a.a(lazyThreadSafetyMode, new ComputedGetter(this, 1));
    }

    public PropertyReference(kotlin.reflect.jvm.internal.d dVar, SimpleKotlinType simpleKotlinType, ResolveTarget resolveTarget) {
        super(dVar, simpleKotlinType, resolveTarget);
        // All three arguments are null-checked here, while the string form checks only the two
        // names.
        dVar.getClass();
        simpleKotlinType.getClass();
        resolveTarget.getClass();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.lazyValue = kotlin.a.a(lazyThreadSafetyMode, new ComputedGetter(this, 0));
        kotlin.a.a(lazyThreadSafetyMode, new ComputedGetter(this, 1));
    }

    @Override
    public Resolvable resolveWith(ResolveTarget resolveTarget) {
        return copyWith(resolveTarget);
    }

    @Override
    public final PropertyGetterBase getCaller() {
        return (PropertyGetterImpl) this.lazyValue.getValue();
    }

    public PropertyReference copyWith(ResolveTarget resolveTarget) {
        // Keeps the container and signature type but takes the new target, so the copy builds its
        // own lazy getter.
        return new PropertyReference(this.container, getSignatureType(), resolveTarget);
    }

    @Override
    public final Object get(Object obj) {
        return ((PropertyGetterImpl) this.lazyValue.getValue()).call(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
