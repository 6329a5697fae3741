/*
 * Kotlin two-argument function that reruns ComposableHost.render with the stored modifier and
 * content, taking the composer from its first argument and returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {

    public final androidx.compose.ui.b modifier;
    public final Function0 content;
    public final int changed;

    public RecomposeLambda(int i, androidx.compose.ui.b modifier, Function0 content) {
        this.modifier = modifier;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces bit 0 on before ComposeUtilsKt.interleaveBits runs. The stored field
        // is never modified, so every invocation starts from the same value.
        ComposableHost.render(ComposeUtilsKt.interleaveBits(this.changed | 1), composer, this.modifier, this.content);
        return Unit.INSTANCE;
    }
}
