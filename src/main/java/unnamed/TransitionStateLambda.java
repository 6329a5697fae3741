/*
 * Zero-argument function that returns transition.f() each time it runs, so the value is read when
 * the function is called rather than when it is built.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionStateLambda implements Function0<Object> {
	public final Transition transition;

	public TransitionStateLambda(Transition transition) {
		this.transition = transition;
	}

	@Override
	public final Object invoke() {
		return transition.f();
	}
}
