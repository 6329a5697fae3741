/*
 * Implements AnalyticsService by forwarding screen opening, recipe opening, and lifecycle start
 * and stop to the wrapped ScreenNavigator, partly through its navigatorDelegate. The track methods
 * build nested AnalyticsEvent or Mappable payloads and log them on the navigatorDelegate's holder
 * with an EventChannel: 1 for taps and 2 for video. The getClass() calls act as null checks,
 * throwing NullPointerException before anything is forwarded or logged.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.navigation.CookingScreen;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

public final class CookingAnalyticsTracker implements AnalyticsService {
    public final ScreenNavigator delegate;

    public CookingAnalyticsTracker(ScreenNavigator delegate) {
        this.delegate = delegate;
    }

    @Override
    public void openScreen(CookingScreen cookingScreen, String name, String label, AnalyticsMappable mappable, boolean flag, Function0 onComplete) {
        // Only onComplete is null-checked here; the other arguments pass through unchecked.
        onComplete.getClass();
        delegate.navigatorDelegate.openScreen(cookingScreen, name, label, mappable, flag, onComplete);
    }

    @Override
    public void openWithMappable(AnalyticsMappable first, AnalyticsMappable second, AnalyticsMappable third, Map values, Mappable mappable) {
        second.getClass();
        delegate.openWithMappable(first, second, third, values, mappable);
    }

    /**
     * onCreate, onResume, onPause and onDestroy only null-check the owner; only onStart and onStop
     * reach the delegate.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        owner.getClass();
    }

    public void trackIngredientsTap(String id, String title, long target, boolean tap, ScreenState state) {
        id.getClass();
        title.getClass();
        // A true tap flag yields tapHideIngredients and false yields tapSeeIngredients. id is
        // placed in two spots of the payload, and title is logged under the url key.
        String event = tap ? "tapHideIngredients" : "tapSeeIngredients";
        TypedHolder navigator = delegate.navigatorDelegate.holder;
        EventChannel channel = new EventChannel(1);
        navigator.logMappable(channel, new AnalyticsEvent(new AnalyticsMappable(new AnalyticsMappable(event, 11), null, new AnalyticsMappable(id, 9), null, null, null, 250), new AnalyticsMappable(null, new EventTarget(target, 0), null, new AnalyticsMappable(id, 15), null, 21), null, state, new Mappable(new Pair("url", title)), null, 180));
    }

    @Override
    public TypedHolder getNavigator() {
        return delegate.navigatorDelegate.getNavigator();
    }

    public void trackCardTap(String url, String target, String section, long ingredientId, int title, String subtitle, int count) {
        // url is not passed to this check. title and count are ints wrapped as mappables alongside
        // subtitle.
        Preconditions.requireAllNonNull(target, section, subtitle);
        TypedHolder navigator = delegate.navigatorDelegate.holder;
        EventChannel channel = new EventChannel(1);
        navigator.logMappable(channel, new AnalyticsEvent(new AnalyticsMappable(new AnalyticsMappable("tapCard", 11), null, new AnalyticsMappable(target, 9), new AnalyticsMappable(url, 4), null, null, 242), new AnalyticsMappable(null, new EventTarget(ingredientId, 0), null, new AnalyticsMappable(section, 15), null, 21), new AnalyticsMappable(new AnalyticsMappable(title, 8), new AnalyticsMappable(count, 17), null, subtitle, 4), CardType.CARD, null, null, 240));
    }

    public void trackVideoEvent(String name, String type, String player, long id) {
        // Only type is null-checked. It is logged as video_name, while name goes under event_name,
        // player under player_type and id under content_id.
        type.getClass();
        TypedHolder navigator = delegate.navigatorDelegate.holder;
        EventChannel channel = new EventChannel(2);
        kotlin.Pair[] pairs = new kotlin.Pair[4];
        pairs[0] = new kotlin.Pair("video_name", type);
        pairs[1] = new kotlin.Pair("content_id", id);
        pairs[2] = new kotlin.Pair("player_type", player);
        pairs[3] = new kotlin.Pair("event_name", name);
        navigator.logMappable(channel, new Mappable(pairs));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        owner.getClass();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getClass();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        owner.getClass();
    }

    /**
     * Start and stop are forwarded to the navigatorDelegate after the owner is null-checked.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        owner.getClass();
        delegate.navigatorDelegate.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        owner.getClass();
        delegate.navigatorDelegate.onStop(owner);
    }

    @Override
    public void openRecipe(AnalyticsMappable first, AnalyticsMappable second, String name, String label, AnalyticsMappable third, Mappable mappable, Map values) {
        // Only first is null-checked before the call goes to the delegate's openRecipe.
        first.getClass();
        delegate.openRecipe(first, second, name, label, third, mappable, values);
    }
}
