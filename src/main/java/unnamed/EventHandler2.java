/*
 * Handles ad events according to kind. Kind 0 forwards named metadata as a Bundle to a listener.
 * Kind 1 invalidates a weakly held presenter's renderer and, behind an experiment flag, resets its
 * controller. Any other kind hides a native ads overlay. The presenter constructor fixes kind 1
 * and holds the presenter only through a WeakReference.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventHandler2 implements EventListener {
   public final int kind;
   public final Object payload;

   public EventHandler2(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   public EventHandler2(AdViewPresenter presenter) {
      this.kind = 1;
      this.payload = new WeakReference<>(presenter);
   }

   @Override
   public final void onEvent(Object target, Map params) {
      switch(this.kind) {
      case 0:
         MetadataListener listener = (MetadataListener)this.payload;
         if (listener != null) {
            String name = (String)params.get("name");
            // A missing name is logged and replaced by an empty string, so the event still goes
            // ahead.
            if (name == null) {
               AdLogger.info("Ad metadata with no name parameter.");
               name = "";
            }

            Bundle bundle = null;
            // The info value is parsed as a JSON string; a parse failure is logged and leaves
            // bundle null.
            if (params.containsKey("info")) {
               try {
                  bundle = JsonConverter.toBundle(new JSONObject((String)params.get("info")));
               } catch (JSONException e) {
                  AdLogger.warn("Failed to convert ad metadata to JSON.", e);
               }
            }

            // With no info, or info that fails to parse, the listener is never called.
            if (bundle == null) {
               AdLogger.error("Failed to convert ad metadata to Bundle.");
               return;
            }

            listener.onAdMetadata(name, bundle);
         }
         break;
      case 1:
         // The presenter may already have been garbage collected; in that case nothing happens.
         AdViewPresenter presenter = (AdViewPresenter)((WeakReference)this.payload).get();
         if (presenter != null) {
            StateController controller = presenter.controller;
            presenter.renderer.invalidate();
            FlagKey flag = ExperimentFlags.resetOnSignalFlag;
            // Whatever the flag's value, the renderer has already been invalidated at this point.
            // A non-empty sccg parameter adds a refreshAll after the resetAll.
            if ((Boolean)FlagRegistry.instance.values.get(flag)) {
               controller.resetAll();
               if (!TextUtils.isEmpty((CharSequence)params.get("sccg"))) {
                  controller.refreshAll();
               }
               break;
            }
         }
         break;
      default:
         OverlayHost host = (OverlayHost)this.payload;
         AdContainer container = (AdContainer)target;
         AdLogger.info("Hiding native ads overlay.");
         // 8 is View.GONE, so the container also stops taking layout space; the host's
         // overlayVisible flag is cleared to match.
         container.getView().setVisibility(8);
         host.state.overlayVisible = false;
         return;
      }

   }
}
