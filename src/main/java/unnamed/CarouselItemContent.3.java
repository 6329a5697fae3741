/*
 * Renders one carousel entry for an index-based item callback. It looks up the item at the given
 * index and draws it with click and action callbacks bound to that item and index. The Compose
 * changed flags decide whether the body runs or the group is skipped.
 */
package unnamed;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarouselItemContent implements QuadFunction {
    public final List items;
    public final Function2 onItemAction;
    public final Function2 onItemClick;

    public CarouselItemContent(List items, Function2 onItemClick, Function2 onItemAction) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object apply(Object scope, Object index, Object composerArg, Object changed) {
        ComposeScreenState item = (ComposeScreenState) scope;
        int intValue = ((Number) index).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue2 = ((Number) changed).intValue();
        // When the low bits for the item are still 0, they are filled with 4 or 2 depending on the
        // result of composer.I(item); bits 16 and 32 play the same role for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.I(item) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // With mask 0x93 the second argument is false only when the masked value is exactly 146
        // (bits 2, 16 and 128 set, bit 0 clear), for example when the item and index both took the
        // values 2 and 16 above.
        if (composer.o(intValue2 & 1, (intValue2 & 0x93) != 146)) {
            CarouselItemData carouselItemData = (CarouselItemData) this.items.get(intValue);
            composer.J(1885201071);
            Object remembered = composer.v();
            // UnitFunction.INSTANCE replaces the empty-slot sentinel once and is then reused as
            // the Function0 argument on later passes.
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = UnitFunction.INSTANCE;
                composer.p(remembered);
            }
            // Both callbacks are bound to this item and wrapped with its index, the icon is fixed
            // to SAVE, and the position is derived from the same index.
            CarouselItems.CarouselItemWithActions(null, carouselItemData, (Function0) remembered, new IndexedCallback(0, ItemCallbackBinder.bind(carouselItemData, this.onItemClick), Integer.valueOf(intValue)), new IndexedCallback(0, ItemCallbackBinder.bind(carouselItemData, this.onItemAction), Integer.valueOf(intValue)), CarouselItemIconType.SAVE, null, ItemPosition.of(intValue), false, null, composer, 196992, 833);
            composer.D();
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
