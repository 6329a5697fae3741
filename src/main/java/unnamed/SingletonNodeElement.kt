/*
 * Single shared modifier element whose create returns a new IntrinsicSizeModifier on every call.
 * Equality is identity, and update leaves the node unchanged.
 */
package unnamed

object SingletonNodeElement : ModifierElement<IntrinsicSizeModifier>() {

    override fun create(): IntrinsicSizeModifier {
        return IntrinsicSizeModifier()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return CookingSupport.identityHash(this)
    }

    override fun update(node: IntrinsicSizeModifier) {
        // stateless node: nothing to update
    }
}
