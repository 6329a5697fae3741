/*
 * Makes a view visible and plays a circular reveal from its center to its larger side, lasting the
 * given number of milliseconds.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealRunnable implements Runnable {

    public final View view;

    public final long durationMs;

    public CircularRevealRunnable(View view, long durationMs) {
        this.view = view;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        // A detached view is left untouched, so the reveal is only created for a view that is in a
        // window.
        if (!view.isAttachedToWindow()) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        int centerX = view.getWidth() / 2;
        int centerY = view.getHeight() / 2;
        float startRadius = 0f;
        // The larger side is enough to cover the corners: a 200x100 view revealed from (100, 50)
        // reaches its farthest corner at about 112, below the radius of 200.
        float endRadius = Math.max(view.getWidth(), view.getHeight());
        Animator circReveal = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        circReveal.setDuration(durationMs);
        circReveal.start();
    }
}
