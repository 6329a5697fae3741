/*
 * A BaseClassValue that wraps a class name; its toString prints KClassValue(Foo) instead of the
 * data-class default KClassValue(className=Foo).
 */
package unnamed

data class KClassValue(val className: String) : BaseClassValue() {
    override fun toString(): String = "KClassValue($className)"
}
