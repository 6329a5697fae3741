/*
 * Posts a new task to each AndroidComposeView held in the shared list x1, holding that list's lock
 * while it reads the backing array and the count.
 */
package unnamed;

import android.view.View;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class AndroidComposeViewRefresher implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ObjectList objectList = AndroidComposeView.x1;
        synchronized (objectList) {
            Object[] items = objectList.a;
            int count = objectList.b;
            // Loops only up to the count b, because the backing array a can be longer than the
            // number of live entries.
            for (int index = 0; index < count; index++) {
                View view = (AndroidComposeView) items[index];
                view.post(new ViewPostedTask(view, 0));
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
