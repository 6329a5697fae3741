/*
 * Turns a Compose call site into a two-argument function that renders one of two screens chosen by
 * kind. Kind 0 draws a colour-group grid from three LinkedHashMaps, a ColorGroup and a click
 * callback. Any other kind draws the welcome screen from a modifier, a carousel state holder and
 * three navigation callbacks. The arguments are stored untyped and cast only inside invoke, so the
 * constructor values must match the types the chosen kind expects, or the casts fail when it runs.
 */
package unnamed;

import java.util.LinkedHashMap;

import com.peltador.cooking.activity.launchpad.welcomeui.WelcomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda
implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final CallbackFunction function;

    public ComposeActionLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, CallbackFunction function, int ignored, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.firstArg;
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) this.secondArg;
                LinkedHashMap linkedHashMap3 = (LinkedHashMap) this.thirdArg;
                ColorGroup colorGroup = (ColorGroup) this.fourthArg;
                Function1 onClick = (Function1) this.function;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                // firstArg to thirdArg become the three maps in order, and the stored function
                // serves as the Function1 click handler; only p1, the composer, is forwarded.
                ColorGroupViews.ColorGroupGrid(linkedHashMap, linkedHashMap2, linkedHashMap3, colorGroup, onClick, composer, ComposeUtilsKt.interleaveBits(24577));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.firstArg;
                StateHolder3 carouselViewModel = (StateHolder3) this.secondArg;
                Function0 onSignIn = (Function0) this.thirdArg;
                Function0 onJoinNow = (Function0) this.fourthArg;
                Function0 onSkip = (Function0) this.function;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                // WelcomeScreen takes its arguments in a different order from the fields: the flag
                // value and carousel holder first, then composer and modifier, then the sign-in,
                // join and skip callbacks.
                WelcomeScreenKt.WelcomeScreen(ComposeUtilsKt.interleaveBits(1), carouselViewModel, composer, modifier, onSignIn, onJoinNow, onSkip);
                return Unit.INSTANCE;
            }
        }
    }
}
