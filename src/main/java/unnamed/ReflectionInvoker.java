/*
 * Computes one of several reflection values when invoke runs, chosen by kind. The choices are the
 * stored Class, a TypeParameterImpl list, a k.a wrapper, a toggle of a boolean MutableValue, a
 * parameter object, a set union or a ScopeCreator result. Each branch casts value to the type its
 * kind expects, so kind and value must be given as a matching pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;

public final class ReflectionInvoker implements Function0 {
    /**
     * Values 0 to 5 pick a named case, and any other value runs the ScopeCreator branch.
     */
    public final int kind;
    public final Object value;

    public ReflectionInvoker(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (Class) this.value;
            case 1:
                kotlin.reflect.jvm.internal.a aVar = (kotlin.reflect.jvm.internal.a) this.value;
                List<DescriptorTypeParameter> typeParameters = aVar.H().getTypeParameters();
                typeParameters.getClass();
                // Builds one TypeParameterImpl per descriptor type parameter, in order, each
                // sharing aVar and aVar.c.b.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(typeParameters, 10));
                for (DescriptorTypeParameter typeParameter : typeParameters) {
                    typeParameter.getClass();
                    arrayList.add(new TypeParameterImpl(aVar, typeParameter, aVar.c.b));
                }
                return arrayList;
            case 2:
                kotlin.reflect.jvm.internal.k kVar = (kotlin.reflect.jvm.internal.k) this.value;
                return new kotlin.reflect.jvm.internal.k.a(kVar);
            case 3:
                MutableValue mutableValue = (MutableValue) this.value;
                // Flips the stored Boolean, so false becomes true, then returns Unit.
                mutableValue.setValue(!((Boolean) mutableValue.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 4:
                kotlin.reflect.jvm.internal.f0.a aVar2 = (kotlin.reflect.jvm.internal.f0.c) this.value;
                NamedQueue namedQueue = aVar2.H().g.i;
                // A non-null namedQueue yields a ParameterImpl of Kind.VALUE whose third argument
                // is the size of g(); otherwise a c.a built over H() is returned.
                return namedQueue != null ? new ParameterImpl(aVar2, namedQueue, aVar2.H().g().size(), KParameter.Kind.VALUE, (kotlin.reflect.jvm.internal.n0) aVar2.H().w.getValue()) : new kotlin.reflect.jvm.internal.f0.c.a(aVar2.H());
            case 5:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b bVar = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a) this.value;
                return SetOperationsKt.plusIterable(bVar.a(), (Iterable) bVar.c());
            default:
                ScopeCreator scopeCreator = (ScopeCreator) this.value;
                return (ScopeLookup) scopeCreator.factory.invoke(scopeCreator.argument);
        }
    }
}
