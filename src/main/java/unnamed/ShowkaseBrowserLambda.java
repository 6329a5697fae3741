/*
 * Captures what a Showkase browser screen needs: a map of screens, the current ReelState, a
 * dark-mode flag and two callbacks. When invoked as a four-argument composable function, it
 * forwards them together with the third argument to ShowkaseBrowserContent.render. The first two
 * arguments are only null-checked, the fourth is unboxed and ignored, and the result is always
 * Unit.
 */
package unnamed;

import com.airbnb.android.showkase.models.ShowkaseCurrentScreen;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowkaseBrowserLambda implements ComposableFunction4 {
    public final LinkedHashMap screens;
    public final ReelState screen;
    public final boolean darkMode;
    public final Function1<ReelState, Unit> onSelect;
    public final Function1<ShowkaseCurrentScreen, Unit> onCurrentScreenChanged;

    public ShowkaseBrowserLambda(LinkedHashMap linkedHashMap, ReelState reelState, boolean darkMode, Function1 onSelect, Function1 onCurrentScreenChanged) {
        this.screens = linkedHashMap;
        this.screen = reelState;
        this.darkMode = darkMode;
        this.onSelect = onSelect;
        this.onCurrentScreenChanged = onCurrentScreenChanged;
    }

    @Override // unnamed.ComposableFunction4
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ScopedTarget animatedVisibilityScope = (ScopedTarget) obj;
        ComposeState state = (ComposeState) obj2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        ((Number) obj4).intValue();
        // These getClass() calls act as null checks: a null first or second argument throws
        // NullPointerException before anything is rendered.
        animatedVisibilityScope.getClass();
        state.getClass();
        Function1<ShowkaseCurrentScreen, Unit> function1 = this.onCurrentScreenChanged;
        // The final 0 is passed to render whatever the fourth argument held.
        ShowkaseBrowserContent.render(this.screens, this.screen, this.darkMode, this.onSelect, function1, composer, 0);
        return Unit.INSTANCE;
    }
}
