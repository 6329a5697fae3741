/*
 * Contract for an ad overlay that handles its own clicks and touches, looks up and registers named
 * views, and exposes the ad's view, tracker, id, JSON data, value maps and video control.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

public interface AdOverlayHolder extends View.OnClickListener, View.OnTouchListener {
  View findViewByName(String viewName);

  View getAdView();

  AdTracker getAdTracker();

  String getAdId();

  Map getClickableViews();

  Map getDeferredValues();

  JSONObject getJsonAttributes();

  JSONObject getJsonParams();

  FrameLayout getOverlayContainer();

  Map getTrackingValues();

  VideoControllerHandle getVideoControllerHandle();

  void registerView(View view, String viewName);
}
