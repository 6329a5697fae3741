/*
 * Restart lambda that calls the search results list again with the modifier, color, items and
 * three callbacks captured from the earlier call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListInvoker implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final long color;
    public final List items;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final int changedFlags;

    public ItemListInvoker(androidx.compose.ui.b modifier, long color, List items, Function1 onSelect, Function1 onChange, Function0 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.items = items;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is ignored. The stored change flags get bit 1 set and then pass
        // through interleaveBits, so every restart derives its flags from the captured call rather
        // than from the caller.
        int flags = ComposeUtilsKt.interleaveBits(this.changedFlags | 1);
        SearchResultsList.SearchResultsList(this.modifier, this.color, this.items, this.onSelect, this.onChange, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
