/*
 * Passes when descriptor.v equals the value that typeProvider derives from the built-ins of the
 * descriptor's module. The given description is prefixed with "must return ", and error text comes
 * from MiscUtils.checkMessage.
 */
package unnamed

abstract class ReturnTypeChecker(description: String, val typeProvider: (BuiltInTypes) -> Any?) : DescriptorCheck {
    override val description = "must return $description"

    override fun check(descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a): Boolean {
        val returnType = descriptor.v
        val module = DescriptorUtils.getModule(descriptor)
        val builtIns = module.builtIns
        return returnType == typeProvider(builtIns)
    }

    override fun errorMessage(descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a): String? =
        MiscUtils.checkMessage(this, descriptor)
}
