/*
 * Lifecycle observer that stops EventTracker's dispatcher when the host pauses and starts it when
 * the host resumes, each under EventTracker.LOCK so a start and a stop never overlap.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.peltador.android.eventtracker.EventTracker;

import kotlin.Unit;

public final class LifecycleEventTracker implements LifecycleListener {
	@androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public final void onPause(LifecycleHost owner) {
		owner.getClass();
		synchronized (EventTracker.LOCK) {
			EventTracker.dispatcher.stop();
			Unit unit = Unit.INSTANCE;
		}
	}

	/**
	 * Bound to ON_RESUME, not ON_START, so it pairs with the pause handler above.
	 */
	@androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public final void onStart(LifecycleHost owner) {
		owner.getClass();
		synchronized (EventTracker.LOCK) {
			EventTracker.dispatcher.start();
			Unit unit = Unit.INSTANCE;
		}
	}
}
