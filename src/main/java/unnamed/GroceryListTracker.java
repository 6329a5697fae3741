/*
 * Sends grocery-list analytics events and forwards the shared event-sink interface to a
 * DelegatingAnalyticsTracker. The named track methods funnel into the static trackEvent, which
 * turns its arguments into an EventMeta and a ClickEvent and hands them to
 * DigEventSink.trackWithParamsDefault. Target-event, page-tracker and stop calls go to
 * delegate.eventSink, while start, logging and parameterised tracking go to the delegate itself.
 * The final expanded flag, fixed at construction, decides which view event trackView reports.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

public final class GroceryListTracker implements GroceryListAnalytics, DigEventSink {
   public final DelegatingAnalyticsTracker delegate;
   public final boolean expanded;

   public GroceryListTracker(DelegatingAnalyticsTracker delegate, boolean expanded) {
      this.delegate = delegate;
      this.expanded = expanded;
   }

   // Each set bit of mask leaves the matching argument at its default.
   public static void trackEvent(GroceryListTracker tracker, String eventName, String label, String contentType, Long itemId, String detail, int mask) {
      // Bits 2, 4, 8, 0x10 and 0x20 null out label, module, content type, item id and detail, in
      // that order. The module is "grocery list" whenever bit 4 is clear, whatever the caller
      // passes, and each nulled value becomes a null ItemName, ModuleName, type label or ItemId
      // below.
      String labelValue;
      if ((mask & 2) != 0) {
         labelValue = null;
      } else {
         labelValue = label;
      }

      String moduleValue;
      if ((mask & 4) != 0) {
         moduleValue = null;
      } else {
         moduleValue = "grocery list";
      }

      String typeValue;
      if ((mask & 8) != 0) {
         typeValue = null;
      } else {
         typeValue = contentType;
      }

      Number idValue;
      if ((mask & 0x10) != 0) {
         idValue = null;
      } else {
         idValue = itemId;
      }

      String detailValue = (mask & 0x20) != 0 ? null : detail;
      EventLabel name = new EventLabel(eventName, 1);
      ItemName itemName = labelValue != null ? new ItemName(labelValue) : null;
      ModuleName moduleName = moduleValue != null ? new ModuleName(moduleValue) : null;
      EventMeta eventMeta = new EventMeta(name, null, itemName, moduleName, null, null, 242);
      EventLabel typeLabel = typeValue != null ? new EventLabel(typeValue, 0) : null;
      ItemId id;
      if (idValue != null) {
         // The Long is unboxed only when present, so a null itemId or a set 0x10 bit gives a null
         // ItemId instead of a NullPointerException.
         long longValue = idValue.longValue();
         id = new ItemId(longValue);
      } else {
         id = null;
      }

      DigEventSink.trackWithParamsDefault(tracker, eventMeta, new ClickEvent(typeLabel, id, null, null, null, 28), detailValue, null, null, null, 120);
   }

   @Override
   public final void trackDeleteIngredient(String original, String note) {
      // Mask 20 is 4 + 16, so module and item id are dropped; the ingredient text becomes the
      // label and the note the detail.
      trackEvent(this, "deleteGLIngredient", original, "ingredient", null, note, 20);
   }

   @Override
   public final void trackTargetEvent(TrackingTarget target, String source, String label, TrackingEvent event, boolean immediate, Function0<? extends Mappable> dataProvider) {
      // Target events skip the delegate's own methods and go straight to its eventSink, as
      // getTracker and onStop do.
      this.delegate.eventSink.trackTargetEvent(target, source, label, event, immediate, dataProvider);
   }

   @Override
   public final void trackView(TrackingTarget target) {
      TrackingEvent event;
      // Full-screen versus card event depends only on the final expanded flag, so one tracker
      // always reports the same kind of view.
      if (this.expanded) {
         event = TrackingEvent.GroceryListFullEvent.GROCERY_LIST_FULL_EVENT;
      } else {
         event = TrackingEvent.GroceryListCardEvent.GROCERY_LIST_CARD_EVENT;
      }

      TrackingDefaults.trackTargetEventDefault(this, target, event, null, 54);
   }

   @Override
   public final void trackShare() {
      // Mask 50 is 2 + 16 + 32, clearing label, id and detail, so only the module and the content
      // type remain, both "grocery list".
      trackEvent(this, "tapShare", null, "grocery list", null, null, 50);
   }

   @Override
   public final PageTracker getTracker() {
      return this.delegate.eventSink.pageTracker;
   }

   @Override
   public final void trackEditModeTap() {
      // Mask 62 sets every tested bit, so the event carries only its name, with no label, module,
      // type, id or detail.
      trackEvent(this, "tapGLEditModeButton", null, null, null, null, 62);
   }

   @Override
   public final void logEvent(ClickEvent event, EventMeta eventMeta, EventExtras eventExtras, Map<String, String> params, Mappable data) {
      this.delegate.logEvent(event, eventMeta, eventExtras, params, data);
   }

   /**
    * Only start and stop are passed on; create, destroy, pause and resume have empty bodies.
    */
   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      this.delegate.onStart(owner);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      // Start reaches the delegate but stop reaches its eventSink, so the two halves of the
      // lifecycle go to different objects.
      this.delegate.eventSink.onStop(owner);
   }

   @Override
   public final void trackWithParams(EventMeta eventMeta, ClickEvent event, String detail, String label, EventExtras eventExtras, Mappable data, Map<String, String> params) {
      this.delegate.trackWithParams(eventMeta, event, detail, label, eventExtras, data, params);
   }

   @Override
   public final void trackDeleteRecipe(String recipeUrl, Long originalRecipeId) {
      // Mask 6 is 2 + 4, dropping label and module. The recipe URL becomes the detail and the
      // original recipe id the item id, which stays null when that Long is null.
      trackEvent(this, "deleteGLRecipe", null, "recipe", originalRecipeId, recipeUrl, 6);
   }
}
