/*
 * Coroutine context element with one callback that is invoked on a focus change.
 */
package unnamed;

public interface FocusChangeHandler extends CoroutineContextElement
{
    void onFocusChanged(final androidx.compose.ui.focus.c p0);
}
