/*
 * Declares three calls, attachView with a View, detachView and release; nothing here enforces an
 * order between them.
 */
package unnamed;

import android.view.View;

public interface ViewAttacher {

    public void attachView(View view);

    public void detachView();

    void release();
}
