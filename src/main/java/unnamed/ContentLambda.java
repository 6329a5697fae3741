/*
 * Function2 that calls the SavedRecipesHeader composable again with its captured arguments, taking
 * the composer from the first argument; the second argument is ignored, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier2 state;
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final int modifierFlags;
    public final int changedBits;

    public ContentLambda(Modifier2 state, int index, boolean enabled, boolean visible, int modifierFlags, int changedBits) {
        this.state = state;
        this.index = index;
        this.enabled = enabled;
        this.visible = visible;
        this.modifierFlags = modifierFlags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        // Bit 0 is set on the captured flags before they are merged; for example, 4 becomes 5.
        int flags = ComposeCompat.mergeFlags(this.modifierFlags | 1);
        DeviceUiUtils.SavedRecipesHeader(this.state, this.index, this.enabled, this.visible, composer, flags, this.changedBits);
        return Unit.INSTANCE;
    }
}
