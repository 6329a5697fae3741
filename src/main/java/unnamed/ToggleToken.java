/*
 * A Closeable holding an int value, with shared DISABLED (0) and ENABLED (1) instances.
 */
package unnamed;

import java.io.Closeable;

public final class ToggleToken implements Closeable {
  public final int value;
  /**
   * The public constructor can still build other instances, so compare value rather than
   * references.
   */
  public static final ToggleToken DISABLED = new ToggleToken(0);
  public static final ToggleToken ENABLED = new ToggleToken(1);

  public ToggleToken(int value) {
    this.value = value;
  }

  @Override
  public final void close() {
    int current = this.value;
  }

  private final void clearState() {}

  private final void resetState() {}
}
