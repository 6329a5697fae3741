/*
 * Turns screen, card, carousel, collection and recipe interactions into analytics calls, and
 * forwards them and lifecycle callbacks to the ScreenNavigator held in delegate. trackScreen,
 * getSession and onStop go through delegate.navigatorDelegate; trackEvent and trackCardRendered
 * call delegate.openWithMappable; logEvent calls delegate.openRecipe; onStart calls
 * delegate.onStart. The other track methods build nested AnalyticsMappable descriptions of the
 * event and its target, and for some its position. They pass these to the static defaults on
 * AnalyticsService together with this tracker. onCreate, onResume, onPause and onDestroy only
 * reject a null owner.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.navigation.CookingScreen;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class EventTracker implements TrackingApi, AnalyticsService {
    /**
     * Every forwarding method reaches the navigator through this field, which is set once in the
     * constructor.
     */
    public final ScreenNavigator delegate;

    public EventTracker(ScreenNavigator screenNavigator) {
        this.delegate = screenNavigator;
    }

    @Override
    public final void trackScreen(CookingScreen cookingScreen, String route, String origin, AnalyticsMappable pageContext, boolean popCurrent, Function0 transition) {
        // getClass() is used only as a null check: a null transition throws NullPointerException
        // before navigation starts.
        transition.getClass();
        delegate.navigatorDelegate.startNavigation(cookingScreen, route, origin, pageContext, popCurrent, transition);
    }

    @Override
    public final void trackEvent(AnalyticsMappable target, AnalyticsMappable event, AnalyticsMappable context, Map extras, Mappable attributes) {
        // Only event is null-checked; target, context, extras and attributes are forwarded as
        // given, nulls included.
        event.getClass();
        delegate.openWithMappable(target, event, context, extras, attributes);
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
        owner.getClass();
    }

    @Override
    public final TypedHolder getSession() {
        // Returns the navigator delegate's session field directly, so callers see whatever that
        // object holds at call time.
        return delegate.navigatorDelegate.session;
    }

    /**
     * Records that a card was shown. The event carries the card key and section, the target
     * carries the title and section id, and the position carries rank, total and the parent URI
     * without its query. cardKey and parentUri must be non-null.
     */
    public final void trackCardRendered(String cardKey, Uri parentUri, String sectionId, String title, Map extras, int rank, int total, String targetUri) {
        cardKey.getClass();
        parentUri.getClass();
        AnalyticsMappable renderedEvent = new AnalyticsMappable(new AnalyticsMappable("cardRendered", 11), null, new AnalyticsMappable(cardKey, 9), new AnalyticsMappable(sectionId, 4), null, null, 242);
        AnalyticsMappable cardTarget = new AnalyticsMappable(null, null, new AnalyticsMappable(title, 13), new AnalyticsMappable(sectionId, 15), null, 19);
        // clearQuery drops the query string, so the same parent page reached with different query
        // parameters reports one path.
        String parentPath = parentUri.buildUpon().clearQuery().build().toString();
        AnalyticsMappable rankValue = new AnalyticsMappable(rank, 8);
        AnalyticsMappable totalValue = new AnalyticsMappable(total, 17);
        AnalyticsMappable position = new AnalyticsMappable(rankValue, totalValue, null, parentPath, 4);
        // The uri attribute is sent only when targetUri is non-null; otherwise attributes is null.
        Mappable attributes = targetUri != null ? new Mappable(new Pair("uri", targetUri)) : null;
        delegate.openWithMappable(cardTarget, renderedEvent, position, extras, attributes);
    }

    /**
     * Records that a carousel was shown. collectionId serves as the target id, the block value and
     * the section value. rank and total are nested as parent_collection_index, then carousel_rank,
     * then a map of rank and total.
     */
    public final void trackCarouselRendered(String collectionId, String title, Map extras, int rank, int total) {
        AnalyticsMappable titleValue = new AnalyticsMappable(title, 13);
        AnalyticsMappable idValue = new AnalyticsMappable(collectionId, 15);
        AnalyticsMappable carouselTarget = new AnalyticsMappable(null, null, titleValue, idValue, null, 19);
        AnalyticsMappable eventName = new AnalyticsMappable("carouselRendered", 11);
        AnalyticsMappable blockValue = new AnalyticsMappable(collectionId, 9);
        AnalyticsMappable sectionValue = new AnalyticsMappable(collectionId, 4);
        Pair[] indexPairs = new Pair[1];
        Pair[] rankPairs = new Pair[1];
        Pair[] positionPairs = new Pair[2];
        Integer rankBoxed = rank;
        positionPairs[0] = new Pair<>("rank", rankBoxed);
        Integer totalBoxed = total;
        positionPairs[1] = new Pair<>("total", totalBoxed);
        // Innermost map of the nesting; for example rank 2 of 5 gives rank=2, total=5 under
        // carousel_rank.
        Mappable position = new Mappable(positionPairs);
        rankPairs[0] = new Pair<>("carousel_rank", position);
        AnalyticsMappable rankValue = new AnalyticsMappable(rankPairs, 3);
        indexPairs[0] = new Pair<>("parent_collection_index", rankValue);
        AnalyticsMappable indexValue = new AnalyticsMappable(indexPairs, 14);
        AnalyticsMappable details = new AnalyticsMappable(null, null, null, null, indexValue, 15);
        AnalyticsService.trackEventDefault(this, carouselTarget, new AnalyticsMappable(eventName, null, blockValue, sectionValue, null, details, 114), null, extras, 20);
    }

    /**
     * collectionName is not null-checked; it becomes the target's title under the collection
     * target type.
     */
    public final void trackTapCollection(String collectionName) {
        AnalyticsService.logEventDefault(this, new AnalyticsMappable(new AnalyticsMappable("tapCollection", 11), null, null, null, null, null, 254),
                new AnalyticsMappable(new AnalyticsMappable("collection", 0), null, new AnalyticsMappable(collectionName, 13), null, null, 26), null, null, null, null, 124);
    }

    @Override
    public final void onResume(LifecycleHost owner) {
        owner.getClass();
    }

    /**
     * collectionId must be null or a decimal long, because Long.parseLong throws
     * NumberFormatException otherwise; a null id sends no target id. The event uses the
     * carouselRendered name with the card key and the default section.
     */
    public final void trackCollectionRendered(String cardKey, String collectionId, Map extras) {
        cardKey.getClass();
        AnalyticsMappable targetType = new AnalyticsMappable("collection", 0);
        EventTarget target = collectionId != null ? new EventTarget(Long.parseLong(collectionId), 0) : null;
        AnalyticsService.trackEventDefault(this, new AnalyticsMappable(targetType, target, null, null, null, 28),
                new AnalyticsMappable(new AnalyticsMappable("carouselRendered", 11), null, new AnalyticsMappable(cardKey, 9), AnalyticsDefaults.section, null, null, 242), null, extras, 20);
    }

    /**
     * The title is attached only when non-null; the event uses the default section.
     */
    public final void trackSaveRecipe(long recipeId, String title) {
        AnalyticsMappable saveEvent = new AnalyticsMappable(new AnalyticsMappable("saveRecipe", 11), null, null, AnalyticsDefaults.section, null, null, 246);
        EventTarget recipeTarget = new EventTarget(recipeId, 0);
        AnalyticsMappable titleValue = title != null ? new AnalyticsMappable(title, 13) : null;
        AnalyticsService.logEventDefault(this, saveEvent, new AnalyticsMappable(null, recipeTarget, titleValue, null, null, 25), null, null, null, null, 124);
    }

    /**
     * Sends the same saveRecipe event as trackSaveRecipe, but with a fixed recently viewed section
     * and no title.
     */
    public final void trackSaveRecentlyViewed(long recipeId) {
        AnalyticsService.logEventDefault(this, new AnalyticsMappable(new AnalyticsMappable("saveRecipe", 11), null, null, new AnalyticsMappable("recently viewed", 4), null, null, 246),
                new AnalyticsMappable(null, new EventTarget(recipeId, 0), null, null, null, 29), null, null, null, null, 124);
    }

    /**
     * Records a card tap on a recipe. recipeId appears twice, wrapped inside the event and as the
     * recipe target; cardKey and parentUri must be non-null.
     */
    public final void trackTapCard(String cardKey, Uri parentUri, String sectionId, String title, long recipeId, Map extras, int rank, int total) {
        cardKey.getClass();
        parentUri.getClass();
        AnalyticsMappable eventName = new AnalyticsMappable("tapCard", 11);
        AnalyticsMappable blockValue = new AnalyticsMappable(cardKey, 9);
        AnalyticsMappable sectionValue = new AnalyticsMappable(sectionId, 4);
        EventTarget repeatTarget = new EventTarget(recipeId, 7);
        EventTarget wrappedTarget = new EventTarget(repeatTarget);
        AnalyticsMappable tapCard = new AnalyticsMappable(eventName, null, blockValue, sectionValue, wrappedTarget, null, 226);
        EventTarget recipeTarget = new EventTarget(recipeId, 0);
        AnalyticsMappable targetType = new AnalyticsMappable("recipe", 0);
        AnalyticsMappable titleValue = new AnalyticsMappable(title, 13);
        AnalyticsMappable idValue = new AnalyticsMappable(sectionId, 15);
        AnalyticsMappable recipe = new AnalyticsMappable(targetType, recipeTarget, titleValue, idValue, null, 16);
        // Unlike trackCardRendered, this keeps the full URI including its query, and sends it
        // again as the url attribute.
        String parentPath = parentUri.toString();
        AnalyticsMappable rankValue = new AnalyticsMappable(rank, 8);
        AnalyticsMappable totalValue = new AnalyticsMappable(total, 17);
        AnalyticsMappable position = new AnalyticsMappable(rankValue, totalValue, null, parentPath, 4);
        Pair[] pairs = new Pair[1];
        String url = parentUri.toString();
        pairs[0] = new Pair<>("url", url);
        AnalyticsService.logEventDefault(this, tapCard, recipe, null, position, new Mappable(pairs), extras, 12);
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
        owner.getClass();
    }

    @Override
    public final void onPause(LifecycleHost owner) {
        owner.getClass();
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        owner.getClass();
        // Only onStart and onStop forward to the navigator; the other lifecycle callbacks do
        // nothing beyond the null check.
        this.delegate.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleHost owner) {
        owner.getClass();
        this.delegate.navigatorDelegate.onStop(owner);
    }

    @Override
    public final void logEvent(AnalyticsMappable event, AnalyticsMappable target, String actionLabel, String actionValue, AnalyticsMappable context, Mappable mappable, Map extras) {
        // Routed to openRecipe rather than openWithMappable; only event is null-checked.
        event.getClass();
        this.delegate.openRecipe(event, target, actionLabel, actionValue, context, mappable, extras);
    }
}
