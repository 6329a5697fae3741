/*
 * Wraps the arguments of one ActionRow.show call in a two-argument function object so the call can
 * be replayed later. Each invoke casts its first argument to a Composer, ignores the second,
 * passes the stored modifier, text and three actions with flags derived from changed, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is forced on before interleaveBits, so changed values 6 and 7 both go in
        // as 7.
        int flags = ComposeUtilsKt.interleaveBits(this.changed | 1);
        ActionRow.show(this.modifier, this.text, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
        return Unit.INSTANCE;
    }

    public ActionRowContent(Modifier modifier, String text, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }
}
