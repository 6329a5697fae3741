/*
 * Composable content that shows a box whose color is this color combined with the default color
 * source, wrapping a remembered lambda that carries the color, the optional shadow elevation and
 * the content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContainer implements Function2 {
    public final long color;
    public final Function2 content;
    public final Float shadowElevation;

    public ColoredContainer(long j, Float f, Function2 function2) {
        this.color = j;
        this.shadowElevation = f;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        // Passes o the low bit of the changed flags and whether the low two bits differ from 2.
        // When o returns false, nothing is shown and C() is called instead.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            ColorSource defaultColor = DefaultColorHolder.defaultColor;
            long j = this.color;
            BoxContainer.show(HashCombiner.withColor(j, defaultColor), ComposableLambdas.rememberLambda(-1624601445, new SizedContentLambda(j, this.shadowElevation, this.content), composer), composer, 56);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
