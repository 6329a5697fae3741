/*
 * Re-runs ContentRenderer.renderContent with its captured visible flag, block and default bits
 * each time it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {

    public final boolean visible;
    public final Function0 block;
    public final int changedBits;
    public final int defaultBits;

    public ContentInvoker(boolean visible, Function0 block, int changedBits, int defaultBits) {
        this.visible = visible;
        this.block = block;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext)composerArg;
        ((Integer)changedArg).getClass();
        // The changed argument is only null-checked; the captured bits, with the low bit set, go
        // through updateChangedFlags instead.
        int i = ComposeCompat.updateChangedFlags(this.changedBits | 1);
        ContentRenderer.renderContent(this.visible, this.block, composer, i, this.defaultBits);
        return Unit.INSTANCE;
    }
}
