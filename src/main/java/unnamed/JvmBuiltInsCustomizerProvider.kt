/*
 * Sets up built-ins on a storage context whose customizer is created lazily through
 * LazyStorageValue and then serves as both class-parts provider and declaration filter. The class
 * descriptor factories come from kotlin.collections.a0 applied to the inherited ones and a new
 * BuiltInClassFactory for builtInsModule().
 */
package unnamed

class JvmBuiltInsCustomizerProvider(storage: StorageContext) : BuiltInsBase(storage) {

    val customizer: kotlin.reflect.jvm.internal.impl.builtins.jvm.b by LazyStorageValue(storage, IndexedCallback(18, this, storage))

    override fun classPartsProvider(): ClassPartsProvider {
        return customizer
    }

    override fun declarationFilter(): DeclarationFilter {
        return customizer
    }

    var deserializedCache: BuiltInsCache? = null

    override fun classDescriptorFactories(): Iterable<Any?> {
        val supertypes = super.classDescriptorFactories()
        val bc = builtInsModule()

        return kotlin.collections.a0(
            supertypes,
            BuiltInClassFactory(storageManager, bc)
        )
    }
}
