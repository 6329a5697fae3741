/*
 * Defers a two-argument callback: each invoke passes the text and int captured at construction to
 * it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker2 implements Function0 {
	public final Function2<String, Integer, Unit> callback;
	public final String text;
	public final int value;

	public CallbackInvoker2(final Function2<? super String, ? super Integer, Unit> callback, final String text, final int value) {
		// The cast narrows the wildcard type so invoke can pass a String and an Integer; value is
		// boxed on each call.
		this.callback = (Function2<String, Integer, Unit>) callback;
		this.text = text;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		this.callback.invoke(this.text, this.value);
		return Unit.INSTANCE;
	}
}
