/*
 * Placement callback that places two lists of measured lazy children into a layout scope. The pre
 * list goes first, then the post list, each in index order. The scope's a flag is true only while
 * these loops run. Kind 0 casts elements to MeasuredLazyItem, and any other kind casts them to
 * MeasuredLazyEntry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ModifierNodesInvoker implements Function1 {
    public final int kind;
    public final MutableState needsToBePlaced;
    public final List postPlaceables;
    public final ArrayList prePlaceables;

    public ModifierNodesInvoker(MutableState needsToBePlaced, ArrayList prePlaceables, List postPlaceables, boolean includeRoot, int i) {
        this.kind = i;
        this.needsToBePlaced = needsToBePlaced;
        this.prePlaceables = prePlaceables;
        this.postPlaceables = postPlaceables;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.needsToBePlaced;
                ArrayList arrayList = this.prePlaceables;
                List list = this.postPlaceables;
                androidx.compose.ui.layout.i scope = (androidx.compose.ui.layout.i) obj;
                scope.a = true;
                int size = arrayList.size();
                // Every element must match this kind's cast type, or placement stops with
                // ClassCastException at that element.
                for (int i = 0; i < size; i++) {
                    ((MeasuredLazyItem) arrayList.get(i)).place(scope);
                }
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((MeasuredLazyItem) list.get(i2)).place(scope);
                }
                scope.a = false;
                // The value is read and discarded, so the read is this line's only effect.
                mutableState.getValue();
                break;
            default:
                // Same order and flag handling as kind 0, but over MeasuredLazyEntry elements.
                androidx.compose.ui.layout.i scope2 = (androidx.compose.ui.layout.i) obj;
                scope2.a = true;
                int size3 = prePlaceables.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((MeasuredLazyEntry) prePlaceables.get(i3)).place(scope2);
                }
                int size4 = postPlaceables.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((MeasuredLazyEntry) postPlaceables.get(i4)).place(scope2);
                }
                scope2.a = false;
                needsToBePlaced.getValue();
                break;
        }
        return Unit.INSTANCE;
    }
}
