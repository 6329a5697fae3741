/*
 * Pairs a back-press callback with an optional lifecycle owner, giving the pair value equality,
 * hashing and a readable string built only from those two fields.
 */
package unnamed
import androidx.lifecycle.LifecycleOwner
import androidx.activity.OnBackPressedCallback

internal class OnBackPressedCallbackInfo(
    val owner: LifecycleOwner?,
    val callback: OnBackPressedCallback
) : TaggedObject(10) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBackPressedCallbackInfo) return false
        if (callback != other.callback) return false
        if (owner != other.owner) return false
        return true
    }

    /**
     * A null owner adds 0, so this hash stays consistent with equals.
     */
    override fun hashCode(): Int = callback.hashCode() * 31 + (owner?.hashCode() ?: 0)

    override fun toString(): String = "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
}
