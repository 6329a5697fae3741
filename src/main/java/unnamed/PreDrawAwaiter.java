/*
 * Waits for a view's size inside a coroutine. On each pre-draw pass it asks the provider for a
 * size, and once one exists it unregisters itself and resumes the continuation with that size.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Result;

public final class PreDrawAwaiter implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeProvider<View> viewWrapper;
    public final ViewTreeObserver observer;
    public final kotlinx.coroutines.c continuation;
    public boolean resumed;

    public PreDrawAwaiter(ViewSizeProvider<View> viewWrapper, ViewTreeObserver observer, kotlinx.coroutines.c continuation) {
        this.viewWrapper = viewWrapper;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeProvider<View> provider = this.viewWrapper;
        Size size = provider.getSize();
        // A null size means none is available yet, so the listener stays registered and tries
        // again on the next pass.
        if (size != null) {
            provider.removePreDrawListener(this.observer, this);
            // Resume only once, even if more pre-draw passes arrive before removal takes effect.
            if (!this.resumed) {
                this.resumed = true;
                Result.Companion companion = Result.Companion;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets every draw go ahead, whether or not a size was found.
        return true;
    }
}
