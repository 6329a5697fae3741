/*
 * Captures the arguments of a selectable-list composable so it can run later as a two-argument
 * function of a composer and a changed-flags integer. invoke casts the composer and requires the
 * second argument to be an Integer. It then calls SelectableList with the captured modifier,
 * items, id, content and the two callbacks.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposableLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final String id;
    public final Function2 content;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final int changedFlags;

    public ListComposableLambda(androidx.compose.ui.Modifier modifier, List items, String id, Function2 content, Function1 onSelect, Function1 onChange, int changedFlags) {
        this.modifier = modifier;
        this.items = items;
        this.id = id;
        this.content = content;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The incoming changed value is not used. The captured flags, with bit 0 forced on, go
        // through interleaveBits and are passed on.
        int changed = ComposeUtilsKt.interleaveBits(changedFlags | 1);
        ListComposables.SelectableList(modifier, items, id, content, onSelect, onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
