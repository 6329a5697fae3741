/*
 * Function1 for a SemanticsPropertySetter. It null-checks the setter and always calls semantics
 * b.j with 0. It calls b.g with label only when applyLabel is true, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelSemantics implements Function1 {
    public final boolean applyLabel;
    public final String label;

    public LabelSemantics(boolean z, String str) {
        this.applyLabel = z;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertySetter semanticsPropertySetter = (SemanticsPropertySetter) obj;
        semanticsPropertySetter.getClass();
        androidx.compose.ui.semantics.b.j(semanticsPropertySetter, 0);
        if (this.applyLabel) {
            androidx.compose.ui.semantics.b.g(semanticsPropertySetter, this.label);
        }
        return Unit.INSTANCE;
    }
}
