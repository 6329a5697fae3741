/*
 * Accepts a mode flag and an optional Configuration but keeps neither, since both constructors
 * store nothing.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigFlags {
   public ConfigFlags(boolean enternalMode, Configuration configuration) {
      this(enternalMode);
      // A null configuration throws NullPointerException here.
      configuration.getClass();
   }

   public ConfigFlags(boolean enternalMode) {
   }
}
