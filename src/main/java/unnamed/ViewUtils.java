/*
 * Static helpers for view models, version strings and window layout. The view-model helpers use
 * the owner's own defaults when it is a ViewModelOwner and otherwise fall back to Extras.Companion
 * or Factory.INSTANCE.
 */
package unnamed;

import android.os.Build;
import android.view.Window;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewUtils {

   public static final int DEFAULT_FLAGS = 0;

   public static final boolean equalsLong(long first, long second) {
      return first == second;
   }

   public static final CreationExtras getDefaultExtras(ViewModelStoreOwner owner) {
      CreationExtras extras;
      if (owner instanceof ViewModelOwner) {
         extras = ((ViewModelOwner)owner).getDefaultViewModelCreationExtras();
      } else {
         extras = Extras.Companion;
      }

      return extras;
   }

   public static final ViewModelFactory getDefaultFactory(ViewModelStoreOwner owner) {
      ViewModelFactory factory;
      if (owner instanceof ViewModelOwner) {
         factory = ((ViewModelOwner)owner).getDefaultViewModelProviderFactory();
      } else {
         factory = Factory.INSTANCE;
      }

      return factory;
   }

   public static VersionInfo parseVersion(String version) {
      Object fallback = 0;
      Iterable parts = StringsKt.Q(version, new String[]{"."}, 3, 2);
      ArrayList numbers = new ArrayList(BaseSpacing.collectionSizeOrDefault(parts, 10));

      for (String part : (Iterable<String>) parts) {
         // Each part goes through Integer.parseInt, so a non-numeric part throws
         // NumberFormatException.
         numbers.add(Integer.parseInt(part));
      }

      int major = ((Number) numbers.get(0)).intValue();
      // Missing minor and patch become 0; for example, numbers [2, 5] yield major 2, minor 5 and
      // patch 0.
      Integer minor = (Integer) (1 < numbers.size() ? numbers.get(1) : fallback);
      Integer patchVar = (Integer) (2 < numbers.size() ? numbers.get(2) : fallback);
      return new VersionInfo(major, minor, patchVar);
   }

   public static void setLightStatusBar(Window window, boolean isDark) {
      // API 35 and later pass the flag to setDecorFitsSystemWindows, while older releases go
      // through ViewOffsetHelper.setFullscreen.
      if (Build.VERSION.SDK_INT >= 35) {
         window.setDecorFitsSystemWindows(isDark);
      } else {
         ViewOffsetHelper.setFullscreen(window, isDark);
      }
   }
}
