/*
 * Builds layout modifier elements that carry a bias alignment. One chains a new element onto a
 * given modifier; the other returns a standalone element fixed to the center alignment.
 */
package unnamed;

import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.InspectorInfo;

public final class AlignmentModifierFactory implements ModifierFactory4 {
    public static final AlignmentModifierFactory INSTANCE = new AlignmentModifierFactory();

    @Override
    public final androidx.compose.ui.b addDistance(androidx.compose.ui.b modifier, BiasAlignment alignment) {
        // Apart from the alignment, this element differs from createCenterAlignment's only in its
        // flag (false here, true there). Both share the inspector InspectableValueKt.a.
        return modifier.t(new ClickableElement2(alignment, false, InspectableValueKt.a));
    }

    public final androidx.compose.ui.b createCenterAlignment() {
        Function1<InspectorInfo, Unit> inspector = InspectableValueKt.a;
        BiasAlignment center = AlignmentStrategy.Alignments.Center;
        return new ClickableElement2(center, true, inspector);
    }
}
