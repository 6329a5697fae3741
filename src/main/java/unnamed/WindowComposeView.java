/*
 * Compose host view tied to a Window. c draws whichever composable contentState holds, starting
 * from an empty default, and registers ComposeLambda16 so it can draw again. Whether a composition
 * is created on attach follows shouldCreateComposition, which starts false.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.jvm.functions.Function2;

public final class WindowComposeView extends AbstractComposeView implements WindowProvider {
    public boolean shouldCreateComposition;
    public final Window window;
    public final MutableValue contentState;

    public WindowComposeView(Context context, Window window) {
        super(context, null, 6, 0);
        this.window = window;
        this.contentState = androidx.compose.runtime.n.g(DefaultComposables.emptyContent);
    }

    @Override
    public final void c(int changed, androidx.compose.runtime.a parentComposer) {
        GapComposer composer = parentComposer.h(576708319);
        // The bit value 4 or 2 for this view comes from a composer query. When (dirty & 3) == 2,
        // the content is not invoked.
        int dirty = (composer.w(this) ? 4 : 2) | changed;
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            ((Function2) ((StateHolder) this.contentState).getValue()).invoke(composer, 0);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart lambda captures the original changed value and this view.
            scope.d = new ComposeLambda16(changed, 6, this);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }
}
