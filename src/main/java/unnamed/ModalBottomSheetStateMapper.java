/*
 * Builds a new ModalBottomSheetState for each sheet value it is invoked with, passing the captured
 * density, callback, value range and flag through unchanged; the argument is cast to
 * ModalBottomSheetValue, so any other type throws ClassCastException.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetValue;

import kotlin.jvm.functions.Function1;
import androidx.compose.material.ModalBottomSheetState;

public final class ModalBottomSheetStateMapper implements Function1 {
    public final Density3 density;
    public final Function1 callback;
    public final ValueRange range;
    public final boolean flag;

    public ModalBottomSheetStateMapper(Density3 density3, Function1 function1, ValueRange valueRange, boolean bl) {
        this.density = density3;
        this.callback = function1;
        this.range = valueRange;
        this.flag = bl;
    }

    @Override
    public final Object invoke(Object object) {
        ModalBottomSheetValue value = (ModalBottomSheetValue) object;
        return new ModalBottomSheetState(value, this.density, this.callback, this.range, this.flag);
    }
}
