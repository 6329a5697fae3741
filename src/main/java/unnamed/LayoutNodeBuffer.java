/*
 * Holds three 32-slot arrays (layout q objects, floats and bytes), an int size and two observer
 * lists from Observers.create(). It has no methods, so callers manage every field.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeBuffer {
   public androidx.compose.ui.layout.q[] nodes = new androidx.compose.ui.layout.q[32];
   public float[] weights = new float[32];
   public byte[] flags = new byte[32];
   public int size;
   public final ObserverList<NodeReference<LayoutNode>> nodeObservers = Observers.create();
   public final ObserverList<androidx.compose.ui.layout.q> layoutObservers = Observers.create();
}
