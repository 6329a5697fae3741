/*
 * Declares what a WebView provider boundary exposes: wrapping a given WebView in a provider
 * object, getters for the profile store and statics objects, and the array of supported feature
 * names.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewFactoryBoundary {
   WebViewProviderBoundaryInterface createWebView(WebView p0);

   ProfileStoreBoundaryInterface getProfileStore();

   StaticsBoundaryInterface getStatics();

   String[] getSupportedFeatures();
}
