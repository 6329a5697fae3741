/*
 * Captures the arguments of a PainterImage call so that Compose can invoke it again later with a
 * Composer. Each invoke forwards the stored modifier values, painter and description, together
 * with a changed value derived from a fixed constant and the stored changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterComposable implements Function2 {
    public final Modifier modifier;
    public final Modifier alignment;
    public final Modifier contentScale;
    public final Painter painter;
    public final String contentDescription;
    public final int changedFlags;

    public PainterComposable(Modifier modifier, Modifier alignment, Modifier contentScale, Painter painter, String contentDescription, int flags, int changed) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // The value passed as changed comes from interleaveBits on the fixed constant;
        // changedFlags from the constructor is passed separately as the last argument.
        int changedValue = ComposeUtilsKt.interleaveBits(4097);
        PainterImageKt.PainterImage(modifier, this.alignment, contentScale, painter, contentDescription, composer, changedValue, changedFlags);
        return Unit.INSTANCE;
    }
}
