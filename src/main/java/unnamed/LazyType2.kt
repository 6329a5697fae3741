/*
 * Element bound to a PathNode. Its source is built from the optional typeParameter, or is NONE
 * without one, and its type is computed once, on first read, through the storage manager.
 */
package unnamed

open class LazyType2(
  c: ScreenState,
    typeParameter: TitledSectionContent?,
    declaration: PathNode
): ValueList {
    final override val declaration: PathNode = declaration
    final override val scopeInfo: SourceElement = typeParameter
        ?.let { c.connector.sourceFactory.create(it) }
        ?: SourceElement.NONE

    private val lazyType: ResultProvider2 = c.connector.storageManager.createLazyValue {
        type( c,  this)
    }
    private val firstParameter: ParameterElement? = typeParameter?.parameters()?.first()

    final override val nullable: Boolean = false

    override val attributes: Map<ModuleSource, ValueWrapper<*>>
        get() = emptyMap()

    final override val type by lazyType

}
