package unnamed;

import android.view.Window;

/**
 * Implemented by components that can report the Window they are attached to.
 */
public interface WindowHolder {

    /**
     * Returns the {@link Window} to which the component is attached.
     */
    Window getAttachedWindow();
}
