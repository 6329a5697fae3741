/*
 * Function2 that takes a composer and an Integer it does not use. It re-runs renderJsonPrimitive
 * with the captured value, block style, scope and state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker7 implements Function2 {
    public final String $value;
    public final JsonNodes.JsonNodeStyle $blockStyle;
    public final int $scope;
    public final JsonViewState $state;
    public final int $changed;

    public ComposableInvoker7(String str, JsonNodes.JsonNodeStyle jsonNodeStyle, int i, JsonViewState jsonViewState, int i2) {
        this.$value = str;
        this.$blockStyle = jsonNodeStyle;
        this.$scope = i;
        this.$state = jsonViewState;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured flags, and the interleaveBits result is passed on as the
        // changed argument. For example, captured flags of 0 become 1 before the call.
        int changed = ComposeUtilsKt.interleaveBits(this.$changed | 1);
        JsonTreeComposables.renderJsonPrimitive(this.$value, this.$blockStyle, this.$scope, this.$state, composer, changed);
        return Unit.INSTANCE;
    }
}
