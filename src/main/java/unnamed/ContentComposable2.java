/*
 * Captures every argument of a ContentComposables.content call so that the call can be replayed
 * later as a two-argument function taking a Composer and an int. Each invoke rebuilds the two
 * change masks and forwards all stored values unchanged, together with the supplied Composer, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentComposable2 implements Function2 {
    /**
     * Change masks recorded at the original call; they are normalized again on every replay rather
     * than reused raw.
     */
    public final int changed;
    public final int changed1;
    public final Modifier2 modifier;
    public final ComponentState state;
    public final Function2 leading;
    public final Function2 trailing;
    public final ComposeAction action;
    public final Function2 content;
    public final int size;
    public final boolean selected;
    public final TextStyle2 textStyle;
    public final float elevation;
    public final long spacing;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final androidx.compose.runtime.internal.a lambda;
    /**
     * Passed through to content exactly as stored, without the normalization applied to the two
     * change masks.
     */
    public final int defaultFlags;

    public ContentComposable2(Modifier2 modifier, ComponentState state, Function2 leading, Function2 trailing,
                             ComposeAction action, Function2 content, int size, boolean selected,
                             TextStyle2 textStyle, float elevation, long spacing, long colorA,
                             long colorB, long colorC, long colorD, androidx.compose.runtime.internal.a lambda,
                             int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
        this.content = content;
        this.size = size;
        this.selected = selected;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.spacing = spacing;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.lambda = lambda;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer sc = (Composer) arg0;
        // The incoming int is unboxed but not used afterwards; the masks sent to content come from
        // the stored fields instead.
        int i = ((Integer) arg1).intValue();

        // Bit 0 is set on the first mask before normalizing, so a stored 6 goes in as 7; the
        // second mask is normalized without adding that bit.
        int j = ComposeCompat.updateChangedFlags(this.changed | 1);
        int k = ComposeCompat.updateChangedFlags(this.changed1);

        ContentComposables.content(this.modifier, this.state, this.leading, this.trailing, this.action,
                this.content, this.size, this.selected, this.textStyle, this.elevation,
                this.spacing, this.colorA, this.colorB, this.colorC, this.colorD,
                this.lambda, sc, j, k, this.defaultFlags);

        return Unit.INSTANCE;
    }
}
