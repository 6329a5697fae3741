package com.peltador.android.dimodules

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.c
import unnamed.ComponentHolder
import unnamed.Owner

/**
 * Clears the holder's component store when called back, then stops observing the lifecycle.
 */
class ComponentHolderViewModelInitObserver : c {
    lateinit var holder: ComponentHolder
    lateinit var lifecycle: Lifecycle

    /**
     * holder and lifecycle must both be set before this runs. An unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    override fun y(owner: Owner) {
        holder
            .componentStore()
            .clear()
        lifecycle.c(this)
        // The holder is flagged as having no attached observer only after its store is cleared.
        ComponentHolder.setObserverAttached(holder, false)
    }
}
