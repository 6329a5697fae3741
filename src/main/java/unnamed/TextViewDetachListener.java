/*
 * Listener that acts once its view leaves the window. It stops drawable scheduling for the tracked
 * TextView, removes itself from the view and clears the view's scheduler tag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.peltador.cooking.R;

public final class TextViewDetachListener implements View.OnAttachStateChangeListener {

    public final TextView textView;

    public TextViewDetachListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        DrawableScheduler.unschedule(textView);
        // Because the listener removes itself here, it runs at most once per registration, and a
        // later attach needs a new listener.
        v.removeOnAttachStateChangeListener(this);
        v.setTag(R.id.markwon_drawables_scheduler, null);
    }
}
