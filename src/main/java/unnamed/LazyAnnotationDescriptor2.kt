/*
 * Exposes an annotation's value arguments as attributes, computed once on first read through the
 * context's lazy cache from an AnnotationValueProvider.
 */
package unnamed

internal class LazyAnnotationDescriptor2(
    annotationDescriptor: JavaClassSource,
    context: ScreenState,
) : LazyType2(context, annotationDescriptor, BuiltinNames.FqNames.annotationName) {
    private val allValueArguments: Map<ModuleSource, ValueWrapper<*>> by context.repository.cache.createLazyValue(AnnotationValueProvider(3, this))
    override val attributes: Map<ModuleSource, ValueWrapper<*>>
        get() = allValueArguments
}
