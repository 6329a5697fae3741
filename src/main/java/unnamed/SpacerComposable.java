/*
 * Compose content lambda that emits a node sized by the stored padding value, or calls C on the
 * composer when the o check fails; it returns Unit in both cases.
 */
package unnamed;

import kotlin.Unit;

public final class SpacerComposable implements TriFunction {

    public final float padding;

    public SpacerComposable(float padding) {
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg,
            Object changedArg) {
        ComposeScope _jetpack = (ComposeScope) scopeArg;
        androidx.compose.runtime.a _composer = (androidx.compose.runtime.a) composerArg;
        int _changed = (Integer) changedArg;
        _jetpack.getClass();

        // flags is false only when bit 4 of _changed is set and bit 0 is clear; 16 gives false,
        // while 0 and 17 give true.
        boolean flags = (_changed & 17) != 16;
        if (_composer.o(_changed & 1, flags)) {
            float paddingValue = this.padding;
            ComposeUtilsKt.applyNodeUpdates(_composer,
                    SizeModifiers.size(androidx.compose.ui.b.a.b, paddingValue));
        } else {
            _composer.C();
        }
        return Unit.INSTANCE;
    }
}
