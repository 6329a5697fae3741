/*
 * Calls release on the captured ItemData every time it is invoked, so repeated invocations release
 * again, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseAction implements Function0 {
	public final ItemData resource;

	public ReleaseAction(final ItemData resource) {
		this.resource = resource;
	}

	@Override
	public final Object invoke() {
		resource.release();
		return Unit.INSTANCE;
	}
}
