/*
 * Saves and reads last-modified strings in SharedPreferences, one entry per group and key.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ProgramHeadersStore implements LastModifiedStorage {
   public final SharedPreferences preferences;
   public ProgramHeadersStore(SharedPreferences preferences) {
      preferences.getClass();
      this.preferences = preferences;
   }
   @Override
   public final void putLastModified(String key, String group, String lastModified) {
      SharedPreferences.Editor edit = this.preferences.edit();
      // The key is the prefix, then group, "_" and key, so the same key in two groups stays
      // separate.
      String prefKey = Helpers.concatFour("ProgramHeadersHolder_LAST_MODIFIED_", group, "_", key);
      edit.putString(prefKey, lastModified);
      // apply commits asynchronously and reports no failure.
      edit.apply();
   }
   @Override
   public final String getLastModified(String key, String group) {
      key = Helpers.concatFour("ProgramHeadersHolder_LAST_MODIFIED_", group, "_", key);
      // null when nothing was stored for this group and key.
      return this.preferences.getString(key, null);
   }
}
