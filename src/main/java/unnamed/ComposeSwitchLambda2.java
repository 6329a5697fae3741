/*
 * Produces a clickable modifier whose behavior is chosen by caseIndex: case 0 pairs a Function1
 * callback with a FolderItem, and every other index pairs a FranchiseLandingFragment with a
 * FranchiseBranding2. Both branches fetch a remembered value and substitute
 * InteractionSources.createAndRemember when it is the empty sentinel. Each then hands
 * ClickableModifiers.clickable a DeferredAction7, tagged 0 or 1, that carries the same callback
 * and argument.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;

import kotlin.jvm.functions.Function1;

public final class ComposeSwitchLambda2 implements ComposableFunction3 {
    public final int caseIndex;
    /**
     * Held as Object and cast inside invoke, so a callback or argument that does not match the
     * chosen caseIndex fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object callback;
    public final Object argument;

    public ComposeSwitchLambda2(int caseIndex, Object callback, Object argument) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        switch (this.caseIndex) {
            case 0: {
                final androidx.compose.ui.b modifier = (androidx.compose.ui.b) p0;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                // The remembered value is compared by identity with the empty sentinel, and a
                // fresh interaction source is created only on that match.
                Object value = ComposeGroupHelpers.startAndGetRemembered((Number) p2, modifier, composer, -1053682469);
                Function1 onClick = (Function1) this.callback;
                FolderItem folder = (FolderItem) this.argument;

                androidx.compose.ui.b clickable = ClickableModifiers.clickable(modifier, (InteractionTracker) (value == empty ? InteractionSources.createAndRemember(composer) : value), null, false, null, new DeferredAction7(0, onClick, folder), 28);

                composer.D();
                return clickable;
            }
            // Reached for any caseIndex other than 0, not only 1.
            default: {
                final androidx.compose.ui.b modifier = (androidx.compose.ui.b) p0;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                Object value = ComposeGroupHelpers.startAndGetRemembered((Number) p2, modifier, composer, -1053682469);
                FranchiseLandingFragment this$0 = (FranchiseLandingFragment) this.callback;
                FranchiseBranding2 franchise = (FranchiseBranding2) this.argument;

                androidx.compose.ui.b clickable = ClickableModifiers.clickable(modifier, (InteractionTracker) (value == empty ? InteractionSources.createAndRemember(composer) : value), null, false, null, new DeferredAction7(1, this$0, franchise), 28);

                composer.D();
                return clickable;
            }
        }
    }
}
