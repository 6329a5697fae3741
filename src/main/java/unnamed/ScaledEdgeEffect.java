/*
 * An EdgeEffect that records a density-based scale and a pullDistance. Every overridden absorb,
 * pull and release call resets pullDistance to 0 before passing the event to the platform
 * implementation.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
	public float pullDistance;
	public final float scale;

	@Override
	public final void onAbsorb(int velocity) {
		this.pullDistance = 0.0F;
		super.onAbsorb(velocity);
	}

	@Override
	public final void onPull(float deltaDistance) {
		this.pullDistance = 0.0F;
		super.onPull(deltaDistance);
	}

	@Override
	public final void onPull(float deltaDistance, float displacement) {
		this.pullDistance = 0.0F;
		super.onPull(deltaDistance, displacement);
	}

	@Override
	public final void onRelease() {
		this.pullDistance = 0.0F;
		super.onRelease();
	}

	public ScaledEdgeEffect(final Context context) {
		super(context);
		// scale equals the density reported by CloseHelper.from(context).
		this.scale = CloseHelper.from(context).density * 1.0F;
	}
}
