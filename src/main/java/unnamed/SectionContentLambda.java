/*
 * Stores every argument of a SectionContent.render call and replays them with the composer it is
 * invoked with. startIndex is passed with its low bit forced on and endIndex unmodified, each
 * through ComposeUtilsKt.interleaveBits, followed by changed. The second invoke argument is only
 * checked by the cast to Integer; a non-Integer value throws ClassCastException and null throws
 * NullPointerException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {

    public final androidx.compose.ui.b modifier;
    public final MaterialHolder state;
    public final Function2 header;
    public final Function2 footer;
    public final ComposableFunction3 colors;
    public final Function2 trailing;
    /**
     * Inside invoke this field is reached as this.flags, because the invoke parameter named flags
     * hides it.
     */
    public final int flags;
    public final boolean enabled;
    public final ColorSpace2 shape;
    public final float elevation;
    public final long contentColor;
    public final long startColor;
    public final long endColor;
    public final long borderColor;
    public final long backgroundColor;
    /**
     * startIndex and endIndex are not forwarded raw; invoke passes them through interleaveBits
     * first.
     */
    public final int startIndex;
    public final int endIndex;
    public final int changed;
    public final ComposableLambdaImpl contentLambda;

    public SectionContentLambda(
            androidx.compose.ui.b modifier,
            MaterialHolder state,
            Function2 header,
            Function2 footer,
            ComposableFunction3 colors,
            Function2 trailing,
            int flags,
            boolean enabled,
            ColorSpace2 shape,
            float elevation,
            long contentColor,
            long startColor,
            long endColor,
            long borderColor,
            long backgroundColor,
            ComposableLambdaImpl contentLambda,
            int startIndex,
            int endIndex,
            int changed) {
        this.modifier = modifier;
        this.state = state;
        this.header = header;
        this.footer = footer;
        this.colors = colors;
        this.trailing = trailing;
        this.flags = flags;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.startColor = startColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        // The parameter order differs from the field order: contentLambda comes before startIndex,
        // endIndex and changed in the constructor.
        this.contentLambda = contentLambda;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.a c = (androidx.compose.runtime.a) composer;
        ((Integer) flags).getClass();
        // Example: a startIndex of 4 is passed as interleaveBits(5), and the low bit is forced on
        // every replay whatever startIndex holds.
        SectionContent.render(
                this.modifier,
                this.state,
                this.header,
                this.footer,
                this.colors,
                this.trailing,
                this.flags,
                this.enabled,
                this.shape,
                this.elevation,
                this.contentColor,
                this.startColor,
                this.endColor,
                this.borderColor,
                this.backgroundColor,
                this.contentLambda,
                c,
                ComposeUtilsKt.interleaveBits(this.startIndex | 1),
                ComposeUtilsKt.interleaveBits(this.endIndex),
                this.changed);
        // Returns Unit because Function2 must produce a result.
        return Unit.INSTANCE;
    }
}
