/*
 * Compose content lambda that hands a SnackbarHostState to SnackbarHostKt.b, in one of two layouts
 * chosen by kind. Kind 0 aligns the host at the bottom center and uses
 * ComposableSingletons2.snackbarLambda. Any other kind passes no modifier and uses
 * ReaderUtils.snackbarContent. Both branches call C() instead when o() returns false, and both
 * return Unit.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContent2 implements Function2 {
    public final int kind;

    public SnackbarContent2(SnackbarHostState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final SnackbarHostState state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                // o() receives bit 0 of changed and whether the low two bits differ from 2; the
                // host is emitted only when it returns true.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.b.a aVar = androidx.compose.ui.b.a.b;
                    AlignmentValue alignment = AlignmentStrategy.Defaults.BottomCenter;
                    androidx.compose.ui.b modifier = AlignmentModifierFactory.instance.align(aVar, alignment);
                    SnackbarHostKt.b(state, modifier, ComposableSingletons2.snackbarLambda, composer, 390, 0);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    ComposableLambdaImpl content = ReaderUtils.snackbarContent;
                    SnackbarHostKt.b(state, null, content, composer, 390, 2);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
