/*
 * Sends delete-account analytics events to EventTracker.INSTANCE, with a nested payload built for
 * each of three event subtypes. A page view creates and stores the PageContext. Tap and module
 * events reuse that context and are dropped when no page view has set it yet, so the page view
 * must be tracked first. Each branch wraps nested blocks in NestedParams and builds a top-level
 * map. It then unwraps the NestedParams values and drops empty top-level entries before sending.
 */
package unnamed;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.context.PageContext;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class AnalyticsEventTracker {
   /**
    * Null until the first page view, so tap and module events that arrive earlier are silently
    * skipped. The field is public, so outside code can also replace or clear it.
    */
   public PageContext pageContext;

   public final void track(DeleteAccountEvent event) {
      // Throws NullPointerException for a null event before any branch is chosen.
      event.getClass();
      if (event instanceof DeleteAccountButtonTap) {
         DeleteAccountButtonTap tap = (DeleteAccountButtonTap) event;
         PageContext context = this.pageContext;
         if (context != null) {
            TapEventType eventType = new TapEventType(1);
            Pair[] pairs = new Pair[2];
            // For taps the eventData block is fixed: the page type and event type are literals,
            // and only the module block depends on the event.
            Pair[] eventData = {new Pair<>("pageType", "delete account"), new Pair<>("type", "tap")};
            NestedParams eventDataParams = new NestedParams(eventData);
            pairs[0] = new Pair<>("eventData", eventDataParams);
            Pair[] module = new Pair[3];
            String name = tap.getName();
            module[0] = new Pair<>("name", name);
            String label = tap.getLabel();
            module[1] = new Pair<>("label", label);
            // The element block nests inside module, giving eventData and module at the top level
            // and element two levels down.
            Pair[] element = new Pair[2];
            element[0] = new Pair<>("name", "button");
            String elementLabel = tap.getElementLabel();
            element[1] = new Pair<>("label", elementLabel);
            NestedParams elementParams = new NestedParams(element);
            module[2] = new Pair<>("element", elementParams);
            NestedParams moduleParams = new NestedParams(module);
            pairs[1] = new Pair<>("module", moduleParams);
            // The top-level map holds exactly the two keys built in pairs, and its nested blocks
            // are still NestedParams wrappers at this point.
            Map map = kotlin.collections.b.e(Arrays.copyOf(pairs, 2));
            // Unwrap pass: each NestedParams value is replaced by its values field and other
            // values pass through unchanged. Entry order is kept, and the target map is presized
            // from the source entry count.
            LinkedHashMap unwrapped = new LinkedHashMap<>(CollectionSizes.mapCapacity(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               Object key = entry.getKey();
               Object value = entry.getValue();
               if (value instanceof NestedParams) {
                  value = ((NestedParams) value).values;
               }
               unwrapped.put(key, value);
            }
            // Filter pass: an entry is dropped when its value is null or is a Map with no entries,
            // and non-Map values are kept. Only top-level values are inspected, so nothing inside
            // a nested block is removed here.
            AbstractMap filtered = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) unwrapped.entrySet()) {
               Object value = entry.getValue();
               if (value != null) {
                  Map nested;
                  if (value instanceof Map) {
                     nested = (Map) value;
                  } else {
                     nested = null;
                  }
                  if (nested == null || !nested.isEmpty()) {
                     filtered.put(entry.getKey(), entry.getValue());
                  }
               }
            }
            // Sent with the context captured above, and the filtered map keeps the
            // eventData-then-module order.
            EventTracker.INSTANCE.trackEvent(context, eventType, filtered);
         }
      } else if (event instanceof DeleteAccountModuleEvent) {
         DeleteAccountModuleEvent moduleEvent = (DeleteAccountModuleEvent) event;
         // Same guard as for taps: without an earlier page view this event is skipped without
         // error.
         PageContext context = this.pageContext;
         if (context != null) {
            ModuleEventType eventType = new ModuleEventType();
            Pair[] pairs = new Pair[2];
            // Module events carry only the page type in eventData, with no type entry, and their
            // module block has name and label but no element.
            Pair[] eventData = {new Pair<>("pageType", "delete account")};
            NestedParams eventDataParams = new NestedParams(eventData);
            pairs[0] = new Pair<>("eventData", eventDataParams);
            Pair[] module = new Pair[2];
            String name = moduleEvent.getName();
            module[0] = new Pair<>("name", name);
            String label = moduleEvent.getLabel();
            module[1] = new Pair<>("label", label);
            NestedParams moduleParams = new NestedParams(module);
            pairs[1] = new Pair<>("module", moduleParams);
            Map map = kotlin.collections.b.e(Arrays.copyOf(pairs, 2));
            // These are the same unwrap and filter passes as in the tap branch, so all three
            // copies must change together if the payload rules change.
            LinkedHashMap unwrapped = new LinkedHashMap<>(CollectionSizes.mapCapacity(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               Object key = entry.getKey();
               Object value = entry.getValue();
               if (value instanceof NestedParams) {
                  value = ((NestedParams) value).values;
               }
               unwrapped.put(key, value);
            }
            AbstractMap filtered = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) unwrapped.entrySet()) {
               Object value = entry.getValue();
               if (value != null) {
                  Map nested;
                  if (value instanceof Map) {
                     nested = (Map) value;
                  } else {
                     nested = null;
                  }
                  if (nested == null || !nested.isEmpty()) {
                     filtered.put(entry.getKey(), entry.getValue());
                  }
               }
            }
            EventTracker.INSTANCE.trackEvent(context, eventType, filtered);
         }
      } else if (event instanceof DeleteAccountPageView) {
         // A page view always creates a fresh PageContext and stores it before sending, so it is
         // never skipped. Every later tap or module event reuses this context until the next page
         // view replaces it.
         PageContext context = this.pageContext = new PageContext();
         PageEventType eventType = new PageEventType();
         Pair[] pairs = new Pair[1];
         Pair[] nativeApp = new Pair[1];
         // The payload is native_app with asset nested inside it, and both asset values are fixed,
         // so nothing is taken from the event itself.
         Pair[] asset = {new Pair<>("section", "privacy settings"), new Pair<>("type", "delete account")};
         NestedParams assetParams = new NestedParams(asset);
         nativeApp[0] = new Pair<>("asset", assetParams);
         NestedParams nativeAppParams = new NestedParams(nativeApp);
         pairs[0] = new Pair<>("native_app", nativeAppParams);
         Map map = kotlin.collections.b.e(Arrays.copyOf(pairs, 1));
         LinkedHashMap unwrapped = new LinkedHashMap<>(CollectionSizes.mapCapacity(map.size()));
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof NestedParams) {
               value = ((NestedParams) value).values;
            }
            unwrapped.put(key, value);
         }
         AbstractMap filtered = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>) unwrapped.entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
               Map nested;
               if (value instanceof Map) {
                  nested = (Map) value;
               } else {
                  nested = null;
               }
               if (nested == null || !nested.isEmpty()) {
                  filtered.put(entry.getKey(), entry.getValue());
               }
            }
         }
         EventTracker.INSTANCE.trackEvent(context, eventType, filtered);
      } else {
         // Reached for any DeleteAccountEvent that is not one of the three subtypes handled above.
         Unreachable.noBranchMatched();
      }

   }
}
