/*
 * Wraps an Android KeyEvent so it can travel as its own type; box and unbox convert in each
 * direction, and equality, hashing and text all delegate to the wrapped event.
 */
package unnamed

import android.view.KeyEvent

@InlineValueClass
class KeyEventWrapper(@JvmField val nativeKeyEvent: KeyEvent) {

    fun unbox(): KeyEvent {
        return nativeKeyEvent
    }

    /**
     * Equal only to another wrapper whose events compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is KeyEventWrapper) {
            if (nativeKeyEvent == other.nativeKeyEvent) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")"
    }

    companion object {
        @JvmStatic
        fun box(event: KeyEvent): KeyEventWrapper {
            return KeyEventWrapper(event)
        }
    }
}
