/*
 * On attach, the node gets the insets holder for its view and attaches it to the view. It then
 * recomputes the insets value through insetsProvider and notifies listeners only when that value
 * differs from the current one. On detach, it decrements the holder's access count, and the last
 * user clears the view's insets, animation and attach listeners.
 */
package unnamed

import android.view.View

class InsetsListenerView(insets: InsetsValue?) : InsetsNode(insets) {
    /**
     * Must be assigned before onAttach, since reading an unset lateinit property throws.
     */
    internal lateinit var insetsProvider: (StateHolder6) -> InsetsValue
    private var insetsHolder: StateHolder6? = null

    override fun onAttach() {
        val view = NodeViewLookup.getNodeView(this)

        val holder = StateHolder6.current(view)
        holder.attach(view)

        val value = insetsProvider.invoke(holder)
        if (value != currentInsets) {
            currentInsets = value
            notifyInsetsChanged()
        }

        insetsHolder = holder

        super.onAttach()
    }

    override fun onDetach() {
        val view = NodeViewLookup.getNodeView(this)
        insetsHolder?.run {
            // the last user of the holder removes every listener from the view
            if (--accessCount == 0) {
                ViewInsetsHelper.Listeners.setApplyInsetsListener(view, null)
                view.setWindowInsetsAnimationCallback(null)
                view.removeOnAttachStateChangeListener(insetsListener)
            }
        }

        super.onDetach()
    }
}
