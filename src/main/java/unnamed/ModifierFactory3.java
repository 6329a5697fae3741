/*
 * Builds a clickable modifier and appends it to the caller's modifier, choosing the shape by
 * indication type. A NodeIndication or a null indication goes straight into RemoveControl3. Any
 * other indication is first applied through IndicationModifiers.indication and then chained with
 * RemoveControl3, using the caller's interaction source when one is given. Without a source, the
 * indication and the clickable are built inside a composed modifier that supplies a remembered
 * source.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModifierFactory3 {
    public static final Modifier clickable(Modifier modifier, final boolean enabled, final InteractionTracker interactionSource, final IndicationSource indication, final boolean selected, final RoleValue role, final Function0<Unit> onClick) {
        Modifier result;
        // A NodeIndication is handed to RemoveControl3 itself, so no separate indication modifier
        // is added.
        if (indication instanceof NodeIndication) {
            result = new RemoveControl3(enabled, interactionSource, (NodeIndication) indication, selected, role, onClick);
        } else if (indication == null) {
            // A null indication produces a clickable with no indication at all.
            result = new RemoveControl3(enabled, interactionSource, null, selected, role, onClick);
        } else {
            Modifier.Companion companion = Modifier.Companion.b;
            if (interactionSource != null) {
                // The same interaction source goes to both the indication and the clickable, so
                // the indication sees the clickable's interactions.
                result = IndicationModifiers.indication(companion, interactionSource, indication).then(new RemoveControl3(enabled, interactionSource, null, selected, role, onClick));
            } else {
                // without a caller-supplied source, one is remembered inside the composition
                final ComposableFunction3 composableFunction3 = new ComposableFunction3() {
                    @Override
                    public final Object compose(Object receiver, Object composerArg, Object changed) {
                        Composer composer = (Composer) composerArg;
                        composer.J(-1525724089);
                        Object remembered = composer.v();
                        // A new tracker is created through ComposeUtils2.createInteractions only
                        // when the stored value equals Composer.Companion.a; otherwise the stored
                        // tracker is reused.
                        final InteractionTracker interactionSource2 = (InteractionTracker) (remembered == Composer.Companion.a ? ComposeUtils2.createInteractions(composer) : remembered);
                        Modifier result2 = IndicationModifiers.indication(Modifier.Companion.b, interactionSource2, indication).then(new RemoveControl3(enabled, interactionSource2, null, selected, role, onClick));
                        composer.D();
                        return result2;
                    }
                };
                result = ComposedModifierKt.a(companion, InspectableValueKt.a, composableFunction3);
            }
        }
        // The caller's modifier comes first in the chain, with the clickable appended after it.
        return modifier.then(result);
    }
}
