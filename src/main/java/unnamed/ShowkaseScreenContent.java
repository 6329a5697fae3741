/*
 * Adapts color-group rendering to the four-argument QuadFunction interface, using the screens map,
 * current group and two change callbacks captured at construction.
 */
package unnamed;

import com.airbnb.android.showkase.models.ShowkaseCurrentScreen;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowkaseScreenContent implements QuadFunction {
    public final LinkedHashMap $screens;
    public final ColorGroup $currentState;
    public final Function1<ColorGroup, Unit> $onStateChange;
    public final Function1<ShowkaseCurrentScreen, Unit> $onScreenChange;

    public ShowkaseScreenContent(LinkedHashMap linkedHashMap, ColorGroup colorGroup, Function1 function1, Function1 function12) {
        this.$screens = linkedHashMap;
        this.$currentState = colorGroup;
        this.$onStateChange = function1;
        this.$onScreenChange = function12;
    }

    @Override
    public final Object apply(Object scopedTarget, Object composeState, Object composer, Object changed) {
        // Only the composer argument is used; the other three are ignored, and the changed flags
        // are always passed as 0.
        ColorGroupsListKt.renderColorGroups(this.$screens, this.$currentState, this.$onStateChange, this.$onScreenChange, (androidx.compose.runtime.a) composer, 0);
        return Unit.INSTANCE;
    }
}
