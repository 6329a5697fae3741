/*
 * When the composer does not skip, this draws a surface with the stored colour and Density-typed
 * shape. The elevation and inner content are first wrapped in ElevatedContentLambda and then
 * handed to Mp3Tables.surface.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class ComposableContentLambda2 implements Function2 {
    public final long $color;
    public final Density $shape;
    public final float $elevation;
    public final ComposableLambdaImpl $content;

    public ComposableContentLambda2(final long color, final Density shape, final float elevation, final ComposableLambdaImpl content) {
        this.$color = color;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
        // The check below passes bit 0 and whether the low two bits differ from 2. For example, a
        // value of 2 gives false as the second argument, while 3 gives true.
        final int intValue = ((Number) o2).intValue();
        // Runs the content only when the composer asks for it; otherwise skips the group.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            final ComposableLambdaImpl composableLambda = ComposableLambdas.composableLambda(-1767363041, new ElevatedContentLambda(this.$elevation, this.$content), composer);
            Mp3Tables.surface(this.$color, this.$shape, composableLambda, composer, 384);
        }
        else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
