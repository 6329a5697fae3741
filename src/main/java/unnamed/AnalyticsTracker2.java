/*
 * Turns search-screen user actions into analytics events and passes them to a
 * DelegatingAnalyticsTracker. Each handler builds an EventMeta from an event name, an optional
 * label, a screen name and an optional element mapping, sometimes adding a ClickEvent or extras.
 * It then either calls the static DigEventSink.report with this tracker, or calls trackSimpleEvent
 * on the delegate. Generic calls such as logEvent, trackWithParams, showWithFallback and
 * getTracker are forwarded unchanged to the delegate or its eventSink. Of the lifecycle callbacks,
 * only onStart and onStop do anything; both are passed to that eventSink.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

public final class AnalyticsTracker2 implements Tracker, DigEventSink {
   /**
    * Every forwarded call and every track call goes to this delegate or its eventSink; the class
    * holds no other state.
    */
   public final DelegatingAnalyticsTracker delegate;

   public AnalyticsTracker2(DelegatingAnalyticsTracker delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onAutocompleteTapped(String query) {
      // The label carries the raw query and no screen name is set, unlike the recent-search
      // handlers, which name the search screen.
      DigEventSink.report(this, new EventMeta(new EventName("tapAutocomplete", 1), null, new LabelledItem(query), null, null, null, 250), null, null, null, null, null, 126);
   }

   @Override
   public final void logEvent(ClickEvent clickEvent, EventMeta eventMeta, EventExtras extras, Map<String, String> params, Mappable mappable) {
      this.delegate.logEvent(clickEvent, eventMeta, extras, params, mappable);
   }

   @Override
   public final void onTopPickRecipeSuggestionRendered(long recipeId, String topPickText, String screen) {
      // Rendered suggestions go straight to trackSimpleEvent rather than through
      // DigEventSink.report; the recipe id rides on a ClickEvent named recipe, and the caller's
      // screen string becomes the ScreenName.
      FR_Id id = new FR_Id(recipeId);
      EventName name = new EventName("recipe", 0);
      ClickEvent clickEvent = new ClickEvent(name, id, null, null, null, 28);
      EventMeta eventMeta = new EventMeta(new EventName("topPickRecipeSuggestionRendered", 1), null, new LabelledItem(topPickText), new ScreenName(screen), null, null, 242);
      this.delegate.trackSimpleEvent(clickEvent, eventMeta);
   }

   @Override
   public final void onSeeAllResultsClicked() {
      // The element mapping joins the seeAllResults event name with a fixed label, and report also
      // receives a ClickEvent of the same name and a Mappable holding a url pair; the module name
      // marks the suggested search dropdown.
      DigEventSink.report(this, new EventMeta(new EventName("searchSuggestionClick", 1), new ModuleName("suggested_search_dropdown"), null, new ScreenName("search"), new ElementMappable(new EventName("seeAllResults", 1).plus(new LabelledItem("See all results"))), null, 228), new ClickEvent(new EventName("seeAllResults", 0), null, null, null, null, 30), null, null, new Mappable(new Pair("url", "https://recipes.example/search")), null, 92);
   }

   @Override
   public final void onSaveRecipe(long recipeId, String query) {
      EventName name = new EventName("saveRecipe", 1);
      LabelledItem item = new LabelledItem(query);
      ScreenName screen = new ScreenName("search");
      // The element mapping chains the recipe event name with the recipe id, so the saved recipe
      // is identified inside the event's element entry.
      Mappable element = new EventName("recipe", 1).plus(new TrackingEvent.RecipeIdMappable(recipeId)).plus(null);
      ElementMappable elementMappable = new ElementMappable(element);
      DigEventSink.report(this, new EventMeta(name, null, item, screen, elementMappable, null, 226), null, null, null, null, null, 126);
   }

   @Override
   public final void showWithFallback(TrackingTarget target, String label, String value, TrackingEvent event, boolean enabled, Function0<? extends Mappable> mappableProvider) {
      // Skips the delegate itself and goes to its eventSink; mappableProvider is handed on without
      // being called here.
      this.delegate.eventSink.showWithFallback(target, label, value, event, enabled, mappableProvider);
   }

   @Override
   public final void onTopSuggestionsRendered(String questionText) {
      ClickEvent clickEvent = new ClickEvent(new EventName("collection", 0), null, null, null, null, 30);
      // The question text serves as both the label and the screen name, and the ClickEvent names a
      // collection with no id.
      EventMeta eventMeta = new EventMeta(new EventName("topSuggestionsRendered", 1), null, new LabelledItem(questionText), new ScreenName(questionText), null, null, 242);
      this.delegate.trackSimpleEvent(clickEvent, eventMeta);
   }

   @Override
   public final void onDeleteRecentSearch(String query) {
      DigEventSink.report(this, new EventMeta(new EventName("deleteRecentSearch", 1), null, new LabelledItem(query), new ScreenName("search"), null, null, 242), null, null, null, null, null, 126);
   }

   @Override
   public final void onAutosuggestTapped(String autosuggestText) {
      DigEventSink.report(this, new EventMeta(new EventName("tapAutosuggest", 1), null, new LabelledItem(autosuggestText), null, null, null, 250), null, null, null, null, null, 126);
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onSearchTabBarRendered() {
      this.track(null, new EventMeta(new EventName("searchTabBarRendered", 1), null, null, null, null, null, 254));
   }

   @Override
   public final void onKeepExploringTapped(int position, String buttonText) {
      // This is the only handler here that sends EventExtras; the tapped position is wrapped in
      // ItemPosition so the event records which entry was used.
      DigEventSink.report(this, new EventMeta(new EventName("tapKeepExploring", 1), null, new LabelledItem(buttonText), null, null, null, 250), null, null, new EventExtras(new ItemPosition(position), null, null, null, 14), null, null, 110);
   }

   @Override
   public final void trackWithParams(EventMeta eventMeta, ClickEvent clickEvent, String label, String value, EventExtras extras, Mappable mappable, Map<String, String> params) {
      this.delegate.trackWithParams(eventMeta, clickEvent, label, value, extras, mappable, params);
   }

   @Override
   public final void onRecentSearchTapped(String query) {
      DigEventSink.report(this, new EventMeta(new EventName("tapRecentSearch", 1), null, new LabelledItem(query), new ScreenName("search"), null, null, 242), null, null, null, null, null, 126);
   }

   /**
    * Used by onSearchTabBarRendered and onKeepExploringRendered. The other rendered handlers call
    * trackSimpleEvent on the delegate directly, which has the same effect.
    */
   public final void track(ClickEvent clickEvent, EventMeta eventMeta) {
      this.delegate.trackSimpleEvent(clickEvent, eventMeta);
   }

   @Override
   public final void onKeepExploringRendered() {
      this.track(null, new EventMeta(new EventName("keepExploringRendered", 1), null, null, null, null, null, 254));
   }

   @Override
   public final PageTracker getTracker() {
      return this.delegate.eventSink.getTracker();
   }

   @Override
   public final void onSearchTabBarTapped(String tabClicked) {
      DigEventSink.report(this, new EventMeta(new EventName("tapSearchTabBar", 1), null, new LabelledItem(tabClicked), null, null, null, 250), null, null, null, null, null, 126);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      this.delegate.eventSink.onStart(owner);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      this.delegate.eventSink.onStop(owner);
   }

   @Override
   public final void onTopPickRecipeSuggestionTapped(long recipeId, String topPickText, String screen) {
      EventMeta eventMeta = new EventMeta(new EventName("tapTopPickRecipeSuggestion", 1), null, new LabelledItem(topPickText), new ScreenName(screen), null, null, 242);
      FR_Id id = new FR_Id(recipeId);
      EventName name = new EventName("recipe", 0);
      // Unlike the rendered variant, the tap goes through DigEventSink.report, with the recipe id
      // on the ClickEvent and the caller's screen on the EventMeta.
      DigEventSink.report(this, eventMeta, new ClickEvent(name, id, null, null, null, 28), null, null, null, null, 124);
   }

   @Override
   public final void onSearch(String autoSuggestedQuery) {
      // The label is the query string passed in; no screen name or element is set.
      DigEventSink.report(this, new EventMeta(new EventName("search", 1), null, new LabelledItem(autoSuggestedQuery), null, null, null, 250), null, null, null, null, null, 126);
   }
}
