/*
 * Click callback for a filter pill. On invoke it forwards the captured state, pill tag, click
 * handler and both flags to GroupedQuickFilterBarKt.onPillClicked.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.component.GroupedQuickFilterBarKt;
import com.peltador.cooking.features.filters.ui.util.PillTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterBarAction implements Function0 {
    public final boolean isEnabled;
    public final PillTag pillTag;
    public final Function1 onClick;
    public final boolean isSelected;
    public final FilterViewModel state;

    public FilterBarAction(FilterViewModel state, PillTag pillTag, Function1 onClick, boolean isSelected, boolean isEnabled) {
        this.pillTag = pillTag;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // onPillClicked takes isEnabled before isSelected, which is the reverse of the
        // constructor's order, so match arguments by name when editing.
        GroupedQuickFilterBarKt.onPillClicked(this.state, this.pillTag, this.onClick, this.isEnabled, this.isSelected);
        return Unit.INSTANCE;
    }
}
