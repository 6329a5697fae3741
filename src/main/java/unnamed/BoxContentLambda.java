/*
 * Composable content lambda that draws ElevatedSurface with the captured modifier and elevation
 * whenever Compose invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentLambda implements Function2 {

    public final float elevation;
    public final androidx.compose.ui.b modifier;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument is the composer; the second is an Integer that is only null-checked.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;

        ((Integer) p1).getClass();

        // The result of interleaveBits(1) is passed as the changed argument, not the incoming
        // Integer.
        int changed = ComposeUtilsKt.interleaveBits(1);

        ElevatedSurfaceKt.ElevatedSurface(modifier, elevation, composer, changed);

        return Unit.INSTANCE;
    }

    public BoxContentLambda(androidx.compose.ui.b modifier, float elevation, int j) {
        this.modifier = modifier;
        this.elevation = elevation;
    }
}
