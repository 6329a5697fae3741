package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction4 implements Function0 {

	/**
	 * 0 means target is a Function0 and 1 means a Function1; the constructor sets it, and invoke
	 * uses it to pick the runner.
	 */
	public final int mode;

	public final BaseFunction target;
	public final boolean flag;
	
	
	public DeferredAction4(Function1 target, boolean flag) {
		mode = 1;
		this.target = target;
		this.flag = flag;
	}
	
	
	public DeferredAction4(Function0 target, boolean flag) {
		mode = 0;
		this.flag = flag;
		this.target = target;
	}
	

	@Override
	public final Object invoke() {
		// Both runners ignore the callback's return value and always return Unit.
		return mode != 0 ? run1() : run();
	}
	
	
	// Passes the negated flag to the one-argument callback.
	private final Object run1() {
		((Function1) target).invoke(!flag);
		return Unit.INSTANCE;
	}
	
	
	// Runs the callback only when the flag is set.
	private final Object run() {
		Function0 run = (Function0) target;
		if(flag) {
			run.invoke();
		}
		return Unit.INSTANCE;
	}
}
