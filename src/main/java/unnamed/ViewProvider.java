/*
 * Extends BaseProvider with a getter that returns a View of type T.
 */
package unnamed;

import android.view.View;

public interface ViewProvider<T extends View> extends BaseProvider {
    T getView();
}
