/*
 * A composable Function2 that re-invokes one of two renderers with captured arguments: kind 0
 * calls SizeUnits.render and kind 1 calls ComposableLayout.render. Each constructor fixes kind and
 * maps its parameters into shared fields, so a field can play a different role depending on kind.
 * For example, extra and content hold a TextStyle2 and a Function2 for kind 0, but two composable
 * lambdas for kind 1. invoke ignores the incoming int and takes the flags it passes on from one
 * stored int with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats any value other than 0 the
     * same as 1.
     */
    public final int kind;
    public final Modifier2 modifier;
    public final Function2 content;
    /**
     * A TextStyle2 for kind 0 and a composable lambda for kind 1; invoke casts it to match.
     */
    public final Object extra;
    public final long longA;
    public final long longB;
    public final float ratio;
    public final androidx.compose.runtime.internal.a header;
    /**
     * For kind 0, this is ORed with 1 and passed through ComposeCompat.updateChangedFlags; for
     * kind 1, it goes unchanged as the first argument of ComposableLayout.render.
     */
    public final int changed;
    /**
     * For kind 1, this is ORed with 1 and passed through ComposeCompat.updateChangedFlags; for
     * kind 0, it goes unchanged as the last argument of SizeUnits.render.
     */
    public final int flags;

    public ComposeLambdaWrapper(final Modifier2 modifier, final Function2 content,
                                final TextStyle2 cardShape, final long cardColor, final long summaryColor,
                                final float selectedItem, final androidx.compose.runtime.internal.a summary, final int flags,
                                final int changed2) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.extra = cardShape;
        this.longA = cardColor;
        this.longB = summaryColor;
        this.ratio = selectedItem;
        this.header = summary;
        // The parameter named flags lands in the changed field and changed2 lands in flags, and
        // case 0 of invoke reads them in that arrangement.
        this.changed = flags;
        this.flags = changed2;
    }

    public ComposeLambdaWrapper(final int changed2, final Modifier2 modifier, final long cardColor,
                                final long summaryColor, final float selectedItem, final androidx.compose.runtime.internal.a summary,
                                final androidx.compose.runtime.internal.a heading, final androidx.compose.runtime.internal.a spoonful, final int flags) {
        this.kind = 1;
        this.changed = changed2;
        this.modifier = modifier;
        this.longA = cardColor;
        this.longB = summaryColor;
        this.ratio = selectedItem;
        this.header = summary;
        // heading goes into content and spoonful into extra, so the default branch reads both back
        // as composable lambdas.
        this.content = heading;
        this.extra = spoonful;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (this.kind) {
            case 0: {
                final Composer composerValue = (Composer) composer;
                ((Integer) flags).intValue();
                // Example: a stored changed of 6 becomes 7 before updateChangedFlags, so bit 0 is
                // always set on the value passed in.
                final int updatedChanged = ComposeCompat.updateChangedFlags(this.changed | 0x1);
                final Function2 contentLambda = this.content;
                final TextStyle2 textStyle = (TextStyle2) this.extra;
                final long longA = this.longA;
                final long longB = this.longB;
                final float ratio = this.ratio;
                final androidx.compose.runtime.internal.a headerLambda = this.header;
                final int defaultFlags = this.flags;
                SizeUnits.render(this.modifier, contentLambda, textStyle, longA, longB, ratio, headerLambda, composerValue, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composerValue = (Composer) composer;
                ((Integer) flags).intValue();
                final int updatedFlags = ComposeCompat.updateChangedFlags(this.flags | 0x1);
                final int changedValue = this.changed;
                final Modifier2 modifierValue = this.modifier;
                final long longA2 = this.longA;
                final long longB2 = this.longB;
                final float ratio2 = this.ratio;
                final androidx.compose.runtime.internal.a headerLambda = this.header;
                // Only objects from the second constructor reach here, and their content and extra
                // were assigned from androidx.compose.runtime.internal.a parameters, so these
                // casts match.
                final androidx.compose.runtime.internal.a contentLambda = (androidx.compose.runtime.internal.a) this.content;
                final androidx.compose.runtime.internal.a extraLambda = (androidx.compose.runtime.internal.a) this.extra;
                ComposableLayout.render(changedValue, modifierValue, longA2, longB2, ratio2, headerLambda, contentLambda, extraLambda, composerValue, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
