/*
 * Presents a Java element's annotations as AnnotationDescriptors. Each raw annotation is resolved
 * through resolvedCache, and JavaAnnotationMapper adds a mapped descriptor derived from the same
 * element. Iteration yields the resolved entries followed by the mapped one, while findAnnotation
 * prefers a resolved match and falls back to the mapper.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class JavaAnnotationList implements AnnotationList {

    public final ScreenState context;
    public final AnnotatedDescriptor annotations;
    public final boolean fromJava;
    public final ParamFunction<JavaClassSource, AnnotationDescriptor> resolvedCache;

    public JavaAnnotationList(final ScreenState context, final AnnotatedDescriptor annotationIdDescriptor, final boolean fromJava) {
        this.context = context;
        this.annotations = annotationIdDescriptor;
        this.fromJava = fromJava;
        // Built by the repository context's memoize call over a MultiCaseFunction1 in mode 1; both
        // iterator and findAnnotation resolve raw annotations through it.
        this.resolvedCache = context.repository.context.memoize(new MultiCaseFunction1(1, this));
    }

    @Override
    public final boolean hasAnnotation(final QualifiedName name) {
        return AnnotationList.Defaults.hasAnnotation(this, name);
    }

    @Override
    public final boolean isEmpty() {
        // Checks only the raw annotations, so a list with no raw annotations reports empty even
        // when the mapper would supply one.
        return this.annotations.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator<AnnotationDescriptor> iterator() {
        final AnnotatedDescriptor annotations = this.annotations;
        final MappingSequence resolved = kotlin.sequences.a.o(CollectionsKt.D((Iterable) annotations.getAnnotations()), this.resolvedCache);
        // The mapped descriptor may be null, and OptionalSequence wraps it so it joins the
        // flattened sequence after the resolved ones.
        final JavaAnnotationDescriptor mapped = JavaAnnotationMapper.mapJavaAnnotation(BuiltInNames.Annotations.mappedAnnotation, annotations, this.context);
        // resolved annotations followed by the mapped one, without nulls
        final FilteringSequence filtered = kotlin.sequences.a.h(Sequences2.flatten(LongArrayOps.asSequence(new Sequence[] { resolved, new OptionalSequence(mapped) })), new MappingFunction(8));
        return new FilteringSequence.FilteringIterator(filtered);
    }

    @Override
    public final AnnotationDescriptor findAnnotation(final QualifiedName name) {
        final AnnotatedDescriptor annotations = this.annotations;
        final JavaClassSource source = annotations.findAnnotation(name);
        if (source != null) {
            final AnnotationDescriptor resolved = this.resolvedCache.invoke(source);
            // A raw annotation that resolves to null falls through to the mapper, as does a name
            // with no raw annotation.
            if (resolved != null) {
                return resolved;
            }
        }
        return JavaAnnotationMapper.mapJavaAnnotation(name, annotations, this.context);
    }
}
