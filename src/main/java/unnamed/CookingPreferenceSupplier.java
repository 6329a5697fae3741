/*
 * Supplier bound to the settings preference fragment, whose id picks the result: 0 gives the
 * fragment's tracker, 1 gives a ScreenPresenter over a ScreenNavigator built from the shared
 * AppDependencies instance and that tracker, and any other id gives the fragment's b0 result.
 */
package unnamed;

import com.peltador.cooking.activity.SettingsActivity;

import kotlin.jvm.functions.Function0;

public final class CookingPreferenceSupplier implements Function0 {
   public final int id;
   public final SettingsActivity.CookingPreferenceFragment fragment;

   public CookingPreferenceSupplier(SettingsActivity.CookingPreferenceFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         return AlignmentDefaults.getTracker(this.fragment);
      case 1:
         return new ScreenPresenter(new ScreenNavigator(AppDependencies.instance, AlignmentDefaults.getTracker(this.fragment)));
      default:
         return this.fragment.b0();
      }
   }
}
