/*
 * Three-argument composable adapter that runs the wrapped content with the composer, using kind to
 * choose between two receiver shapes. Kind 0 expects a SettingsState and lets the composer's R
 * check decide whether to invoke the content or to call U instead. Any other kind expects a
 * ComposeScopeReceiver and always invokes the content.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaWrapper2 implements ComposableFunction32 {
    public final int kind;
    public final androidx.compose.runtime.internal.a content;

    public ComposableLambdaWrapper2(androidx.compose.runtime.internal.a lambda, int i) {
        this.kind = i;
        this.content = lambda;
    }

    @Override
    public final Object invoke(Object receiver, Object first, Object second) {
        switch (this.kind) {
            case 0: {
                SettingsState settingsState = (SettingsState) receiver;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                settingsState.getClass();
                // Only the pattern (flags & 0x11) == 16 yields false. For example, flags 16 gives
                // false, while flags 0 or 17 give true.
                boolean shouldCompose = (intValue & 0x11) != 16;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.R(intValue & 1, shouldCompose)) {
                    this.content.invoke(gapComposer, 0);
                } else {
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScopeReceiver receiver2 = (ComposeScopeReceiver) receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                receiver2.getClass();
                this.content.invoke(composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
