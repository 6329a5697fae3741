/*
 * Routes system callbacks into a Compose view context. Configuration changes are forwarded, and
 * both memory signals clear the same cached data. Window focus changes are written into a
 * snapshot-backed mutable value.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.ComposeViewContext;

public final class ComposeViewCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ComposeViewContext viewContext;

    public ComposeViewCallbacks(ComposeViewContext viewContext) {
        this.viewContext = viewContext;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Pass the new configuration on to the view context.
        viewContext.d(newConfig);
    }

    @Override
    @LegacyCallback
    public final void onLowMemory() {
        // Drop cached state.
        viewContext.f.a.clear();
        // Both memory callbacks run the same two steps, so they stay equivalent only if changed
        // together.
        viewContext.g_2.a();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Drop cached state regardless of the trim level.
        viewContext.f.a.clear();
        viewContext.g_2.a();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        MutableValue windowFocus = viewContext.s.c;
        ((SnapshotMutableValue) windowFocus).setValue(hasFocus);
    }
}
