/*
 * On animation start, fades contentLayout.a, and contentLayout.c when visible, from alpha 1 to 0,
 * using bar.b as the duration, the layout's d as the interpolator and no start delay. On animation
 * end it calls bar.e().
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter
{

	public final BaseTransientBottomBar bar;

	@Override
	public final void onAnimationEnd(final Animator animator) {
		this.bar.e();
	}

	@Override
	public final void onAnimationStart(final Animator animator) {
		final BaseTransientBottomBar bar = this.bar;
		final SnackbarContentLayout contentLayout = bar.j;
		final int duration = bar.b;
		contentLayout.a.setAlpha(1.0f);
		contentLayout.a.animate().alpha(0.0f).setDuration((long)duration).setInterpolator(contentLayout.d).setStartDelay(0L).start();
		// Visibility 0 is View.VISIBLE, so a hidden or gone view is left as it is.
		if (contentLayout.c.getVisibility() == 0) {
			contentLayout.c.setAlpha(1.0f);
			contentLayout.c.animate().alpha(0.0f).setDuration((long)duration).setInterpolator(contentLayout.d).setStartDelay(0L).start();
		}
	}

	public SnackbarAnimationListener(final BaseTransientBottomBar bar, final int i) {
		super();
		this.bar = bar;
	}
}
