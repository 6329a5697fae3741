/*
 * Calls UiHelpers.EmailFirstScreenTitle with the captured createMode and the composer it is given,
 * after setting bit 0 of the captured changed flags and passing them through
 * ComposeCompat.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public final boolean createMode;
    public final int changed;

    public ContentLambda7(int changed, boolean createMode) {
        this.createMode = createMode;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeCompat.updateChangedFlags(this.changed | 1);
        UiHelpers.EmailFirstScreenTitle(this.createMode, composer, flags);
        return Unit.INSTANCE;
    }
}
