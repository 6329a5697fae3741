/*
 * Returns the Android View held by the interop holder of the layout node that owns the given
 * modifier node; a missing holder or a holder without a view goes to CoroutineErrors with "Could
 * not fetch interop view".
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class ComposeInteropViewKt {
  public static final View interopViewOf(androidx.compose.ui.Modifier.Node node) {
    AndroidViewHolder holder = Nodes.requireLayoutNode(node.a_4).interopViewFactoryHolder;
    View interopView;
    if (holder != null) {
      interopView = holder.getInteropView();
    } else {
      interopView = null;
    }
    if (interopView != null) {
      return interopView;
    } else {
      CoroutineErrors.throwIllegalState("Could not fetch interop view");
      return null;
    }
  }
}
