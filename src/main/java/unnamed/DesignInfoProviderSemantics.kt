/*
 * Builds two values once, in the object's init block: a one-element array holding a reflected
 * mutable property reference for designInfoProvider, and an instance created from the name
 * DesignInfoProvider.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DesignInfoProviderSemantics {
    val properties: Array<ValueHolder2<Any>?>

    val designInfoProviderKey: androidx.compose.ui.semantics.c<Any>

    init {
        val impl = MutablePropertyReference1Impl(DesignInfoProviderSemantics::class.java, "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;", 1)
        properties = arrayOf(ReflectionFactory.factory.mutableProperty1(impl))
        designInfoProviderKey = androidx.compose.ui.semantics.c<Any>("DesignInfoProvider")
    }
}
