/*
 * Adapts stored screen arguments to a two-argument Compose lambda. invoke takes the Composer from
 * its first argument and passes the model, text, flag and action to
 * ScreensKt.BlueprintMakeHeader0, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.peltador.subauth.ui.ui.screens.ScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final ScreenModel BiographyFlowHandler;
    public final String Level2Call;
    public final boolean LmpUtils;
    public final Function0 maxHeightAlignment;

    public ScreenContent(ScreenModel model, String text, boolean enabled, Function0 action, int flags) {
        this.BiographyFlowHandler = model;
        this.Level2Call = text;
        this.LmpUtils = enabled;
        this.maxHeightAlignment = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposeUtilsKt.interleaveBits(1);
        // Arguments go in constructor order, with the Composer and the computed flags last.
        ScreensKt.BlueprintMakeHeader0(this.BiographyFlowHandler, this.Level2Call, this.LmpUtils, this.maxHeightAlignment, composer, flags);
        return Unit.INSTANCE;
    }
}
