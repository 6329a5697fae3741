/*
 * Captures every argument of one ContentScreens.content call so that call can be replayed later
 * with a new composer. invoke unboxes the incoming changed value and discards it, then rebuilds
 * both flag words through ComposeCompat.updateChangedFlags. It forwards all sixteen stored values
 * unchanged together with the composer.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final Modifier2 modifier;
    public final ContentSource2 navigator;
    public final Function1 onClick;
    public final boolean enabled;
    public final Map extras;
    public final TextStyleSpec textStyle;
    public final int flags;
    public final boolean visible;
    public final int width;
    public final int height;
    public final LayoutSpec style;
    public final ContentKey colors;
    public final Function1 onChange;
    public final ContentMeta theme;
    /**
     * Changed bits of the captured call; invoke sets the lowest bit before converting them.
     */
    public final int changedFlags;
    /**
     * Default bits of the captured call, converted without any extra bit.
     */
    public final int defaultFlags;

    public ContentLambda2(Modifier2 modifier, ContentSource2 navigator, Function1 onClick, boolean enabled, Map extras, TextStyleSpec textStyle, int flags, boolean visible, int width, int height, LayoutSpec style, ContentKey colors, Function1 onChange, ContentMeta theme, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.navigator = navigator;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extras = extras;
        this.textStyle = textStyle;
        this.flags = flags;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.style = style;
        this.colors = colors;
        this.onChange = onChange;
        this.theme = theme;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerRef composer = (ComposerRef) composerArg;
        ((Integer) changedArg).intValue();
        // Only this word gets bit 1 forced on: for example, changedFlags 6 becomes 7 before the
        // conversion.
        int updatedChanged = ComposeCompat.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaults = ComposeCompat.updateChangedFlags(this.defaultFlags);
        ContentScreens.content(this.modifier, this.navigator, this.onClick, this.enabled, this.extras, this.textStyle, this.flags, this.visible, this.width, this.height, this.style, this.colors, this.onChange, this.theme, composer, updatedChanged, updatedDefaults);
        // Returns Unit because the Kotlin Function2 contract requires an object result.
        return Unit.INSTANCE;
    }
}
