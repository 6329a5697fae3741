/*
 * Implements AnalyticsService by passing calls on to a ScreenNavigator. getNavigator, openScreen,
 * onStart and onStop go to the delegate's navigatorDelegate, while openWithMappable and openRecipe
 * go to the delegate itself. onCreate, onResume, onPause and onDestroy have empty bodies, so only
 * the start and stop lifecycle events reach the navigator.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.navigation.CookingScreen;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

/* Forwards navigation calls and lifecycle events to a ScreenNavigator. */
public final class ForwardingCookingNavigator implements AnalyticsService {

  /**
   * navigatorDelegate is read on every call, so it must be set before getNavigator, openScreen,
   * onStart or onStop runs.
   */
  public final ScreenNavigator delegate;

  public ForwardingCookingNavigator(ScreenNavigator delegate) {
    this.delegate = delegate;
  }

  @Override
  public final TypedHolder getNavigator() {
    return this.delegate.navigatorDelegate.getNavigator();
  }

  @Override
  public final void openWithMappable(TabBase tab, TabBase secondTab, TabBase thirdTab, Map values, Mappable mappable) {
      this.delegate.openWithMappable(tab, secondTab, thirdTab, values, mappable);
  }

  @Override
  public final void openScreen(CookingScreen screen, String url, String label, TabBase tab, boolean flag, Function0 callback) {
    this.delegate.navigatorDelegate.openScreen(screen, url, label, tab, flag, callback);
  }

  @Override
  public final void onStart(LifecycleOwner owner)
  {
    this.delegate.navigatorDelegate.onStart(owner);
  }
  
  /**
   * Empty body: creation is not forwarded, unlike onStart.
   */
  @Override
  public final void onCreate(LifecycleOwner owner) {
  }
  
  @Override
  public final void onStop(LifecycleOwner owner) {
    this.delegate.navigatorDelegate.onStop(owner);
  }
  
  @Override
  public final void onResume(LifecycleOwner owner) {
  }
  
  @Override
  public final void onDestroy(LifecycleOwner owner) {
  }

  @Override
  public final void openRecipe(TabBase tab, TabBase secondTab, String name, String label, TabBase thirdTab, Mappable mappable, Map values) {
    this.delegate.openRecipe(tab, secondTab, name, label, thirdTab, mappable, values);
  }

  @Override
  public final void onPause(LifecycleOwner owner) {
  }
}
