/*
 * The variant chooses how an update reaches the shared MutableValue; a null update throws at
 * getClass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateFunction implements Function1
{

	public final int variant;
	public final MutableValue state;

	@Override
	public final Object invoke(Object update) {
		// Variant 0 stores a TextChunk, 1 stores whether info.count exceeds 1 (2 gives true, 1
		// false), 2 calls the stored Function1 with the string, and any other variant stores the
		// Boolean.
		switch (this.variant) {
			default: {
				final Boolean b = (Boolean) update;
				b.getClass();
				this.state.setValue(b);
				return Unit.INSTANCE;
			}
			case 2: {
				final String s = (String) update;
				s.getClass();
				((Function1) this.state.getValue()).invoke(s);
				return Unit.INSTANCE;
			}
			case 1: {
				final EventPayload eventPayload = (EventPayload) update;
				eventPayload.getClass();
				this.state.setValue(eventPayload.info.count > 1);
				return Unit.INSTANCE;
			}
			case 0: {
				final TextChunk content = (TextChunk) update;
				content.getClass();
				this.state.setValue(content);
				return Unit.INSTANCE;
			}
		}
	}

	public StateUpdateFunction(final MutableValue state, final int variant) {
		super();
		this.variant = variant;
		this.state = state;
	}
}
