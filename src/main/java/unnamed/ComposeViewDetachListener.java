/*
 * Calls h on a compose view when it leaves its window, unless the view sits inside a pooling
 * container. Attaching does nothing.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewDetachListener implements View.OnAttachStateChangeListener {
    public final AbstractComposeView composeView;

    public ComposeViewDetachListener(AbstractComposeView abstractComposeView) {
        this.composeView = abstractComposeView;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Views inside a pooling container are left untouched on detach.
        if (ComposeViewUtils.isWithinPoolingContainer(this.composeView)) {
            return;
        }
        this.composeView.h();
    }
}
