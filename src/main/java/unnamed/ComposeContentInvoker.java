/*
 * Function2 that re-invokes one of two composable targets with arguments captured at construction,
 * taking only the composer from its call. Each constructor fixes mode: the first leads to
 * ComposeUtils2.BoundaryLayout and the second to androidx.compose.material.b.g. The two int fields
 * swap roles between the modes, so each constructor must be matched with its own branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Invokes an inner composable lambda with a source argument and flags, forwarding remaining
 * parameters and composer/changed values.
 */
public final class ComposeContentInvoker implements Function2 {

    public final Object primary; // first arg cached
    public final Object secondary; // second arg cached
    public final int flags; // first int argument
    public final ComposeAction content; // inner composable factory
    public final int changedBits; // second int argument
    public final int mode;

    public ComposeContentInvoker(Object primary, int flags, BoundaryState state, androidx.compose.runtime.internal.a contentProvider, int changedBits) {
        // mode 0 selects the BoundaryLayout branch in invoke.
        this.mode = 0;
        this.primary = primary;
        this.flags = flags;
        this.secondary = state;
        this.content = contentProvider;
        this.changedBits = changedBits;
    }

    public ComposeContentInvoker(androidx.compose.material.k payload, Modifier2 transform, ComposeAction itemRenderer, int flags, int changedBits) {
        // mode 1 selects the default branch, which calls b.g.
        this.mode = 1;
        this.primary = payload;
        this.secondary = transform;
        this.content = itemRenderer;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int localMode = mode;
        Object secondary = this.secondary;
        switch (localMode) {
            case 0: {
                BoundaryState state = (BoundaryState) secondary;
                androidx.compose.runtime.internal.a contentProvider = (androidx.compose.runtime.internal.a) this.content;
                // p2 is cast to Integer and null-checked, but its value is not used; the changed
                // bits come from the captured fields instead.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here changedBits is ORed with 1 and passed through updateFlags, while flags goes
                // to the layout unchanged.
                int newChangedBits = ComposerSetter.updateFlags(changedBits | 1);

                ComposeUtils2.BoundaryLayout(primary, flags, state, contentProvider, composer, newChangedBits);
                break;
            }
            default: {
                androidx.compose.material.k payload = (androidx.compose.material.k) primary;
                Modifier2 modifier = (Modifier2) secondary;
                ComposeAction itemRenderer = content;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The roles swap here: flags gets the OR with 1 and updateFlags, and changedBits
                // is forwarded untouched as the last argument.
                int newChangedBits = ComposerSetter.updateFlags(flags | 1);

                androidx.compose.material.b.g(payload, modifier, itemRenderer, composer, newChangedBits, changedBits);
            }
        }
        return Unit.INSTANCE;
    }
}
