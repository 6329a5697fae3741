/*
 * Binds a filter view model, a pill, a click callback and two flags, so that a no-argument click
 * handler can forward them to handlePillClick.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.component.GroupedQuickFilterBarKt;
import com.peltador.cooking.features.filters.ui.util.PillTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PillClickAction implements Function0 {
    public final PillTag pill;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final FilterViewModel state;
    public final Function1 onClick;

    public PillClickAction(FilterViewModel filterViewModel, PillTag pill, Function1 onClick, boolean isSelected, boolean isEnabled) {
        this.pill = pill;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.state = filterViewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // The constructor takes isSelected before isEnabled, but handlePillClick receives
        // isEnabled first and then isSelected.
        GroupedQuickFilterBarKt.handlePillClick(this.state, this.pill, this.onClick, this.isEnabled, this.isSelected);
        return Unit.INSTANCE;
    }
}
