/*
 * Compose lambda that draws the filters bottom sheet. When the composer invokes it, it passes the
 * captured view model, the select, change, clear, apply and dismiss callbacks and the title
 * unchanged to FiltersBottomSheet.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.component.FiltersBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterComponentContent implements Function2 {
    public final FilterViewModel state;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onClear;
    public final Function0 onApply;
    public final String title;
    public final Function0 onDismiss;

    public FilterComponentContent(FilterViewModel state, Function1 onSelect, Function1 onChange, Function0 onClear,
                                  Function0 onApply, String title, Function0 onDismiss, int flags) {
        this.state = state;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onClear = onClear;
        this.onApply = onApply;
        this.title = title;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object value, Object changedValue) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
        ((Integer) changedValue).getClass();
        // The incoming change flags are not passed on; the flags sent are recomputed from the
        // constant 9 on every call.
        int changed = ComposeUtilsKt.interleaveBits(9);
        FiltersBottomSheetKt.FiltersBottomSheet(state, onSelect, onChange, onClear, onApply, title, onDismiss, composer, changed);
        // Function2 needs an object result, so Unit is returned after drawing.
        return Unit.INSTANCE;
    }
}
