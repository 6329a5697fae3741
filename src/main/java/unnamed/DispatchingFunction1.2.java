/*
 * Bundles several one-argument callbacks into a single Function1 that dispatches on kind, and each
 * branch casts target and the argument to the types it needs. The branches cover indexed list
 * lookup, cancelling a future, refining an intersection type, looking up a type parameter's
 * descriptor and resolving a class from a numbered id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class DispatchingFunction1 implements Function1 {

    public final int kind;
    public final Object target;


    public DispatchingFunction1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number, and its int value indexes the list, so an
                // out-of-range value throws IndexOutOfBoundsException.
                return ((ArrayList) this.target).get(((Number) p0).intValue());
                
            // Cancels with interruption allowed and returns Unit.
            case 1:
                ((CancellableFuture) this.target).cancel(true);
                return Unit.INSTANCE;
                
            case 2: {
                final IntersectionType intersectionType = (IntersectionType) this.target;
                final kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeChecker = (kotlin.reflect.jvm.internal.impl.types.checker.c) p0;
                final Iterable<RefinableType> types = intersectionType.types;
                final ArrayList<RefinableType> refined = new ArrayList<>(CollectionSizes.sizeOrDefault(types, 10));
                // any refined member marks the intersection as changed
                boolean changed = false;
                for (final RefinableType type : types) {
                    refined.add(type.refine(kotlinTypeChecker));
                    changed = true;
                }
                // Because changed becomes true on the first element, this path is taken only when
                // the type set is empty; the original intersection then builds the type unchanged.
                if (!changed) {
                    return intersectionType.createType();
                }
                // The alternative is refined with the same checker and stays null when the
                // original has none.
                RefinableType alternative = null;
                final RefinableType currentAlternative = intersectionType.alternative;
                if (currentAlternative != null) {
                    alternative = currentAlternative.refine(kotlinTypeChecker);
                }
                // The refined list passes through a temporary IntersectionType, whose types field,
                // a LinkedHashSet, feeds the result. The result then carries the refined
                // alternative.
                final LinkedHashSet<RefinableType> refinedTypes = new IntersectionType(refined).types;
                final IntersectionType result = new IntersectionType(refinedTypes);
                result.alternative = alternative;
                return result.createType();
            }
            
            case 3: {
                return ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a) this.target).N((ModuleSource) p0);
            }
            
            case 4: {
                final TypeParameterResolver typeParameterResolver = (TypeParameterResolver) this.target;
                final TypeParameterElement key = (TypeParameterElement) p0;
                final ScopedProvider declarationDescriptor = typeParameterResolver.containingDeclaration;
                Integer n;
                // Returns null when the element has no recorded index. Otherwise it builds a
                // ResolvedTypeParameter whose position is the stored index plus the resolver's own
                // index; for example, stored 1 with resolver index 2 gives 3.
                if ((n = (Integer) typeParameterResolver.typeParameterIndices.get(key)) != null) {
                    final ScreenState screenState = typeParameterResolver.owner;
                    screenState.getClass();
                    // The new ScreenState reuses the owner's repository and provider but takes
                    // this resolver, and the declaration's annotations are passed through
                    // TypedDispatcher.withFilter.
                    return new ResolvedTypeParameter(TypedDispatcher.withFilter(new ScreenState(screenState.repository, typeParameterResolver, screenState.provider), declarationDescriptor.getAnnotations()), key, n + typeParameterResolver.index, declarationDescriptor);
                }
                return null;
            }
            
            default: {
                final TypeDeserializer typeDeserializer = (TypeDeserializer) this.target;
                // The argument is a numeric index that ClassIds.fromIndex turns into a ClassId
                // through the context's name resolver.
                final int intValue = ((Number) p0).intValue();
                final DeserializationScope context = typeDeserializer.a_4;
                final ClassId a = ClassIds.fromIndex(context.nameResolver, intValue);
                // Local class ids are deserialized through the components; all others are looked
                // up against the module descriptor.
                return a.isLocal ? context.components.deserializeClass(a) : FindClassInModuleKt.b(context.components.moduleDescriptor, a);
            }
        }
    }
}
