/*
 * Adapts a ScreenNavigator to the analytics, lifecycle and cooking-event interfaces.
 * logScreenEvent, getSession, logEventWithParams and logEvent forward their arguments to the
 * navigator or its navigatorDelegate. onStart and onStop are passed to navigatorDelegate, while
 * the other lifecycle methods only check the owner for null. The card and folder methods build
 * AnalyticsMappable payloads themselves and send them through AnalyticsService's static helpers,
 * with this object as the service.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.navigation.CookingScreen;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

public final class CookingAnalyticsLogger implements AnalyticsService, LifecycleCallbacks, CookingEventSink {

   public final ScreenNavigator delegate;

   public CookingAnalyticsLogger(ScreenNavigator delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void logScreenEvent(CookingScreen screenName, String pageTypeName, String referrerName, AnalyticsMappable pageData, boolean remove, Function0 screenSetup) {
      // getClass() serves as a null check: a null screenSetup throws NullPointerException before
      // anything is forwarded.
      screenSetup.getClass();
      this.delegate.navigatorDelegate.openScreen(screenName, pageTypeName, referrerName, pageData, remove, screenSetup);
   }

   @Override
   public final void logEventWithParams(AnalyticsMappable label, AnalyticsMappable category, AnalyticsMappable action, Map containerAnalyticsMeta, Mappable mappable) {
      category.getClass();
      this.delegate.openWithMappable(label, category, action, containerAnalyticsMeta, mappable);
   }

   @Override
   public final TypedHolder getSession() {
      return this.delegate.navigatorDelegate.getNavigator();
   }

   public final void logCardRendered(String cardType, Uri targetUrl, String pageTypeName, String referrerName, Map link, int columnIndex, int cardCount, String resolvedCardType) {
      cardType.getClass();
      targetUrl.getClass();
      // The card type goes into the event payload, while the page payload here is built only from
      // null values.
      AnalyticsMappable event = new AnalyticsMappable(new AnalyticsMappable("cardRendered", 11), null, new AnalyticsMappable(cardType, 9), new AnalyticsMappable((String) null, 4), null, null, 242);
      AnalyticsMappable pageData = new AnalyticsMappable(null, null, new AnalyticsMappable((String) null, 13), new AnalyticsMappable((String) null, 15), null, 19);
      // The URL is reported without its query, so a target ending in ?id=5 is logged without that
      // part.
      String replace = targetUrl.buildUpon().clearQuery().build().toString();
      // The column index and card count go into the target payload along with the stripped URL.
      AnalyticsMappable target = new AnalyticsMappable(new AnalyticsMappable(columnIndex, 8), new AnalyticsMappable(cardCount, 17), null, replace, 4);
      AnalyticsService.sendEvent(this, pageData, event, target, null, 16);
   }

   @Override
   public final void onCreate(LifecycleOwner lifecycleOwner) {
      lifecycleOwner.getClass();
   }

   public final void logUserFolderOpened(String folderType, String folderId) {
      // A null folderId leaves that slot null instead of building a payload from it, and the event
      // label is fixed as user folder.
      AnalyticsService.sendEventWithDefaults(this, new AnalyticsMappable(new AnalyticsMappable(folderType, 11), null, folderId != null ? new AnalyticsMappable(folderId, 9) : null, new AnalyticsMappable("user folder", 4), null, null, 226), null, null, null, null, null, 126);
   }

   @Override
   public final void onResume(LifecycleOwner lifecycleOwner) {
      lifecycleOwner.getClass();
   }

   @Override
   public final void onDestroy(LifecycleOwner lifecycleOwner) {
      lifecycleOwner.getClass();
   }

   public final void logCardTapped(String channelType, Uri targetUrl, String pageTypeName, String referrerName, long durationMillis, Map link, int columnSpan, int rowPositon) {
      channelType.getClass();
      targetUrl.getClass();
      // The tap duration in milliseconds is wrapped twice in EventTarget for the event and once
      // for the page payload.
      AnalyticsMappable event = new AnalyticsMappable(new AnalyticsMappable("tapCard", 11), null, new AnalyticsMappable(channelType, 9), new AnalyticsMappable((String) null, 4), new EventTarget(new EventTarget(durationMillis, 7)), null, 226);
      AnalyticsMappable pageData = new AnalyticsMappable(new AnalyticsMappable("recipe", 0), new EventTarget(durationMillis, 0), new AnalyticsMappable((String) null, 13), new AnalyticsMappable((String) null, 15), null, 16);
      // Unlike logCardRendered, this method uses the full URL, query included.
      AnalyticsMappable target = new AnalyticsMappable(new AnalyticsMappable(columnSpan, 8), new AnalyticsMappable(rowPositon, 17), null, targetUrl.toString(), 4);
      Pair[] pairArr = new Pair[1];
      String uri = targetUrl.toString();
      // The same full URL is also attached as a url pair in a Mappable sent with the event.
      pairArr[0] = new Pair("url", uri);
      AnalyticsService.sendEventWithDefaults(this, event, pageData, null, target, new Mappable(pairArr), null, 12);
   }

   @Override
   public final void onPause(LifecycleOwner lifecycleOwner) {
      lifecycleOwner.getClass();
   }

   @Override 
   public final void onStart(LifecycleOwner lifecycleOwner) {
      lifecycleOwner.getClass();
      // Only onStart and onStop reach the navigator; the other lifecycle callbacks do nothing
      // beyond the null check.
      this.delegate.navigatorDelegate.onStart(lifecycleOwner);
   }

   @Override
   public final void onStop(LifecycleOwner lifecycleOwner) {
      lifecycleOwner.getClass();
      this.delegate.navigatorDelegate.onStop(lifecycleOwner);
   }

   @Override
   public final void logEvent(AnalyticsMappable id, AnalyticsMappable event, String type, String property, AnalyticsMappable pageData, Mappable mappable, Map interceptHeaders) {
      id.getClass();
      // id is null-checked first, then every argument goes unchanged to openRecipe.
      this.delegate.openRecipe(id, event, type, property, pageData, mappable, interceptHeaders);
   }
}
