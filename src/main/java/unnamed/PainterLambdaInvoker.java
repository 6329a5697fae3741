/*
 * Captures two modifiers, a painter and two strings so that PainterSection.render can be run again
 * as a two-argument Compose function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterLambdaInvoker implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final androidx.compose.ui.b imageModifier;
    public final Painter painter;
    public final String text;
    public final String contentDescription;

    public PainterLambdaInvoker(androidx.compose.ui.b modifier, androidx.compose.ui.b imageModifier, Painter painter, String text, String contentDescription, int changed) {
        this.modifier = modifier;
        this.imageModifier = imageModifier;
        this.painter = painter;
        this.text = text;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored, and the flags handed to render always come from
        // ComposeFlags.updateChangedFlags applied to 513.
        int updatedChanged = ComposeFlags.updateChangedFlags(513);
        PainterSection.render(this.modifier, this.imageModifier, this.painter, this.text, this.contentDescription, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
