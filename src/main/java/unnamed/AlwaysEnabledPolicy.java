/*
 * An Enabled policy whose isEnabled check unconditionally returns true.
 */
package unnamed;

public final class AlwaysEnabledPolicy implements Enabled {
   @Override
   public final boolean isEnabled() {
      return true;
   }
}
