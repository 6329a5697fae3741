package com.peltador.android.ecomm.login.ui.fragment

import android.view.View

// Click listener that does nothing, so clicks are consumed without effect.
internal object ClickNoOpListener : View.OnClickListener {
    /**
     * Left empty on purpose. Setting any listener makes the view clickable, and that alone
     * consumes the tap.
     */
    override fun onClick(view: View?) {}
}
