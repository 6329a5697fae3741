package com.peltador.android.ecomm.login.ui.fragment

import android.view.View

// Swallows clicks on the inner panel.
internal object NoOpClickListener : View.OnClickListener {
  /**
   * Left empty on purpose; setting a listener is what makes the view take taps.
   */
  override fun onClick(view: View?) {
  }
}
