/*
 * Supplies bottom-sheet state holders. Each invoke builds a new BottomSheetStateHolder from the
 * density, change callback, animation spec and half-expand flag captured at construction.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalBottomSheetStateFactory implements Function0 {

    public final Density3 density;
    public final Function1 onStateChange;
    public final ValueRange animationSpec;
    public final boolean skipHalfExpanded;

    public ModalBottomSheetStateFactory(Density3 density, Function1 onStateChange, ValueRange animationSpec, boolean skipHalfExpanded) {
        super();
        ModalBottomSheetValue initialValue = ModalBottomSheetValue.Hidden;
        this.density = density;
        this.onStateChange = onStateChange;
        this.animationSpec = animationSpec;
        this.skipHalfExpanded = skipHalfExpanded;
    }

    @Override
    public Object invoke() {
        // No holder is reused, so every new holder starts Hidden whatever state an earlier one
        // reached.
        return new BottomSheetStateHolder(ModalBottomSheetValue.Hidden, this.density, this.onStateChange, this.animationSpec, this.skipHalfExpanded);
    }

}
