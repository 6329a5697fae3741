/*
 * A zero-argument callback that passes the inverse of the stored negate flag to the wrapped
 * one-argument action, then returns Unit, each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegatedCallback implements Function0 {
	    public final Function1 action;
	    public final boolean negate;

	    public NegatedCallback(Function1 action, boolean negate) {
	       this.action = action;
	       this.negate = negate;
	    }

	    @Override
	    public final Object invoke() {
	       Boolean value = !negate;
	       action.invoke(value);
	       return Unit.INSTANCE;
	    }
	}
