/*
 * A concrete WindowLayoutBase that passes the component and callback to its superclass and adds
 * nothing.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter extends WindowLayoutBase {
  public WindowLayoutAdapter(WindowLayoutComponent c, LayoutCallback callback) {
    super(c, callback);
  }
}
