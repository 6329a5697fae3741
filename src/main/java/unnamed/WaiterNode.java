/*
 * Node with volatile thread and prev fields. The no-argument constructor passes the current thread
 * to j6.r.y, while the int constructor, used for EMPTY_NODE, sets nothing.
 */
package unnamed;

public final class WaiterNode {

  public static final WaiterNode EMPTY_NODE;

  public volatile Thread lock;
  public volatile WaiterNode prev;

  public WaiterNode() {
    final Thread currentThread = Thread.currentThread();
    com.google.android.gms.internal.ads.j6.r.y(this, currentThread);
  }

  public WaiterNode(int ignored) {
  }

  static {
    EMPTY_NODE = new WaiterNode(0);
  }
}
