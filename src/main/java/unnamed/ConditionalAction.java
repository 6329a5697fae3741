/*
 * Runs the wrapped action only if enabled was true at construction; invoke returns Unit in both
 * cases and drops the action's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
	public final boolean enabled;
	public final Function0 action;

	public ConditionalAction(final Function0 action, final boolean enabled) {
		this.enabled = enabled;
		this.action = action;
	}

	@Override
	public final Object invoke() {
		if (this.enabled) {
			this.action.invoke();
		}

		return Unit.INSTANCE;
	}
}
