/*
 * Routes navigation requests to a ScreenTracker. openScreen is forwarded to trackScreen. The
 * recipe and details methods build destination and argument objects, add the stored screenState,
 * and call navigate on the tracker's host. Of the lifecycle callbacks, only onStart and onStop
 * reach the tracker; the others just reject a null owner.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.navigation.CookingScreen;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ScreenNavigator implements AnalyticsService,
LifecycleCallbacks {
    public final ScreenTracker navigatorDelegate;
    public final ScreenState screenState;
    
    public ScreenNavigator(ScreenState screenState, ScreenTracker tracker) {
        // Only screenState is null-checked here; a null tracker fails later, when a method reads
        // navigatorDelegate.
        screenState.getClass();
        this.navigatorDelegate = tracker;
        this.screenState = screenState;
    }
    
    @Override
    public final TypedHolder getNavigator() {
        return navigatorDelegate.host;
    }
    
    @Override
    public final void openScreen(final CookingScreen screen, String s, String s0, final AnalyticsMappable analyticsMappable, final boolean b, Function0 f0) {
        f0.getClass();
        navigatorDelegate.trackScreen(screen, s, s0, analyticsMappable, b, f0);
    }
    
    @Override
    public final void openRecipe(final AnalyticsMappable analyticsMappable, final AnalyticsMappable analyticsMappable0, final String s, final String s0, final AnalyticsMappable analyticsMappable1, final Mappable mappable, final Map map) {
        analyticsMappable.getClass();
        // RecipeArgs takes the values in its own order: analyticsMappable1 comes ahead of
        // screenState, and the two strings follow screenState.
        navigatorDelegate.host.navigate(new ListDestination(1), new RecipeArgs(analyticsMappable, analyticsMappable0, analyticsMappable1, screenState, s, s0, mappable, map));
    }
    
    @Override
    public final void openWithMappable(final AnalyticsMappable analyticsMappable, final AnalyticsMappable analyticsMappable0, final AnalyticsMappable analyticsMappable1, final Map map, final Mappable mappable) {
        analyticsMappable0.getClass();
        // analyticsMappable0 goes first in DetailsArgs. pushScreen builds the same destination
        // with nulls for the third analytics value, the mappable and the map, and passes a
        // different final int.
        navigatorDelegate.host.navigate(new DetailsDestination(), new DetailsArgs(analyticsMappable0, analyticsMappable, analyticsMappable1, screenState, mappable, map, 48));
    }
    
    public final void pushScreen(final AnalyticsMappable analyticsMappable, final AnalyticsMappable analyticsMappable0) {
        analyticsMappable0.getClass();
        navigatorDelegate.host.navigate(new DetailsDestination(), new DetailsArgs(analyticsMappable0, analyticsMappable, null, screenState, null, null, 244));
    }
    
    @Override
    public final void onCreate(final LifecycleHost lifecycleOwner) {
        lifecycleOwner.getClass();
    }
    
    @Override
    public final void onDestroy(final LifecycleHost lifecycleOwner) {
        lifecycleOwner.getClass();
    }
    
    @Override
    public final void onPause(final LifecycleHost lifecycleOwner) {
        lifecycleOwner.getClass();
    }
    
    @Override
    public final void onResume(final LifecycleHost lifecycleOwner) {
        lifecycleOwner.getClass();
    }
    
    @Override
    public final void onStart(final LifecycleHost lifecycleOwner) {
        lifecycleOwner.getClass();
        // Each start sends one event with false, while stop forwards the owner itself to the
        // tracker.
        navigatorDelegate.sendEvent(false);
    }
    
    @Override
    public final void onStop(final LifecycleHost lifecycleOwner) {
        lifecycleOwner.getClass();
        navigatorDelegate.onStop(lifecycleOwner);
    }
}
