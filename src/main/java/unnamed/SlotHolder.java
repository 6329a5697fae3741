/*
 * Groups a dismiss callback, a modifier, slot properties and a composable content lambda so they
 * can be passed as one value. The constructor stores all four without checks. onDismiss is
 * declared as Function0<Unit>, while the constructor accepts a raw Function0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SlotHolder {
    public final Function0<Unit> onDismiss;
    public final Modifier modifier;
    public final SlotProperties contentSlot;
    public final ComposableLambdaImpl content;

    public SlotHolder(Function0 onDismiss, Modifier modifier, SlotProperties contentSlot, ComposableLambdaImpl content) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.contentSlot = contentSlot;
        this.content = content;
    }
}
