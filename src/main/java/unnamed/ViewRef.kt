/*
 * Wraps a weak view reference so that equality and hashing follow the referenced view rather than
 * the wrapper, which means two cleared references compare equal.
 */
package unnamed

import android.view.View

import java.lang.ref.WeakReference

class ViewRef(val view: WeakReference<View> = WeakReference(null)) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewRef) return false

        // Only checking if View reference is same or not
        if (view.get() != other.view.get()) return false

        return true
    }

    override fun hashCode(): Int {
        return (view.get()?.hashCode() ?: 0) * 31
    }
}
