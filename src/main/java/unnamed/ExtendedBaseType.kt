/*
 * An open subclass of BaseType that adds nothing and can be extended.
 */
package unnamed

open class ExtendedBaseType : BaseType()
