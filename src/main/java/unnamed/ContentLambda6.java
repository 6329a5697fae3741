/*
 * Captures the arguments of one ComposeWidgets.panel call so it can be replayed later as a
 * two-argument function; each invocation emits the panel again with the stored values and the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2
{
    public final androidx.compose.runtime.internal.a content;
    public final ContentColors colors;
    public final int elevation;
    public final long endPadding;
    public final int flags;
    public final Function0 onAction;
    public final Function2 footer;
    public final Function2 header;
    public final Modifier2 shape;
    public final long startPadding;
    public final StyleSpec style;
    
    public ContentLambda6(final Function0 onAction, final androidx.compose.runtime.internal.a content, final Modifier2 shape, final Function2 header, final Function2 footer, final StyleSpec style, final long startPadding, final long endPadding, final ContentColors colors, final int elevation, final int flags) {
        this.onAction = onAction;
        this.content = content;
        this.shape = shape;
        this.header = header;
        this.footer = footer;
        this.style = style;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.colors = colors;
        this.elevation = elevation;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be an sc1, and any other type fails here with a
        // ClassCastException.
        final sc1 composer = (sc1)o;
        ((Integer)o2).getClass();
        // The second argument is cast and null-checked above, but its value is never used. The
        // changed flags come instead from the stored elevation field with bit 0 forced on, so
        // elevation 6 becomes 7 before updateChangedFlags.
        final int i = ComposeCompat.updateChangedFlags(this.elevation | 0x1);
        // flags is passed through exactly as stored, unlike elevation, which was normalised.
        ComposeWidgets.panel(this.onAction, this.content, this.shape, this.header, this.footer, this.style, this.startPadding, this.endPadding, this.colors, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}
