/*
 * No-argument click handler for a filter pill tag, with its behavior chosen by variant. The first
 * constructor takes the variant and a FilterViewModel, and variants 0 and 1 both call togglePill
 * with the same arguments. The second constructor fixes variant 2 and stores a Function1 callback
 * instead. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.component.FilterComponentsKt;
import com.peltador.cooking.features.filters.ui.util.PillTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PillTagClickAction implements Function0 {
    /**
     * Holds a FilterViewModel for variants 0 and 1 and a Function1 for variant 2; invoke casts it
     * according to the variant.
     */
    public final Object callback;
    public final boolean enabled;
    public final Function1 onSelect;
    public final boolean selected;
    public final PillTag tag;
    public final int variant;

    public PillTagClickAction(PillTag tag, boolean selected, boolean enabled, FilterViewModel filterViewModel, Function1 onSelect, int variant) {
        this.variant = variant;
        this.tag = tag;
        this.selected = selected;
        this.enabled = enabled;
        this.callback = filterViewModel;
        this.onSelect = onSelect;
    }

    public PillTagClickAction(boolean selected, Function1 onSelect, PillTag tag, boolean enabled, Function1 callback) {
        this.variant = 2;
        this.selected = selected;
        this.onSelect = onSelect;
        this.tag = tag;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (this.variant) {
            case 0:
                Function1 select = this.onSelect;
                FilterComponentsKt.togglePill(this.enabled, (FilterViewModel) this.callback, select, this.tag, this.selected);
                result = Unit.INSTANCE;
                break;
            case 1:
                FilterComponentsKt.togglePill(this.enabled, (FilterViewModel) this.callback, this.onSelect, this.tag, this.selected);
                result = Unit.INSTANCE;
                break;
            default:
                result = Unit.INSTANCE;
                // An unselected tag is passed to onSelect, and a selected tag that is not enabled
                // sends its id to callback; a tag that is both selected and enabled does nothing.
                if (!this.selected) {
                    this.onSelect.invoke(this.tag);
                } else if (!this.enabled) {
                    ((Function1) this.callback).invoke(this.tag.getId());
                }
        }

        return result;
    }
}
