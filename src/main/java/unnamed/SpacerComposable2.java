/*
 * Item content that emits a spacer 29 units high, or calls composer.C() instead when composer.o
 * returns false.
 */
package unnamed;

import kotlin.Unit;

public final class SpacerComposable2 implements ComposableFunction3 {
    @Override
    public final Object invoke(Object $this$SpacerComposable, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) $this$SpacerComposable;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Dereferences scope, so a null scope throws before anything is composed.
        scope.getClass();
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            SpacingTheme.current(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(androidx.compose.ui.b.a.b, 29.0f));
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
