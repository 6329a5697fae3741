/*
 * Adapts a ScreenNavigator to the analytics and lifecycle interfaces. Navigation calls and
 * getHolder go to the navigator or to its navigatorDelegate, and of the lifecycle callbacks only
 * onStart and onStop reach the navigator. Each method first calls getClass on one argument, which
 * throws NullPointerException when that argument is null.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.navigation.CookingScreen;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LifecycleScreenDelegate implements AnalyticsService, LifecycleCallbacks {
    public final ScreenNavigator delegate;

    public LifecycleScreenDelegate(ScreenNavigator screenNavigator) {
        this.delegate = screenNavigator;
    }

    @Override
    public final void openScreen(CookingScreen cookingScreen, String name, String detail, AnalyticsMappable analyticsMappable, boolean flag, Function0 function0) {
        // Only function0 is null-checked; the other arguments are passed through unchanged.
        function0.getClass();
        this.delegate.navigatorDelegate.openScreen(cookingScreen, name, detail, analyticsMappable, flag, function0);
    }

    @Override
    public final void openWithMappable(AnalyticsMappable cookingScreen, AnalyticsMappable cookingScreen2, AnalyticsMappable cookingScreen3, Map map, Mappable mappable) {
        // Only the second mappable is null-checked before the call is forwarded.
        cookingScreen2.getClass();
        this.delegate.openWithMappable(cookingScreen, cookingScreen2, cookingScreen3, map, mappable);
    }

    @Override
    public final void onCreate(LifecycleHost lifecycleHost) {
        // onCreate, onResume, onPause and onDestroy do nothing beyond this null check.
        lifecycleHost.getClass();
    }

    @Override
    public final TypedHolder getHolder() {
        return this.delegate.navigatorDelegate.holder;
    }

    @Override
    public final void onResume(LifecycleHost lifecycleHost) {
        lifecycleHost.getClass();
    }

    @Override
    public final void onDestroy(LifecycleHost lifecycleHost) {
        lifecycleHost.getClass();
    }

    @Override
    public final void onPause(LifecycleHost lifecycleHost) {
        lifecycleHost.getClass();
    }

    @Override
    public final void onStart(LifecycleHost lifecycleHost) {
        lifecycleHost.getClass();
        // onStart goes to the navigator itself, while onStop goes to its navigatorDelegate.
        this.delegate.onStart(lifecycleHost);
    }

    @Override
    public final void onStop(LifecycleHost lifecycleHost) {
        lifecycleHost.getClass();
        this.delegate.navigatorDelegate.onStop(lifecycleHost);
    }

    @Override
    public final void openRecipe(AnalyticsMappable cookingScreen, AnalyticsMappable cookingScreen2, String name, String detail, AnalyticsMappable cookingScreen3, Mappable pushNotification, Map map) {
        // Only the first mappable is checked for null.
        cookingScreen.getClass();
        this.delegate.openRecipe(cookingScreen, cookingScreen2, name, detail, cookingScreen3, pushNotification, map);
    }
}
