/*
 * Function2 that repeats a call to ScreenComposables.screen using arguments captured at
 * construction. It takes the composer from its first argument, ignores the second, and returns
 * Unit. It stores every argument screen takes except the composer, plus the two flag words from
 * the original call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
    public final Function0 onBack;
    public final ComposableLambdaImpl content;
    public final androidx.compose.ui.b modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final ColorSpace2 colors;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final long disabledContentColor;
    public final ScreenShape shape;
    /**
     * Flag words from the original call; invoke adjusts both through updateChangedFlags before
     * passing them on.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenInvoker(Function0 onBack, ComposableLambdaImpl content, androidx.compose.ui.b modifier, Function2 topBar, Function2 bottomBar, ColorSpace2 colors, long containerColor, long contentColor, long disabledColor, long disabledContentColor, ScreenShape shape, int changedFlags, int defaultFlags) {
        this.onBack = onBack;
        this.content = content;
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // Bit 0 is forced on in the changed flags before they are converted, so changedFlags 6
        // goes in as 7; defaultFlags is converted without that bit added.
        int changed = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        int defaults = ComposeFlags.updateChangedFlags(this.defaultFlags);
        // Every stored field is passed in constructor order, with the composer inserted just
        // before the two flag words.
        ScreenComposables.screen(this.onBack, this.content, this.modifier, this.topBar, this.bottomBar, this.colors, this.containerColor, this.contentColor, this.disabledColor, this.disabledContentColor, this.shape, composer, changed, defaults);
        // Function2 must return an Object, so the call ends with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
