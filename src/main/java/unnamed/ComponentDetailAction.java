/*
 * Builds a no-argument callback that copies the held ColorGroup through ColorGroup.copy, passes
 * the copy to the navigation callback and then reports ShowkaseCurrentScreen.COMPONENT_DETAIL to
 * the screen-change callback.
 */
package unnamed;

import com.airbnb.android.showkase.models.ShowkaseCurrentScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComponentDetailAction implements Function0 {
    public final Function1<ColorGroup, Unit> onNavigate;
    public final ColorGroup component;
    public final Function1<ShowkaseCurrentScreen, Unit> onScreenChanged;

    public ComponentDetailAction(Function1<? super ColorGroup, Unit> onNavigate, IndexedIncrement indexedIncrement, ColorGroup component, Function1<? super ShowkaseCurrentScreen, Unit> onScreenChanged) {
        this.onNavigate = (Function1<ColorGroup, Unit>) onNavigate;
        this.component = component;
        this.onScreenChanged = (Function1<ShowkaseCurrentScreen, Unit>) onScreenChanged;
    }

    @Override
    public final Object invoke() {
        ColorGroup colorGroup = ColorGroup.copy(this.component, null, false, null, 33);
        // The two callbacks run in this fixed order on every invocation, and a null callback makes
        // invoke throw NullPointerException.
        this.onNavigate.invoke(colorGroup);
        this.onScreenChanged.invoke(ShowkaseCurrentScreen.COMPONENT_DETAIL);
        return Unit.INSTANCE;
    }
}
