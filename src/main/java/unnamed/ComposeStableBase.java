/*
 * Subclass of StableStateBase that adds only a $stable constant of zero.
 */
package unnamed;

public abstract class ComposeStableBase extends StableStateBase {
  public static final int $stable = 0;
}
