/*
 * Stores every argument of a carousel item call so the call can be replayed when the runtime
 * invokes it with a composer and an Integer. invoke passes all stored values back to
 * CarouselItemHost.CarouselItemContent, running the first two flag fields through
 * ChangedFlags.update first.
 */
package unnamed;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarouselComposable2 implements Function2 {
    /**
     * Bit 0x1 is set on this value before ChangedFlags.update in invoke, so the replayed call
     * always carries it; for example, 0x4 becomes 0x5 before the update.
     */
    public final int $changedFlags;
    public final int $defaultFlags;
    public final int $flags;
    public final Function2 $footer;
    public final Function2 $header;
    public final CarouselItemIconType $iconType;
    public final Function2 $icon;
    public final List $items;
    public final androidx.compose.ui.b $modifier;
    public final Function0 $onClick;
    public final float $spacing;
    public final CarouselItemState $style;
    public final float $width;

    public CarouselComposable2(final androidx.compose.ui.b $modifier, final Function2 $header, final Function0 $onClick, final Function2 $icon, final Function2 $footer, final List $items, final float $width, final float $spacing, final CarouselItemIconType $iconType, final CarouselItemState $style, final int $flags, final int $changedFlags, final int $defaultFlags) {
        this.$modifier = $modifier;
        this.$header = $header;
        this.$onClick = $onClick;
        this.$icon = $icon;
        this.$footer = $footer;
        this.$items = $items;
        this.$width = $width;
        this.$spacing = $spacing;
        this.$iconType = $iconType;
        this.$style = $style;
        this.$flags = $flags;
        this.$changedFlags = $changedFlags;
        this.$defaultFlags = $defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be the composer. The second is cast to Integer and otherwise
        // unused, so a null or non-Integer value fails there.
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
        ((Integer)o2).getClass();
        // $defaultFlags is passed through unchanged, unlike the other two flag fields.
        CarouselItemHost.CarouselItemContent(this.$modifier, this.$header, this.$onClick, this.$icon, this.$footer, this.$items, this.$width, this.$spacing, this.$iconType, this.$style, composer, ChangedFlags.update(this.$flags | 0x1), ChangedFlags.update(this.$changedFlags), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
