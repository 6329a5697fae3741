/*
 * Callback receiving an attached view and an insertion-ordered map of URL parameters.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

public interface ViewAttachListener {
   void onViewAttached(View attachedView, LinkedHashMap<String, String> URLParameters);
}
