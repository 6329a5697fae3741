/*
 * Dispatches an IME action code to the matching keyboardActions handler. When no handler is set,
 * it falls back to moving focus or calling the keyboard controller. Both lateinit fields must be
 * set before performImeAction is called.
 */
package unnamed

class jj5(
  val keyboardController: Callbacks2?,
) : kj5 {

  lateinit var keyboardActions: lj5
  lateinit var focusManager: CallbackHolder

  fun performImeAction(imeAction: Int): Boolean {
    // imeAction is a raw IME action code
    val onAction: ((kj5) -> Unit)? = when (imeAction) {
      6 -> keyboardActions.c
      5 -> keyboardActions.d
      2 -> keyboardActions.b
      3 -> keyboardActions.e
      4 -> keyboardActions.f
      7 -> keyboardActions.a
      1, 0 -> null
      else -> {
        Logger3.d("invalid ImeAction")
        return false
      }
    }

    // Without a handler, 6 moves focus with 1, 5 moves focus with 2, and 7 calls
    // keyboardController.onError when it is present. Every other case, including 0 and 1, returns
    // false.
    if (onAction != null) {
      onAction.invoke(this)
      return true
    } else {
      when (imeAction) {
        6 -> {
          focusManager.moveFocus(1)
          return true
        }
        5 -> {
          focusManager.moveFocus(2)
          return true
        }
        7 -> {
          if (keyboardController != null) {
            keyboardController.onError()
            return true
          }
        }
      }
    }
    return false
  }
}
