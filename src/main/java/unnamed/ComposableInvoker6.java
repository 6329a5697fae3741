/*
 * Function2 restart wrapper: when invoked with a composer and a changed value, it calls one of two
 * composables with a stored modifier and two stored actions. The constructor used decides the
 * target. The one taking the actions first sets classId 1, which leads to
 * ActionPairScreen.content. The one taking the modifier first sets 0, which leads to
 * ActionPairContent.content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker6 implements Function2 {
    // Selects which composable invoke() restarts.
    public final int classId;
    public final androidx.compose.ui.b modifier;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ComposableInvoker6(Function0 primaryAction, Function0 secondaryAction, androidx.compose.ui.b modifier, int changed) {
        this.classId = 1;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
    }

    public ComposableInvoker6(androidx.compose.ui.b modifier, Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.classId = 0;
        this.modifier = modifier;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentClassId = classId;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        switch (currentClassId) {
            case 0:
                // Both branches pass updateChangedFlags(1), not the incoming value. That value is
                // only checked by the cast to Integer, which throws ClassCastException for another
                // type.
                ActionPairContent.content(ComposeUtilsKt.updateChangedFlags(1), composer, modifier, this.primaryAction, secondaryAction);
                return Unit.INSTANCE;
            default:
                ActionPairScreen.content(ComposeUtilsKt.updateChangedFlags(1), composer, modifier, this.primaryAction, secondaryAction);
                return Unit.INSTANCE;
        }
    }
}
