/*
 * An Android back-invoked callback that switches on kind and casts the stored target to the
 * matching type before calling it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedAction implements OnBackInvokedCallback {
  public final Object target;
  public final int kind;

  public BackInvokedAction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onBackInvoked() {
    int kind = this.kind;
    Object target = this.target;
    // Kind 0 expects a Function0 that may be null, 1 a BackPressHandler, 2 a ResultCallback and 3
    // a BackNavigator; any other value expects a Runnable. A target of the wrong type throws
    // ClassCastException.
    switch (kind) {
        case 0:
            Function0 function0 = (Function0) target;
            // Only kind 0 tolerates a null target; the other branches would throw
            // NullPointerException.
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        case 1:
            ((BackPressHandler) target).onBackPressed();
            return;
        case 2:
            ((ResultCallback) target).onStart();
            return;
        case 3:
            ((BackNavigator) target).navigateBack();
            return;
        default:
            ((Runnable) target).run();
            return;
    }
  }
}
