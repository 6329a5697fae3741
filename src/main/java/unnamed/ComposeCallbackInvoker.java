/*
 * Replays a SearchBar call with the arguments captured at construction, so the same composable can
 * be invoked again through the Function2 interface with a new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackInvoker implements Function2 {
    public final androidx.compose.ui.b $modifier;
    public final MutableValue $state;
    public final LoginScreenState.Error $searchFieldState;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final Function1 $onValueChange;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * Captures the modifier, state, field state, both flags, both callbacks and the two integer
     * masks given to the first SearchBar call.
     */
    public ComposeCallbackInvoker(androidx.compose.ui.b bVar, MutableValue mutableValue, LoginScreenState.Error error, boolean z, boolean z2, Function1 function1, Function0 function0, int i, int i2) {
        this.$modifier = bVar;
        this.$state = mutableValue;
        this.$searchFieldState = error;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$onValueChange = function1;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 of the captured changed mask is forced on before it goes through interleaveBits.
        // The second invoke argument is ignored, and the captured default mask is passed
        // unchanged.
        int updatedChanged = ComposeUtilsKt.interleaveBits(this.$$changed | 1);
        SearchBarKt.SearchBar(this.$modifier, this.$state, this.$searchFieldState, this.$enabled, this.$readOnly, this.$onValueChange, this.$onClick, (androidx.compose.runtime.a) composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
