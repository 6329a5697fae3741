/*
 * Function2 wrapper that calls InputFieldKt.InputField again, with the six values captured at
 * construction, each time it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts InputField with the captured arguments.
 */
public final class ComposableLambdaAdapter implements Function2 {
    public final String value;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final androidx.compose.ui.b modifier;
    public final String label;
    public final Function2 content;

    public ComposableLambdaAdapter(String value, boolean enabled, Function1 onValueChange, androidx.compose.ui.b modifier,
            String label, Function2 content, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Flags are computed from the constant 1 through ChangedFlags.update, not from the changed
        // argument.
        int flags = ChangedFlags.update(1);
        // The composer argument must be an androidx.compose.runtime.a, or the cast throws
        // ClassCastException.
        InputFieldKt.InputField(value, enabled, onValueChange, modifier, label, content,
                (androidx.compose.runtime.a) composer, flags);
        return Unit.INSTANCE;
    }
}
