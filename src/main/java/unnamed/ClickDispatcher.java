/*
 * Forwards a view click according to the kind fixed at construction: kind 0 casts target to
 * ClickableHolder and calls performClick on its view, and every other kind casts target to
 * androidx.media3.ui.c and passes it to that class's a.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener{
    public final int kind;

    public final Object target;

    public ClickDispatcher(int dispatchKind, Object target) {
        this.kind = dispatchKind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {

            case 0:
                ClickableHolder handler = (ClickableHolder) target;
                View v = handler.view;

                v.performClick();

                break;

            default:
                androidx.media3.ui.c.a((androidx.media3.ui.c) target);
        }
    }
}
