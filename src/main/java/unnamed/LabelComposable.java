/*
 * Composable lambda with two modes over one label, fixed by the constructor used. Mode 0, from the
 * two-argument constructor, draws a section header. Mode 1, from the one-argument constructor,
 * draws a button surface whose content is a text lambda over the label.
 */
package unnamed;

import com.peltador.android.tpl.button.ButtonSurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final int mode;
    public final String label;

    // The int argument is ignored; this form always draws the section header
    public LabelComposable(String str, int i) {
        this.mode = 0;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.label;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                // Mode 0 ignores the incoming change flags and always passes flags derived from 1.
                SectionHeader2.drawSectionHeader(str, composer, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                int changed = ((Integer) obj2).intValue();
                // Mode 1 draws only when o() returns true, given whether the masked bits differ
                // from 2. Otherwise C() is called.
                if (composer2.o(changed & 1, (changed & 3) != 2)) {
                    // The click action is built only when v() yields the empty marker, and is then
                    // handed to p(). Any other value from v() is reused as the action.
                    Object remembered = composer2.v();
                    if (remembered == androidx.compose.runtime.a.a_2.a) {
                        remembered = new ActionLambda(5);
                        composer2.p(remembered);
                    }
                    ButtonSurfaceKt.ButtonSurface((Function0) remembered, null, false, null, null, null, null, ComposableLambdas.create(-1329290991, new TextContentLambda(str, 2), composer2), composer2, 12582918);
                } else {
                    composer2.C();
                }
                return Unit.INSTANCE;
        }
    }

    public LabelComposable(String str) {
        this.mode = 1;
        this.label = str;
    }
}
