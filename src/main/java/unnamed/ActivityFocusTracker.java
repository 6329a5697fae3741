/*
 * Lifecycle callbacks that, for an instance of kind 0, store the simple class name of each resumed
 * activity in a static field and attach one shared global focus listener to that activity's view
 * tree, then remove it again on pause. The constructor that is called sets the kind, and only kind
 * 0 acts. The constructor taking a checker makes an instance whose callbacks all do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.peltador.android.poisonpill.PoisonPillImpl;

public final class ActivityFocusTracker
  implements Application.ActivityLifecycleCallbacks
{
  /**
   * Volatile static, so other threads read the latest value. Pausing does not clear it, so it
   * keeps the last resumed activity's name.
   */
  public static volatile String currentActivityName;
  public static volatile String lastFocusedName;
  public static final ActivityFocusTracker INSTANCE = new ActivityFocusTracker();
  /**
   * One listener object shared by every activity, so a pause removes the same instance that the
   * matching resume added.
   */
  public static final FocusTracker focusListener = new FocusTracker();
  /**
   * 0 means track activities, 1 means ignore every callback; it is set only by which constructor
   * is used.
   */
  public final int kind;
  
  public ActivityFocusTracker(PoisonPillImpl checker)
  {
    this.kind = 1;
  }
  
  public ActivityFocusTracker()
  {
    this.kind = 0;
  }
  
  @Override
  public void onActivityCreated(Activity activity, Bundle paramBundle) {}
  
  @Override
  public void onActivityDestroyed(Activity activity) {}
  
  @Override
  public void onActivityPaused(Activity activity)
  {
    switch (this.kind)
    {
    case 0: 
      activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
      return;
    default: 
      return;
    }
  }
  
  @Override
  public void onActivityResumed(Activity activity)
  {
    switch (this.kind)
    {
    case 0: 
      currentActivityName = activity.getClass().getSimpleName();
      activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
      return;
    default: 
      return;
    }
  }
  
  @Override
  public void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {}
  
  @Override
  public void onActivityStarted(Activity paramActivity) {}
  
  @Override
  public void onActivityStopped(Activity paramActivity) {}
}
