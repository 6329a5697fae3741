/*
 * Composable content lambda with two variants picked by kind. Kind 0 passes the message and flag
 * to ComposeEmptyResults with the fill modifier, and any other kind passes them to
 * EmailVerifiedText.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MessageContent implements Function2 {
    public final int kind;
    public final String message;
    public final boolean expanded;

    public MessageContent(String str, boolean z) {
        this.kind = 0;
        this.message = str;
        this.expanded = z;
    }

    /**
     * Selects kind 1; the message and flag are stored the same way as in the other constructor.
     */
    public MessageContent(String str, int i, boolean z) {
        this.kind = 1;
        this.message = str;
        this.expanded = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.message;
        boolean z = this.expanded;
        Composer scope = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                int intValue = num.intValue();
                GapComposer composer = (GapComposer) scope;
                // The low bits of the changed mask decide the arguments: a mask of 2 gives R(0,
                // false) and 3 gives R(1, true). When R returns false, only U is called before
                // returning.
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                    return Unit.INSTANCE;
                }
                CookingComposables.ComposeEmptyResults(6, composer, ModifierBuilder.fillModifier, str, z);
                return Unit.INSTANCE;
            default:
                // A null mask throws NullPointerException in this variant.
                num.getClass();
                CommonUtils.EmailVerifiedText(str, z, scope, ComposerSetter.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
