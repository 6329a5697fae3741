/*
 * Static helper that casts its argument to a Compose focus type and then calls d.
 */
package unnamed;

public interface FocusRequesterHelper {
    static void requestFocus(FocusRequesterHelper frh) {
        ((androidx.compose.ui.focus.c) frh).d(8, false, true);
    }
}
