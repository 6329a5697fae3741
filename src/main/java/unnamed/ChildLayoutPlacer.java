/*
 * Given a layout scope, passes each captured child in list order to p.a.j with x 0 and a y
 * computed from the container height, then returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildLayoutPlacer implements Function1 {

    public final ArrayList children;
    public final int containerHeight;

    public ChildLayoutPlacer(int containerHeight, ArrayList children) {
        this.children = children;
        this.containerHeight = containerHeight;
    }

    @Override
    public Object invoke(Object scopeObj) {
        androidx.compose.ui.layout.p.a scope = (androidx.compose.ui.layout.p.a) scopeObj;
        ArrayList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.layout.p child = (androidx.compose.ui.layout.p) children.get(i);
            // Example: containerHeight 100 and childHeight 41 give (100 - 41) / 2 = 29, so the odd
            // pixel is dropped; a child taller than the container gets a negative y.
            int childHeight = child.c;
            // Centers each child vertically within the container.
            androidx.compose.ui.layout.p.a.j(scope, child, 0, (this.containerHeight - childHeight) / 2);
        }
        return Unit.INSTANCE;
    }
}
