/*
 * Annotation descriptor over a JavaClassSource; its value-argument map is created lazily through
 * DescriptorLambdas case 3.
 */
package unnamed

class LazyAnnotationDescriptor(
  outerContext: JavaClassSource,
  c: ScreenState
) : LazyType2(c, outerContext, FqNameConstants.annotationName) {

    override val allValueArguments: Map<ModuleSource, ValueWrapper<Any>>
        by c.repository.declaration.createLazyValue(DescriptorLambdas(3, this))
}
