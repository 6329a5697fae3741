package unnamed;

import com.google.android.gms.internal.ads.zzbkh;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the given settings and splits the optional string list into custom boolean flags and plain
 * extras.
 */
public final class FeatureFlags {
   public final Set features;
   public final int level;
   public final boolean enabled;
   public final boolean legacy;
   public final zzbkh config;
   public final ArrayList extras;
   public final HashMap customFlags;

   public FeatureFlags(HashSet features, boolean enabled, int level, zzbkh config, List list, boolean legacy) {
      this.features = features;
      this.enabled = enabled;
      this.level = level;
      this.config = config;
      this.legacy = legacy;
      this.extras = new ArrayList<>();
      this.customFlags = new HashMap<>();
      // A null list leaves both extras and customFlags empty.
      if (list != null) {
         for (String entry : (List<String>) list) {
            // Entries of the form "custom:<key>:<true|false>" become flags, the rest are kept as is.
            if (entry.startsWith("custom:")) {
               // Limit 3 keeps later colons in the value: "custom:a:b:c" gives key "a" and value
               // "b:c", which is dropped.
               String[] parts = entry.split(":", 3);
               // Entries like "custom:a" split into fewer than three parts and are dropped.
               if (parts.length == 3) {
                  String value = parts[2];
                  if ("true".equals(value)) {
                     // A repeated key keeps the value from its last entry.
                     this.customFlags.put(parts[1], Boolean.TRUE);
                  } else if ("false".equals(value)) {
                     this.customFlags.put(parts[1], Boolean.FALSE);
                  }
               }
            } else {
               this.extras.add(entry);
            }
         }
      }

   }

   public final int getLevel() {
      return this.level;
   }

   @Deprecated
   public final boolean isLegacy() {
      return this.legacy;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   /** A remote flag: a "custom:<key>:<true|false>" entry, else the remote config's value of the key. */
   public final boolean isEnabled(String key) {
      Boolean custom = (Boolean) this.customFlags.get(key);
      return custom != null ? custom : FirebaseRemoteConfig.getInstance().getBoolean(key);
   }

   /** A remote string value, as the remote config gives it (the empty string for a key it lacks). */
   public final String getString(String key) {
      return FirebaseRemoteConfig.getInstance().getString(key);
   }

   public final Set<String> getFeatures() {
      return this.features;
   }
}
