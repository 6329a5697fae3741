/*
 * Follows window insets through insets animations and passes each value to an InsetsHolder. Two
 * flags coordinate the callbacks. onPrepare sets both animating and deferred, onStart clears
 * animating, and onEnd clears both. onProgress pushes each frame's insets to the holder.
 * onApplyInsets always stores the latest snapshot and updates the system-bar state. It then
 * applies the IME values immediately only when neither flag is set, or on API 30 posts run so it
 * can apply them later. Every path that returns insets returns CONSUMED when the holder consumes
 * insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsAnimation.Callback implements Runnable, ApplyInsetsListener, View.OnAttachStateChangeListener {
    public final InsetsHolder host;
    public boolean animating;
    public boolean deferred;
    public InsetsSnapshot lastInsets;

    @Override
    public final void onEnd(InsetsAnimation animation) {
        animating = false;
        deferred = false;
        InsetsSnapshot insets = lastInsets;

        // The final update only happens for an animation with a positive duration that produced a
        // stored snapshot. Zero-duration animations skip it, and lastInsets is cleared below
        // either way.
        if (animation.impl.platformAnimation.getDurationMillis() > 0 && insets != null) {
            InsetsSnapshot.Impl target = insets.impl;
            host.imeState.setValues(InsetsValues.of(target.getInsets(8)));
            host.systemBarsState.setValues(InsetsValues.of(target.getInsets(8)));
            InsetsHolder.update(host, insets);
        }

        lastInsets = null;
    }

    @Override
    public final void onPrepare() {
        animating = true;
        deferred = true;
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List<InsetsAnimation> runningAnimations) {
        InsetsHolder.update(host, insets);
        return (host.consumesInsets) ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
        animating = false;
        return bounds;
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        lastInsets = insets;
        host.systemBarsState.setValues(InsetsValues.of(insets.impl.getInsets(8)));
        // On API levels other than 30, insets that arrive while animating are only stored, and
        // onEnd applies them.
        if (animating) {
            // On API 30 the pending insets are applied later from run()
            if (!(Build.VERSION.SDK_INT != 30)) {
                view.post(this);
            }
        } else if (!deferred) {
            host.imeState.setValues(InsetsValues.of(insets.impl.getInsets(8)));
            InsetsHolder.update(host, insets);
        }
        return (host.consumesInsets) ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // A posted run does nothing if onStart has already cleared animating in the meantime.
        if (animating) {
            animating = false;
            deferred = false;
            InsetsSnapshot insets = lastInsets;
            if (insets != null) {
                host.imeState.setValues(InsetsValues.of(lastInsets.impl.getInsets(8)));
                InsetsHolder.update(host, insets);
                lastInsets = null;
            }
        }
    }

    public InsetsAnimationCallback(InsetsHolder holder) {
        // The mode passed to the base callback is 1 when the holder does not consume insets and 0
        // when it does.
        super(!holder.consumesInsets ? 1 : 0);
        host = holder;
    }
}
