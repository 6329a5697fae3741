/*
 * An InputTask whose execute calls h() on the AbstractComposeView given to the constructor.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ViewDisposer implements InputTask {
    public final AbstractComposeView view;

    public ViewDisposer(AbstractComposeView view) {
        this.view = view;
    }

    @Override
    public final void execute() {
        this.view.h();
    }
}
