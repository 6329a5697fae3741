/*
 * Function2 that receives a composer and an int and calls one of three composables chosen by
 * variant, handing each the captured object and flags. Variant 0 renders AccountDeleteContent and
 * variant 1 TCFScreenContainer. Any other value renders TrackViewLayout, which takes the captured
 * object as a Function0.
 */
package unnamed;

import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;
import com.peltador.subauth.ui.ui.screens.AccountDeleteScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambdas in Compose functions are wrapped in a wrapper class

public final class LambdaWrapper implements Function2 {
    public final int variant;
    public final Object captured;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch(this.variant) {
            case 0:
                androidx.compose.runtime.a aVar = (androidx.compose.runtime.a)obj;
                ((Integer)obj2).intValue();
                // Variant 0 builds its changed flags from the constant 7 and passes flags as the
                // first argument instead.
                int changed = ComposeRuntimeUtils.updateChangedFlags(7);
                AccountDeleteScreen.AccountDeleteContent(this.flags, changed, aVar, (androidx.compose.ui.b)this.captured);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.a aVar2 = (androidx.compose.runtime.a)obj;
                ((Integer)obj2).intValue();
                // This branch and the default one set bit 0 of flags before passing it to
                // updateChangedFlags.
                TCFScreensKt.TCFScreenContainer((androidx.compose.ui.b)this.captured, aVar2, ComposeRuntimeUtils.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.a aVar3 = (androidx.compose.runtime.a)obj;
                ((Integer)obj2).intValue();
                ViewBlurComposablesKt.TrackViewLayout((Function0)this.captured, aVar3, ComposeRuntimeUtils.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The first int is stored as flags and the second as variant, so new LambdaWrapper(5, 1, m)
     * selects TCFScreenContainer.
     */
    public LambdaWrapper(int i, int i2, Object obj) {
        this.variant = i2;
        this.captured = obj;
        this.flags = i;
    }

    /**
     * Always selects variant 0 and keeps i as flags.
     */
    public LambdaWrapper(androidx.compose.ui.b modifier, int i, int i2) {
        this.variant = 0;
        this.captured = modifier;
        this.flags = i;
    }
}
