/*
 * Adapts a one-argument string click handler to a no-argument function: invoke passes the stored
 * value to onClick and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallback implements Function0 {
    public final String value;
    public final Function1<String, Unit> onClick;

    public ClickCallback(String value, Function1 onClick) {
        this.onClick = onClick;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.value);
        return Unit.INSTANCE;
    }
}
