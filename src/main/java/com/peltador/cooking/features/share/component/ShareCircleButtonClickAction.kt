/*
 * Wraps a suspend callback as a plain () -> Unit that launches it in the given scope on every
 * call.
 */
package com.peltador.cooking.features.share.component

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareCircleButtonClickAction(
  private val scope: CoroutineScope,
  private val onClick: suspend () -> Unit
) : () -> Unit {
  fun launchOnClick() {
    scope.launch { onClick() }
  }

  override fun invoke() {
    launchOnClick()
  }
}
