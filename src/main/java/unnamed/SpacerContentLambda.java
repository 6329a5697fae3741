/*
 * Holds one float and, when invoked with a scope, a composer and boxed Integer flags, applies
 * SizeModifiers.size with that float or takes the other branch.
 */
package unnamed;

import kotlin.Unit;

public final class SpacerContentLambda implements ComposableFunction3 {
    public final float padding;

    public SpacerContentLambda(float padding) {
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeScope composeScope = (ComposeScope) scope;
        androidx.compose.runtime.a composer1 = (androidx.compose.runtime.a) composer;
        int changedFlags = (Integer) changed;
        composeScope.getClass();
        // Skips recomposition when nothing changed
        if (composer1.o(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            ComposeUtilsKt.applyNodeUpdates(composer1, SizeModifiers.size(androidx.compose.ui.b.a.b, padding));
        } else {
            composer1.C();
        }
        return Unit.INSTANCE;
    }
}
