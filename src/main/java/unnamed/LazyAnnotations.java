/*
 * Exposes a Java element's annotations as resolved annotation entries, converting each Java
 * annotation with a function created from the storage manager and an AnnotationLoader. Iteration
 * joins the converted annotations with one extra entry resolved for AnnotationNames.mappedName and
 * filters the combined sequence with a predicate. findAnnotation first converts the owner's direct
 * match and falls back to the same resolver used for the mapped name.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;

public final class LazyAnnotations implements AnnotationSet {
    public final ResolverContext context;
    public final JavaAnnotationOwner annotationOwner;
    public final boolean declarationAnnotations;
    public final kotlin.reflect.jvm.internal.impl.storage.b annotationDescriptors;

    public LazyAnnotations(ResolverContext context, JavaAnnotationOwner annotationOwner, boolean declarationAnnotations) {
        // Both arguments are dereferenced so that a null fails here, with NullPointerException,
        // rather than later.
        context.getClass();
        annotationOwner.getClass();
        this.context = context;
        this.annotationOwner = annotationOwner;
        this.declarationAnnotations = declarationAnnotations;
        annotationDescriptors = ((JavaComponents) context.components).storageManager.d(new AnnotationLoader(18, this));
    }

    @Override
    public final boolean isEmpty() {
        // Counts as empty only when the owner has no raw annotations and no mapped annotation
        // resolves. It does not check whether converting the raw annotations would yield any
        // entries.
        if (annotationOwner.getAnnotations().isEmpty()
                && AnnotationMapping.resolveAnnotation(AnnotationNames.mappedName, annotationOwner, context) == null) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        JavaAnnotationOwner annotationOwner = this.annotationOwner;
        MappedSequence mapped = kotlin.sequences.a.n(
                CollectionsKt.asSequence((Iterable) annotationOwner.getAnnotations()), annotationDescriptors);
        AnnotationsPath path = AnnotationMapping.defaultPath;
        MappedAnnotation mappedAnnotation = AnnotationMapping.resolveAnnotation(AnnotationNames.mappedName,
                annotationOwner, context);
        // The possibly null mapped annotation is wrapped as a single-item sequence and appended
        // after the converted raw annotations.
        FlatSequence flattened = SequenceUtils.flatten(
                ArrayUtils.asSequence(new Sequence[]{mapped, new SingleItemSequence(2, mappedAnnotation)}));
        PredicateLambda predicate = new PredicateLambda(20);
        FilterSequence filtered = new FilterSequence(flattened, false, predicate);
        return new FilterIterator(filtered);
    }

    @Override
    public final boolean hasAnnotation(QualifiedName name) {
        return UiHelpers2.hasAnnotation(this, name);
    }

    @Override
    public final AnnotationEntry findAnnotation(QualifiedName name) {
        name.getClass();
        JavaAnnotationOwner owner = this.annotationOwner;
        JavaAnnotation javaAnnotation = owner.findAnnotation(name);
        // Falls through to the resolver when the owner lacks the annotation or when the conversion
        // returns null.
        if (javaAnnotation != null) {
            AnnotationEntry entry = (AnnotationEntry) annotationDescriptors.invoke(javaAnnotation);
            if (entry != null) {
                return entry;
            }
        }
        AnnotationsPath path = AnnotationMapping.defaultPath;
        return AnnotationMapping.resolveAnnotation(name, owner, context);
    }
}
