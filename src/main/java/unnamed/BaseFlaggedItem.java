/*
 * Adds a public, mutable enabled flag to BaseItem; it stays false until it is set.
 */
package unnamed;

public abstract class BaseFlaggedItem extends BaseItem {

  public boolean enabled;

}
