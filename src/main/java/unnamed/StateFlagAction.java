/*
 * Behavior depends on mode. Mode 0 returns current from the StateHolder held in state. Any other
 * mode sets state to false and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFlagAction implements Function0 {
	public final int mode;
	public final unnamed.MutableValue state;

	public StateFlagAction(unnamed.MutableValue state, int mode) {
		this.mode = mode;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				return ((StateHolder) this.state.getValue()).current;
			default:
				this.state.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
		}
	}
}
