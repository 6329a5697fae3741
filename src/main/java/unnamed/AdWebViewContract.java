/*
 * Declares what an ad web view must offer beyond its two parent interfaces: its context and
 * hosting activity, sizing and orientation, the ad response, loader, version and settings, pause
 * and destroy calls, and registration and lookup of named listeners for JavaScript.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public interface AdWebViewContract extends AdWebViewBase, AdEventSink {

   int getRequestedSize();

   void setWebViewClient(WebViewClientWrapper client);

   void setBackgroundColor(int color);

   ContextHolder3 getAdWebViewDelegate();

   Context getContext();

   Activity getActivity();

   void onPause();

   void destroyWebView();

   AdResponseInfo getAdResponse();

   AdLoaderHandle getAdLoader();

   VersionInfoParcel getVersionInfo();

   void setRequestedOrientation(int orientation);

   String getAdUnitId();

   AdSettingsHolder getAdSettings();

   String getContentUrl();

   void setExpirationTime(long time, boolean flag);

   void setAdSize(int size);

   int getAdHeight();

   PrecacheListener getTagForName(String name);

   /**
    * Takes the same name and listener types that getTagForName looks up by.
    */
   void registerJavascriptInterface(String name, PrecacheListener listener);

   int getMeasuredWidth();

   WebViewClientWrapper getWebViewClient();
}
