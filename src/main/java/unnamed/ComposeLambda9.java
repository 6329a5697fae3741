/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. The constructor used fixes mode: the three-lambda form renders CollapsingFolderHeader,
 * and the two-string form renders LabeledItem with a ShapeValue. first, second and third are
 * stored as Object and cast back in invoke to the types the matching constructor took, so mode and
 * those casts must stay in step.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.cooking.recipebox.component.CollapsingFolderHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda9 implements Function2 {

    /**
     * 0 for the CollapsingFolderHeader constructor and 1 for the LabeledItem one; invoke treats
     * any value other than 0 as LabeledItem.
     */
    public final int mode;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Modifier modifier;

    public final boolean enabled;

    public ComposeLambda9(Modifier modifier, String first, String second, ShapeValue third, boolean enabled, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
    }

    public ComposeLambda9(Modifier modifier, ComposableLambdaImpl first, ComposableLambdaImpl second, boolean enabled,
            ComposableLambdaImpl third, int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ComposableLambdaImpl firstContent = (ComposableLambdaImpl) this.first;
                ComposableLambdaImpl secondContent = (ComposableLambdaImpl) this.second;
                ComposableLambdaImpl thirdContent = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) obj;
                int changed = ComposeUtilsKt.interleaveBits(25009);
                CollapsingFolderHeaderKt.CollapsingFolderHeader(this.modifier, firstContent, secondContent, this.enabled, thirdContent, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                ShapeValue shape = (ShapeValue) this.third;
                Composer composer = (Composer) obj;
                int changed = ComposeUtilsKt.interleaveBits(4097);
                LabeledItemKt.LabeledItem(this.modifier, str, str2, shape, this.enabled, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
