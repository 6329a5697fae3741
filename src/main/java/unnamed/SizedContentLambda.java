/*
 * Runs the wrapped content inside LocalProvider.provide with an AlphaLocal value: the fixed size
 * when one is given, otherwise the value Color2.alpha derives from minSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    public final Function2 content;
    public final Float fixedSize;
    public final long minSize;

    public SizedContentLambda(long minSize, Float fixedSize, Function2 content) {
        this.fixedSize = fixedSize;
        this.content = content;
        this.minSize = minSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is a bit field: bit 0 is passed on, and the check is whether the low
        // two bits differ from 2. For example, 2 gives false, while 3 or 0 gives true. When
        // composer.o returns false, only C is called.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            Float fixedSize = this.fixedSize;
            Function2 content = this.content;
            // Each branch calls J with its own integer key before providing and D after it, so the
            // two paths get different keys.
            if (fixedSize != null) {
                composer.J(1484860324);
                AlphaLocal alphaLocal = AlphaLocal.INSTANCE;
                LocalProvider.provide(alphaLocal.provides(fixedSize), content, composer, 8);
                composer.D();
            } else {
                composer.J(1485059902);
                LocalProvider.provide(AlphaLocal.INSTANCE.provides(Color2.alpha(this.minSize)), content, composer, 8);
                composer.D();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
