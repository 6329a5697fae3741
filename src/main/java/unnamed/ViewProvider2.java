/*
 * Declares a single accessor that supplies a View.
 */
package unnamed;

import android.view.View;

public interface ViewProvider2 {
    View getView();
}
