/*
 * Captures every argument of SectionComposablesKt.SwitchRow so the call can be replayed later as a
 * two-argument function that receives the composer and an Integer. invoke does not use the
 * Integer's value. It recomputes the flag word from changedFlags and forwards every other stored
 * value unchanged, so each invocation renders the same row state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.tpl.TPLColorBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterChipGroupContent implements Function2 {
    public final Function0 onDismiss;
    public final DialogTheme state;
    public final float width;
    public final SectionModifier colors;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final boolean selected;
    public final TPLColorBehavior behavior;
    public final ComposableLambdaImpl headerContent;
    public final ComposableLambdaImpl bodyContent;
    public final int changedFlags;
    public final int defaultFlags;

    public FilterChipGroupContent(Function0 onDismiss, DialogTheme state, float width, SectionModifier colors, boolean enabled, Function0 onClick, Function2 content, boolean selected, TPLColorBehavior behavior, ComposableLambdaImpl headerContent, ComposableLambdaImpl bodyContent, int changedFlags, int defaultFlags) {
        this.onDismiss = onDismiss;
        this.state = state;
        this.width = width;
        this.colors = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.selected = selected;
        this.behavior = behavior;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of changedFlags before ComposeUtilsKt.interleaveBits. For example, a
        // stored 6 becomes 7 and a stored 7 stays 7, so the bit is always set on the forwarded
        // flags.
        int updatedFlags = ComposeUtilsKt.interleaveBits(this.changedFlags | 1);
        SectionComposablesKt.SwitchRow(this.onDismiss, this.state, this.width, this.colors, this.enabled, this.onClick, this.content, this.selected, this.behavior, this.headerContent, this.bodyContent, aVar, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
