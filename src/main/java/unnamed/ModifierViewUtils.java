/*
 * Returns the Android View for a Modifier node, first checking the attached flag on the node from
 * g().
 */
package unnamed;

import android.view.View;

public final class ModifierViewUtils {
    public static final View getNodeView(CoroutineContextElement coroutineContextElement) {
        if (!coroutineContextElement.g().W) {
            // The detach error is reported through StateErrors.b before the view lookup.
            StateErrors.b("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) NodeManager.a(Nodes.f(coroutineContextElement));
    }
}
