/*
 * Subclass of WindowControllerBase that adds no behaviour and passes host, view and window
 * straight to the parent constructor.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowDelegate extends WindowControllerBase {
    public WindowDelegate(WindowInsetsHost host, View view, Window window) {
        super(host, view, window);
    }
}
