/*
 * Three-argument composable content that reads the current value from LocalJuProvider and emits a
 * spacer 16 units high.
 */
package unnamed;

import kotlin.Unit;

public final class ThemedContentLambda2 implements Callback {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // This skip test compares flags & 17 with 16, not flags & 3 with 2. The scope is only
        // null-checked.
        if (composer.o(flags & 1, (flags & 17) != 16)) {
            LocalJuProvider.currentJu(composer);
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(androidx.compose.ui.b.a.b, 16.0f));
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
