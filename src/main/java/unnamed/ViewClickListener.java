/*
 * Callback interface with one method that receives the clicked View.
 */
package unnamed;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view);
}
