/*
 * Function1 whose behavior is picked by type. Type 0 places a placeable at an offset node's X and
 * Y, each converted through the placement scope's g0, using PlacementScope.j when rtlAware is set
 * and the scope's g otherwise. Any other type calls two stored functions on the same argument.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public PlacementAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                OffsetModifierNode node = (OffsetModifierNode) this.first;
                Placeable placeable = (Placeable) this.second;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                if (node.rtlAware) {
                    Placeable.PlacementScope.j(layout, placeable, layout.g0(node.X), layout.g0(node.Y));
                } else {
                    layout.g(placeable, layout.g0(node.X), layout.g0(node.Y), 0.0f);
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.first;
                Function1 function12 = (Function1) this.second;
                // The first function runs before the second; if it throws, the second is never
                // called.
                function1.invoke(obj);
                function12.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
