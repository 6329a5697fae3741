/*
 * Compose restart lambda that calls CarouselItemRenderer.CarouselItemWithActions again with the
 * arguments captured at construction. The runtime calls invoke with a composer and a changed
 * value. That changed value is only null-checked, and a new change mask is derived from the
 * captured flags instead. The stored changed field is passed through unchanged as the renderer's
 * last argument.
 */
package unnamed;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarouselIconContent implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final CarouselItemState iconSpec;
    public final CarouselItemData style;
    public final CarouselItemIconType iconType;
    public final String label;
    public final int index;
    public final boolean selected;
    public final int flags;
    public final int changed;
    public final Function0 onIconClick;
    public final Function0 onActionClick;
    public final Function0 onItemClick;

    /**
     * Constructor parameters follow the renderer's argument order, not the order the fields are
     * declared in, so callers must pass them in this order.
     */
    public CarouselIconContent(
            androidx.compose.ui.b modifier,
            CarouselItemData style,
            Function0 onItemClick,
            Function0 onIconClick,
            Function0 onActionClick,
            CarouselItemIconType iconType,
            CarouselItemState iconSpec,
            int index,
            boolean selected,
            String label,
            int flags,
            int changed
    ) {
        super();
        this.modifier = modifier;
        this.style = style;
        this.onItemClick = onItemClick;
        this.onIconClick = onIconClick;
        this.onActionClick = onActionClick;
        this.iconType = iconType;
        this.iconSpec = iconSpec;
        this.index = index;
        this.selected = selected;
        this.label = label;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any argument other than a composer fails here with a ClassCastException.
        androidx.compose.runtime.a composerCasted = (androidx.compose.runtime.a) composer;
        ((Integer) changed).getClass();
        // Bit 0 is always set on the captured flags before interleaveBits converts them. For
        // example, flags 6 becomes 7, and flags 7 stays 7.
        int changedInt = ComposeUtilsKt.interleaveBits(flags | 1);
        CarouselItemRenderer.CarouselItemWithActions(modifier, style, onItemClick, onIconClick, onActionClick, iconType, iconSpec, index, selected, label, composerCasted, changedInt, this.changed);
        return Unit.INSTANCE;
    }
}
