/*
 * Wraps a consumer and one argument as a no-argument Kotlin function; each invoke passes the
 * stored argument to consume and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCall2 implements Function0 {
    public final ValueConsumer target;
    public final Object argument;

    public DeferredCall2(ValueConsumer target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.target.consume(this.argument);
        return Unit.INSTANCE;
    }
}
