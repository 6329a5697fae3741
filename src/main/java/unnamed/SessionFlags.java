/*
 * Defines measurement session flags on a FlagBuilder bound to the flag store's content URI, with
 * each flag defaulting to true. Only the check-on-reset flag is kept in a field, and getValue
 * reads it.
 */
package unnamed;

import android.net.Uri;

public final class SessionFlags implements SessionConfig {
   public static final FlagValue checkOnResetFlag;

   static {
      Uri uri = FlagStore.contentUri();
      FlagBuilder builder = new FlagBuilder(uri, false, true);
      checkOnResetFlag = builder.createFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
      builder.createFlag("measurement.client.sessions.check_on_startup", true);
      builder.createFlag("measurement.client.sessions.start_session_before_view_screen", true);
   }

   @Override
   public final boolean getValue() {
      // get returns an Object, which is cast to Boolean and unboxed here.
      return (Boolean)checkOnResetFlag.get();
   }
}
