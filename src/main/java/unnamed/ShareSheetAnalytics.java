/*
 * Turns recipe-detail and share-sheet actions into analytics events for a
 * DelegatingAnalyticsTracker. Most action methods call one of two helpers with a fixed event name.
 * logRendered sends an impression straight to the delegate's page tracker, and logTap sends a
 * click carrying a RecipeRef through DigEventSink.trackClick. Some methods build click metadata
 * inline and store the recipe id under the key recipeId, and logShareSheetEvent builds an
 * interaction from the share-sheet enums. The other overrides pass generic tracking, the page
 * tracker and the start and stop lifecycle calls on to the delegate or its event sink.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsElementNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions;
import com.peltador.cooking.navigation.RecipeDetailScreen;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ShareSheetAnalytics implements DigEventSink, RecipeDetailActions {
   /**
    * The only field; impressions and interactions go to its eventSink.tracker, and the forwarding
    * methods call this delegate or its eventSink.
    */
   public final DelegatingAnalyticsTracker delegate;

   public ShareSheetAnalytics(DelegatingAnalyticsTracker delegatingAnalyticsTracker) {
      this.delegate = delegatingAnalyticsTracker;
   }

   // Bits of mask mark arguments that fall back to null: 2 for the event, 4 for the label.
   public static void logRendered(ShareSheetAnalytics analytics, String name, RecipeDetailActions.DetailEvent event, String label, int mask) {
      LabelledItem noLabel = null;
      // Example: mask 6 sets both bits, so the event and the label are ignored; mask 4 drops only
      // the label; mask 2 drops only the event.
      RecipeDetailActions.DetailEvent detailEvent = (mask & 2) != 0 ? null : event;
      String labelText;
      if ((mask & 4) != 0) {
         labelText = null;
      } else {
         labelText = label;
      }
      PageTracker tracker = analytics.delegate.eventSink.tracker;
      EventKind.Impression kind = new EventKind.Impression();
      EventName2 eventName = new EventName2(name, 1);
      // A LabelledItem is made only for a non-null label; otherwise the label slot of EventMeta
      // stays null.
      LabelledItem labelledItem = labelText != null ? new LabelledItem(labelText) : noLabel;
      EventMeta meta = new EventMeta(eventName, null, labelledItem, detailEvent, null, null, 242);
      // The impression goes straight to the page tracker, not through DigEventSink.trackClick.
      tracker.trackEvent(kind, new ImpressionEvent(meta, null, null, EventOrigin.DEFAULT, null, null, 244));
   }

   // Bit 4 of mask makes the event fall back to null.
   public static void logTap(ShareSheetAnalytics analytics, long recipeId, String name, RecipeDetailActions.DetailEvent event, int mask) {
      // Mask 60 is 32+16+8+4 and so sets bit 4, which drops the event; mask 56 leaves bit 4 clear
      // and keeps the event argument.
      RecipeDetailActions.DetailEvent detailEvent = (mask & 4) != 0 ? null : event;
      EventName2 eventName = new EventName2(name, 1);
      EventMeta meta = new EventMeta(eventName, null, null, detailEvent, null, null, 242);
      // The recipe id travels as a RecipeRef on the ClickEvent, not in the metadata's element map.
      RecipeRef recipeRef = new RecipeRef(recipeId);
      DigEventSink.trackClick(analytics, meta, new ClickEvent(null, recipeRef, null, null, null, 17), null, null, null, null, 124);
   }

   /**
    * Logs a topNoteRendered impression with no event or label.
    */
   @Override
   public final void showShareSheet() {
      logRendered(this, "topNoteRendered", null, null, 6);
   }

   /**
    * Attach, resume, pause and destroy do nothing here; only start and stop reach the delegate's
    * event sink.
    */
   @Override
   public final void onViewAttached(LifecycleHost owner) {
   }

   /**
    * Logs a tapGotIt click for the recipe id; mask 60 means no event object.
    */
   @Override
   public final void saveRecipe(long recipeId) {
      logTap(this, recipeId, "tapGotIt", null, 60);
   }

   @Override
   public final void showRatingPrompt() {
      logRendered(this, "rateRecipeRendered", null, null, 6);
   }

   /**
    * Passed unchanged to the delegate's logEvent.
    */
   @Override
   public final void trackScreenEvent(ClickEvent click, EventMeta meta, EventExtras extras, Map<String, String> map, Mappable mappable) {
      this.delegate.logEvent(click, meta, extras, map, mappable);
   }

   /**
    * Tracks the recipe page screen with RecipeDetailPage combined by plus with a RecipeId event,
    * plus a RecipeIdSupplier for the same id.
    */
   @Override
   public final void trackRecipeScreen(RecipeDetailScreen screen, long recipeId) {
      ScreenTracking.trackScreen(this, screen, TrackingEvent.RecipeDetailPage.INSTANCE.plus(new TrackingEvent.RecipeId(recipeId)), new RecipeIdSupplier(recipeId), 22);
   }

   /**
    * Mask 4 keeps the caller's event and drops the label, so the groceryListButtonRendered
    * impression is tied to that event.
    */
   @Override
   public final void trackEvent(RecipeDetailActions.DetailEvent event) {
      logRendered(this, "groceryListButtonRendered", event, null, 4);
   }

   @Override
   public final void removeRecipe(long recipeId) {
      // Logs a tapNotesButton click with no event object.
      logTap(this, recipeId, "tapNotesButton", null, 60);
   }

   /**
    * Built inline so that the gift click carries ScreenName("Android") in the event slot and the
    * recipe id under recipeId; pinRecipe does the same with the name tapGifted.
    */
   @Override
   public final void addToGroceryList(long recipeId) {
      DigEventSink.trackClick(this,
            new EventMeta(new EventName2("gift", 1), null, null, new ScreenName("Android"),
            new ElementMappable(new Mappable(new Pair("recipeId", Long.valueOf(recipeId)))), null, 230), null, null, null, null, null,
            126);
   }

   /**
    * Passed unchanged to the delegate's event sink.
    */
   @Override
   public final void trackingEvent(TrackingTarget target, String s, String s1, TrackingEvent event, boolean z, Function0<? extends Mappable> function) {
      this.delegate.eventSink.trackingEvent(target, s, s1, event, z, function);
   }

   @Override
   public final void unsaveRecipe(long recipeId) {
      logTap(this, recipeId, "tapNutrition", null, 60);
   }

   @Override
   public final void hideLoading() {
      logRendered(this, "groceryIntegrationButton", null, null, 6);
   }

   /**
    * Inline tapGroceryIntegrationButton click with the recipe id in the element map and no event
    * object; toggleFavorite and sendFeedback build the same shape under other names.
    */
   @Override
   public final void updateSaveState(long recipeId) {
      DigEventSink.trackClick(this,
            new EventMeta(new EventName2("tapGroceryIntegrationButton", 1), null, null, null,
            new ElementMappable(new Mappable(new Pair("recipeId", Long.valueOf(recipeId)))), null, 238), null, null, null, null, null,
            126);
   }

   @Override
   public final void showError() {
      logRendered(this, "substitutionsButtonRendered", null, null, 6);
   }

   @Override
   public final void showToast(String text) {
      // Mask 2 drops the event but keeps text, so the giveRecipeModal impression carries text as
      // its label; a null text still gives no label.
      logRendered(this, "giveRecipeModal", null, text, 2);
   }

   @Override
   public final void logShareSheetEvent(ShareSheetDIGEventsModuleNames digEventsModuleNames, ShareSheetDIGEventsContexts digEventsContexts,
         ShareSheetDIGEventsRegions digEventsRegions, ShareSheetDIGEventsElementNames digEventsElementNames,
         ShareSheetDIGEventsEventDataType digEventsDataType) {
      PageTracker tracker = this.delegate.eventSink.tracker;
      // Unlike logRendered, this sends an Interaction kind.
      EventKind.Interaction kind = new EventKind.Interaction();
      // The module name is read without a null check, so a null module argument throws
      // NullPointerException; the value becomes the event name.
      String moduleName = digEventsModuleNames.getValue();
      EventName2 eventName = new EventName2(moduleName, 1);
      String noDataType = null;
      // A null context gives a ScreenName holding null, while a null region or element becomes an
      // empty string below.
      String contextName = digEventsContexts != null ? digEventsContexts.getValue() : null;
      ScreenName screenName = new ScreenName(contextName);
      String regionName;
      if (digEventsRegions != null) {
         regionName = digEventsRegions.getValue();
      } else {
         regionName = null;
      }
      String empty = "";
      String region = regionName == null ? "" : regionName;
      RegionName regionValue = new RegionName(region);
      String elementName;
      if (digEventsElementNames != null) {
         elementName = digEventsElementNames.getValue();
      } else {
         elementName = null;
      }
      String element = elementName != null ? elementName : empty;
      // The element name goes into the element map as a single pair under "name".
      Pair[] pairs = {new Pair<>("name", element)};
      Mappable mappable = new Mappable(pairs);
      ElementMappable elementMappable = new ElementMappable(mappable);
      EventMeta meta = new EventMeta(eventName, regionValue, null, screenName, elementMappable, null, 228);
      // A null data type is passed on as null.
      String dataType = digEventsDataType != null ? digEventsDataType.getValue() : noDataType;
      EventOrigin origin = EventOrigin.DEFAULT;
      tracker.trackEvent(kind, new InteractionEvent(meta, null, origin, dataType, null, null, 230));
   }

   @Override
   public final void showRecipeSaved(long recipeId) {
      // Logs the same openGroceryList name as openGroceryList, but mask 56 attaches ToastEvent
      // instead of OpenGroceryListEvent.
      logTap(this, recipeId, "openGroceryList", RecipeDetailActions.ToastEvent.INSTANCE, 56);
   }

   @Override
   public final void onResume(LifecycleHost owner) {
   }

   @Override
   public final void showLoading() {
      logRendered(this, "cookedButtonRendered", null, null, 6);
   }

   @Override
   public final void openRecipeCard(long recipeId) {
      logTap(this, recipeId, "tapShare", null, 60);
   }

   @Override
   public final void showGroceryPrompt(long recipeId) {
      // Mask 56 keeps AddGroceryListEvent on the addGroceryList click.
      logTap(this, recipeId, "addGroceryList", RecipeDetailActions.AddGroceryListEvent.INSTANCE, 56);
   }

   @Override
   public final void trackRawEvent(EventMeta meta, ClickEvent click, String s, String s1, EventExtras extras, Mappable mappable, Map<String, String> map) {
      // Passed unchanged to the delegate's trackWithParams.
      this.delegate.trackWithParams(meta, click, s, s1, extras, mappable, map);
   }

   @Override
   public final void showNote(long recipeId, String unit) {
      // Click named tapUnitMenu with the unit string as its label and the recipe id in the element
      // map.
      EventName2 eventName = new EventName2("tapUnitMenu", 1);
      ElementMappable element = new ElementMappable(new Mappable(new Pair("recipeId", Long.valueOf(recipeId))));
      LabelledItem label = new LabelledItem(unit);
      DigEventSink.trackClick(this, new EventMeta(eventName, null, label, null, element, null, 234), null, null, null, null, null, 126);
   }

   @Override
   public final void logRecipeEvent(long recipeId, RecipeDetailActions.DetailEvent event) {
      // Mask 56 keeps the caller's event on the saveRecipe click; a null event stays null.
      logTap(this, recipeId, "saveRecipe", event, 56);
   }

   @Override
   public final void hideNote() {
      logRendered(this, "nutritionButtonRendered", null, null, 6);
   }

   @Override
   public final void refreshRecipe() {
      logRendered(this, "tipsRendered", null, null, 6);
   }

   @Override
   public final void openGroceryList(long recipeId) {
      logTap(this, recipeId, "openGroceryList", RecipeDetailActions.OpenGroceryListEvent.INSTANCE, 56);
   }

   @Override
   public final PageTracker getPageTracker() {
      // Goes through the sink's getPageTracker method, while logRendered and logShareSheetEvent
      // read its tracker field directly.
      return this.delegate.eventSink.getPageTracker();
   }

   @Override
   public final void showShareLink() {
      // Click named tapGiftModal that carries GiveRecipeModalEvent and no recipe id.
      DigEventSink.trackClick(this, new EventMeta(new EventName2("tapGiftModal", 1), null, null, RecipeDetailActions.GiveRecipeModalEvent.INSTANCE, null, null, 246), null, null, null, null,
            null, 126);
   }

   @Override
   public final void removeFromCollection(long recipeId) {
      logTap(this, recipeId, "tapByline", null, 60);
   }

   @Override
   public final void hideSheet() {
      logRendered(this, "ingredientsRendered", null, null, 6);
   }

   @Override
   public final void showEmptyState() {
      logRendered(this, "groceryListToastRendered", null, null, 6);
   }

   @Override
   public final void showPreparation() {
      logRendered(this, "preparationRendered", null, null, 6);
   }

   @Override
   public final void retryLoad() {
      logRendered(this, "metricRulerRendered", null, null, 6);
   }

   @Override
   public final void onDestroy(LifecycleHost owner) {
   }

   @Override
   public final void onPause(LifecycleHost owner) {
   }

   @Override
   public final void onStart(LifecycleHost owner) {
      // Start and stop are forwarded unchanged to the delegate's event sink.
      this.delegate.eventSink.onStart(owner);
   }

   @Override
   public final void onStop(LifecycleHost owner) {
      this.delegate.eventSink.onStop(owner);
   }

   @Override
   public final void openSubscriptionPrompt(long recipeId) {
      // Logs a playVideo click; like the other mask-60 taps, it carries no event.
      logTap(this, recipeId, "playVideo", null, 60);
   }

   @Override
   public final void markRecipeViewed(long recipeId) {
      logTap(this, recipeId, "tapCooked", null, 60);
   }

   @Override
   public final void toggleFavorite(long recipeId) {
      DigEventSink.trackClick(this,
            new EventMeta(new EventName2("tapMetricRuler", 1), null, null, null,
            new ElementMappable(new Mappable(new Pair("recipeId", Long.valueOf(recipeId)))), null, 238), null, null, null, null, null,
            126);
   }

   @Override
   public final void scrollToSection(long recipeId) {
      logTap(this, recipeId, "tapSubstitutions", null, 60);
   }

   @Override
   public final void sendFeedback(long recipeId) {
      DigEventSink.trackClick(this,
            new EventMeta(new EventName2("tapSendFeedback", 1), null, null, null,
            new ElementMappable(new Mappable(new Pair("recipeId", Long.valueOf(recipeId)))), null, 238), null, null, null, null, null,
            126);
   }

   @Override
   public final void pinRecipe(long recipeId) {
      DigEventSink.trackClick(this,
            new EventMeta(new EventName2("tapGifted", 1), null, null, new ScreenName("Android"),
            new ElementMappable(new Mappable(new Pair("recipeId", Long.valueOf(recipeId)))), null, 230), null, null, null, null, null,
            126);
   }
}
