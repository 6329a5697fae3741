/*
 * A composable content lambda that captures surface arguments and, when run with a composer and
 * change flags, either calls SurfaceRenderer.render with them or takes the else branch of the
 * composer check.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper4 implements Function2 {
    public final Function2<androidx.compose.runtime.a, Integer, Unit> leadingContent;
    public final androidx.compose.ui.b modifier;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> trailingContent;
    public final ColorScheme style;

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) p1;
        int $changed = ((Number) p2).intValue();
        // $changed arrives boxed as the second argument. The check is given bit 0 of $changed and
        // whether its low two bits differ from 2; for example $changed = 2 passes 0 and false.
        if ($composer.o($changed & 1, ($changed & 3) != 2)) {
            long j = this.contentColor;
            // Passes the captured fields in render's order, which differs from the constructor's,
            // and passes 0 as render's change flags.
            SurfaceRenderer.render(this.content, this.modifier, this.leadingContent, this.trailingContent, this.style, this.containerColor, j, $composer, 0);
        } else {
            $composer.C();
        }
        // Returns Unit on both branches, as Function2 needs.
        return Unit.INSTANCE;
    }

    public ComposableContentWrapper4(ComposableLambdaImpl content, androidx.compose.ui.b modifier, Function2 leadingContent, Function2 trailingContent, ColorScheme style, long containerColor, long contentColor) {
        this.content = content;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.style = style;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
