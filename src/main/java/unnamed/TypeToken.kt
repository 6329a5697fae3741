/*
 * Wraps a class reference so that tokens compare and hash by that reference alone and print as the
 * matching Java class name.
 */
package unnamed

class TypeToken(type: KClassRef<out TokenBase>) {
    val type: KClassRef<out TokenBase>

    init {
        this.type = type
    }

    override fun equals(any: Any?): Boolean {
        if (any is TypeToken) {
            return this.type == any.type
        }
        return false
    }


    override fun hashCode(): Int {
        return this.type.hashCode()
    }

    override fun toString(): String {
        return MiscUtils2.toJavaClass(this.type).getName()
    }


}
