/*
 * Replays a stored call to ComposeLayoutHelpers.renderSelectableText. The constructor captures the
 * text, modifier, span styles, flag, color and both masks, and each invoke forwards them with the
 * composer it receives and returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker3 implements Function2 {

    public final AnnotatedText text;
    public final androidx.compose.ui.b modifier;
    public final Map spanStyles;
    public final boolean selectable;
    public final long color;
    public final int changed;
    public final int defaults;

    public ComposableContentInvoker3(AnnotatedText text, androidx.compose.ui.b modifier, Map spanStyles, boolean selectable, long color, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.spanStyles = spanStyles;
        this.selectable = selectable;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        ((Number) changedObj).intValue();
        // The stored mask gets bit 0 set before interleaveBits, so changed 4 goes in as 5 and
        // changed 5 stays 5; defaults is passed on unchanged.
        int updatedChanged = ComposeUtilsKt.interleaveBits(this.changed | 1);
        ComposeLayoutHelpers.renderSelectableText(this.text, this.modifier, this.spanStyles, this.selectable, this.color, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
