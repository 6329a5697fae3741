/*
 * Compose content for the save-icon recipe carousel. When $composer.o returns true for the
 * $changed bits, it calls CarouselItemContent with the search state's recipes, the SAVE icon type,
 * an active item state, the two stored callbacks and two remembered default handlers. Otherwise it
 * calls $composer.C. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SaveCarouselContent implements ComposableFunction3 {
    public final RecipeBoxSearchDomainModel state;

    public final Function2 onSelect;

    public final Function2 onItemClick;

    public SaveCarouselContent(RecipeBoxSearchDomainModel recipeBoxSearchDomainModel, Function2 function2, Function2 function22) {
        this.state = recipeBoxSearchDomainModel;
        this.onSelect = function2;
        this.onItemClick = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScreenState $receiver = (ComposeScreenState) obj;
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) obj2;
        int $changed = ((Number) obj3).intValue();
        $receiver.getClass();
        // (17 & 17) = 17 differs from 16 and gives true, while $changed = 16 gives false; the low
        // bit is passed separately.
        if ($composer.o($changed & 1, ($changed & 17) != 16)) {
            androidx.compose.ui.b modifier = SizeModifiers.fill(androidx.compose.ui.b.a.b, 1.0f);
            List<CarouselRecipe> recipes = this.state.recipes;
            CarouselItemState.Active itemState = new CarouselItemState.Active(true);
            // Remembered callbacks are created only on the first composition.
            Object selectCallback = $composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new handler is built and handed to p only when v returns the marker a_2.a;
            // otherwise the instance v returned is used.
            if (selectCallback == empty) {
                selectCallback = new DefaultSelectHandler(2);
                $composer.p(selectCallback);
            }
            Object clickCallback = $composer.v();
            if (clickCallback == empty) {
                clickCallback = new DefaultClickHandler(2);
                $composer.p(clickCallback);
            }
            // The remembered handlers fill the Function2 and Function0 slots, followed by the
            // stored onSelect and onItemClick and then the recipe list.
            CarouselItemHost.CarouselItemContent(modifier, (Function2) selectCallback, (Function0) clickCallback, this.onSelect, this.onItemClick, recipes, 0.0f, 0.0f, CarouselItemIconType.SAVE, itemState, $composer, 102236598, 0, 1152);
        } else {
            $composer.C();
        }
        return Unit.INSTANCE;
    }
}
