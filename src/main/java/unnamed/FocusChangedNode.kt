/*
 * Node that keeps the last focus state it received and calls onFocusChanged only when an event
 * carries a different state, so repeated equal states are dropped. onFocusChanged must be assigned
 * before the first event.
 */
package unnamed

import androidx.compose.ui.focus.FocusStateImpl

class FocusChangedNode : androidx.compose.ui.b.c, FocusEventModifierNode {
    lateinit var onFocusChanged: (Checkable3) -> Unit
    var focusState: FocusStateImpl? = null

    // Always fails; instances are created through the Int constructor
    constructor() : super() {
        throw NullPointerException()
    }

    constructor(i: Int) : super()

    override fun onFocusEvent(impl: FocusStateImpl) {
        if (focusState != impl) {
            focusState = impl
            onFocusChanged.invoke(impl)
        }
    }
}
