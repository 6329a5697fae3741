/*
 * Derives nullability and mutability qualifiers for Kotlin types. A flexible type's lower bound
 * decides nullable or read-only, and its upper bound decides not-null or mutable; a type that is
 * not flexible falls back to its simple type. getQualifierItems flattens a type tree, starting
 * from a root context that carries qualifiers resolved from the type's annotations and the
 * defaults. Subclasses map a type to its class id and must be SignatureParts, because
 * getQualifierItems casts this to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class TypeEnhancementResolver<TAnnotation> {
    /**
     * Returns NULLABLE if the lower bound is marked nullable, NOT_NULL if the upper bound is not,
     * and null otherwise. For example, a flexible type with a non-null lower bound and a nullable
     * upper bound passes neither test, so the result is null.
     */
    public static NullabilityQualifier computeNullability(KotlinType2 type) {
        FlexibleTypeBase flexibleType = TypeSystem.INSTANCE.asFlexibleType(type);
        MemberScope lowerBound;
        if (flexibleType == null || (lowerBound = TypeSystem.INSTANCE.lowerBound(flexibleType)) == null) {
            lowerBound = TypeSystem.INSTANCE.asSimpleType(type);
            // getClass serves as a null check and throws if no simple type is available.
            lowerBound.getClass();
        }
        if (TypeSystem.INSTANCE.isMarkedNullable(lowerBound)) {
            return NullabilityQualifier.NULLABLE;
        }
        FlexibleTypeBase flexibleType2 = TypeSystem.INSTANCE.asFlexibleType(type);
        MemberScope upperBound;
        if (flexibleType2 == null || (upperBound = TypeSystem.INSTANCE.upperBound(flexibleType2)) == null) {
            upperBound = TypeSystem.INSTANCE.asSimpleType(type);
            upperBound.getClass();
        }
        if (!TypeSystem.INSTANCE.isMarkedNullable(upperBound)) {
            return NullabilityQualifier.NOT_NULL;
        }
        return null;
    }

    public abstract ClassId mapToClassId(MemberScope p1);

    /**
     * The lower bound is tested first, so a type whose lower class id is a key of
     * readOnlyToMutable is READ_ONLY whatever its upper bound is. Otherwise the upper class id
     * decides MUTABLE, and null means neither map matched.
     */
    public final MutabilityQualifier computeMutability(KotlinType2 type) {
        String prefix = JavaToKotlinClassMapping.PREFIX;
        FlexibleTypeBase flexibleType = TypeSystem.INSTANCE.asFlexibleType(type);
        MemberScope lowerBound;
        if (flexibleType == null || (lowerBound = TypeSystem.INSTANCE.lowerBound(flexibleType)) == null) {
            lowerBound = TypeSystem.INSTANCE.asSimpleType(type);
            lowerBound.getClass();
        }
        ClassId lowerClassId = this.mapToClassId(lowerBound);
        if (JavaToKotlinClassMapping.readOnlyToMutable.containsKey(lowerClassId)) {
            return MutabilityQualifier.READ_ONLY;
        }
        FlexibleTypeBase flexibleType2 = TypeSystem.INSTANCE.asFlexibleType(type);
        MemberScope upperBound;
        if (flexibleType2 == null || (upperBound = TypeSystem.INSTANCE.upperBound(flexibleType2)) == null) {
            upperBound = TypeSystem.INSTANCE.asSimpleType(type);
            upperBound.getClass();
        }
        ClassId upperClassId = this.mapToClassId(upperBound);
        if (JavaToKotlinClassMapping.mutableToReadOnly.containsKey(upperClassId)) {
            return MutabilityQualifier.MUTABLE;
        }
        return null;
    }

    /**
     * collectRecursively adds the root before the children that ChildrenProvider gives, so the
     * items come out in pre-order.
     */
    public final ArrayList getQualifierItems(KotlinType2 type) {
        SignatureParts parts = (SignatureParts) this;
        QualifierApplicability defaultQualifiers = parts.context.defaultTypeQualifiers.getValue();
        TypeQualifierResolver resolver = parts.getResolver();
        QualifierApplicability qualifiers = AbstractAnnotationTypeQualifierResolver.b(resolver, defaultQualifiers, ((KotlinType) type).getAnnotations());
        AnnotatedTypeContext root = new AnnotatedTypeContext(type, qualifiers, null);
        ChildrenProvider childrenProvider = new ChildrenProvider(0, this);
        ArrayList items = new ArrayList<>(1);
        collectRecursively(root, items, childrenProvider);
        return items;
    }

    /**
     * Returns null for a parameter that is not a JavaTypeParameterImpl, for empty bounds, or when
     * every bound is an error type. If any bound has a nullability, the declared bounds are used
     * and the result is not flexible. If none do, the lazily computed bounds are used: empty
     * bounds give null, and otherwise the result is flexible unless that list is the same object
     * as upperBounds.
     */
    public final QualifierResult<NullabilityQualifier> getTypeParameterBoundNullability(TypeParameter typeParameter) {
        if (typeParameter instanceof JavaTypeParameterImpl) {
            List<KotlinType> upperBounds = ((BoundedTypeParameter) typeParameter).getUpperBounds();
            if (!upperBounds.isEmpty()) {
                Iterator<KotlinType> iterator = upperBounds.iterator();
                while (iterator.hasNext()) {
                    if (!TypeSystem.INSTANCE.isErrorType(iterator.next())) {
                        ArrayList notNulls = new ArrayList<>();
                        Iterator<KotlinType> boundsIterator = upperBounds.iterator();
                        while (boundsIterator.hasNext()) {
                            KotlinType bound = boundsIterator.next();
                            if (computeNullability((KotlinType2) bound) != null) {
                                notNulls.add(bound);
                            }
                        }
                        // With NONE the lazy value is built without locking, and only on the
                        // branch where no bound had a nullability.
                        LazyValue boundsDelegate = kotlin.b.a(LazyThreadSafetyMode.NONE, new BoundsInitializer(upperBounds, this));
                        boolean empty = notNulls.isEmpty();
                        boolean isFlexible = true;
                        List effectiveBounds;
                        if (!empty) {
                            Iterator notNullsIterator;
                            if (notNulls.isEmpty() || !(notNullsIterator = notNulls.iterator()).hasNext()) {
                                return new QualifierResult<>(NullabilityQualifier.FORCE_FLEXIBILITY, false);
                            }
                            ((KotlinType2) notNullsIterator.next()).getClass();
                            effectiveBounds = upperBounds;
                        } else {
                            if (((List) boundsDelegate.getValue()).isEmpty()) {
                                return null;
                            }
                            List bounds = (List) boundsDelegate.getValue();
                            Iterator lazyBoundsIterator;
                            if (bounds != null && bounds.isEmpty() || !(lazyBoundsIterator = bounds.iterator()).hasNext()) {
                                return new QualifierResult<>(NullabilityQualifier.FORCE_FLEXIBILITY, true);
                            }
                            ((KotlinType2) lazyBoundsIterator.next()).getClass();
                            effectiveBounds = (List) boundsDelegate.getValue();
                        }
                        NullabilityQualifier nullabilityQualifier;
                        // Gives NOT_NULL as soon as one effective bound is not a nullable type,
                        // and NULLABLE when all are. For example, the bounds String and Any? give
                        // NOT_NULL because String is not nullable.
                        computed: {
                            allNullable: {
                                if (effectiveBounds == null || !effectiveBounds.isEmpty()) {
                                    Iterator effectiveIterator = effectiveBounds.iterator();
                                    do {
                                        if (!effectiveIterator.hasNext()) {
                                            break allNullable;
                                        }
                                    } while (TypeSystem.INSTANCE.isNullableType((KotlinType2) effectiveIterator.next()));
                                    nullabilityQualifier = NullabilityQualifier.NOT_NULL;
                                    break computed;
                                }
                            }
                            nullabilityQualifier = NullabilityQualifier.NULLABLE;
                        }
                        return new QualifierResult<>(nullabilityQualifier, effectiveBounds == upperBounds ? false : isFlexible);
                    }
                }
            }
        }
        return null;
    }

    public TypeEnhancementResolver() {
    }

    /**
     * Each nesting level adds one call frame, and a null children result ends that branch.
     */
    public static void collectRecursively(Object item, ArrayList list, ChildrenProvider childrenProvider) {
        list.add(item);
        Iterable children = (Iterable) childrenProvider.invoke(item);
        if (children != null) {
            for (Object child : children) {
                collectRecursively(child, list, childrenProvider);
            }
        }
    }

    /**
     * Pairs a type with the qualifiers that apply to it and an optional type parameter; the root
     * context has none.
     */
    public static final class AnnotatedTypeContext {
        public final KotlinType2 type;
        public final QualifierApplicability qualifiers;
        public final TypeParameter typeParameter;

        public AnnotatedTypeContext(KotlinType2 type, QualifierApplicability qualifiers, TypeParameter typeParameter) {
            this.type = type;
            this.qualifiers = qualifiers;
            this.typeParameter = typeParameter;
        }
    }
}
