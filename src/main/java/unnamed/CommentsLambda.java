/*
 * Composable content lambda that forwards its captured modifier, click callback and enabled flag
 * to CommentsAnimatedVisibility.
 */
package unnamed;

import com.peltador.cooking.features.comments.ui.CommentsScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentsLambda implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.b modifier;

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
        ((Integer) p1).getClass();

        int changed = ComposeUtilsKt.interleaveBits(1);

        // The call takes its arguments in this order: changed, composer, modifier, onClick,
        // enabled.
        CommentsScreenComposables.CommentsAnimatedVisibility(changed, composer, modifier, onClick, enabled);

        return Unit.INSTANCE;
    }

    public CommentsLambda(int i, androidx.compose.ui.b modifier, Function0 function0, boolean z) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
    }
}
