/*
 * Describes an annotation from an optional source; allValueArguments is delegated to a lazy value
 * that the context's storage builds from AllValueArgumentsFactory.
 */
package unnamed

class AnnotationDescriptorImpl(
    annotation: AnnotationSource?,
    ctx: ResolverContext,
) : LazyType2(ctx, annotation, KnownNames.Names.annotationName) {
    override val allValueArguments: Map<IdentifierName, ArgumentValue<*>>
        by ctx.components.storage.lazyValue(AllValueArgumentsFactory.INSTANCE)
}
