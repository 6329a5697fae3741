/*
 * Background task that serialises a JSONObject of view properties and sends it through the OMID
 * bridge's setNativeViewHierarchy call. It sends only to ad sessions whose ids appear in a set
 * captured at construction. Mode 0 always serialises and, on completion, sends to matching
 * sessions not yet at state 3, moving them to that state. Other modes first compare the JSON with
 * the cache's last state, return null when it is unchanged, and otherwise send to matching
 * sessions and set state 2. Either way, a session updated after this task's timestamp is left
 * alone.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class ViewHierarchyTask extends AsyncTaskBase {
    public final int mode;
    public final JSONObject props;
    public final long timestamp;
    public final HashSet viewTags;

    public ViewHierarchyTask(ViewStateCache task, HashSet rootViews, JSONObject props, long timestamp, int mode) {
        super(task);
        this.mode = mode;
        // Copies the caller's set, so later changes to it do not affect this task.
        this.viewTags = new HashSet(rootViews);
        this.props = props;
        this.timestamp = timestamp;
    }

    public void dispatchNativeHierarchy(String output) {
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            for (Object element : Collections.unmodifiableCollection(registry.sessions)) {
                AdSession session = (AdSession) element;
                if (this.viewTags.contains(session.sessionId)) {
                    NativeBridgeHolder holder = session.statePublisher;
                    // State is set to 3 before the bridge call, and a session already at state 3
                    // is skipped here.
                    if (this.timestamp >= holder.updatedAt && holder.state != 3) {
                        holder.state = 3;
                        SubtitleFactory.SEVEN_INSTANCE.callOmidBridge(holder.getTarget(), "setNativeViewHierarchy", output, holder.adSessionId);
                    }
                }
            }
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        int i = this.mode;
        JSONObject jSONObject = this.props;
        switch (i) {
            case 0:
                return jSONObject.toString();
            default:
                ViewStateCache cache = this.cache;
                // Returning null means no change: identical props produce null, and onProgress
                // ignores null because TextUtils.isEmpty treats it as empty.
                if (JsonDiffUtils.isEqual(jSONObject, (JSONObject) cache.lastState)) {
                    return null;
                }
                // The cache is updated on the background thread, before the result is published.
                cache.lastState = jSONObject;
                return jSONObject.toString();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        switch (i) {
            case 0:
                // Calls super.onProgress rather than this class's onProgress, whose mode-0 branch
                // would dispatch the hierarchy a second time.
                dispatchNativeHierarchy(str);
                super.onProgress(str);
                return;
            default:
                // Modes other than 0 publish through this class's onProgress.
                onProgress(str);
                return;
        }
    }

    @Override // unnamed.AsyncTaskBase
    public final void onProgress(String output) {
        switch (this.mode) {
            case 0:
                dispatchNativeHierarchy(output);
                super.onProgress(output);
                return;
            default:
                if (!TextUtils.isEmpty(output)) {
                    AdSessionRegistry registry = AdSessionRegistry.instance;
                    if (registry != null) {
                        for (Object element : Collections.unmodifiableCollection(registry.sessions)) {
                            AdSession session = (AdSession) element;
                            if (this.viewTags.contains(session.sessionId)) {
                                NativeBridgeHolder holder = session.statePublisher;
                                // Unlike mode 0, there is no state check, so every newer-or-equal
                                // task sends again and sets state 2.
                                if (this.timestamp >= holder.updatedAt) {
                                    holder.state = 2;
                                    SubtitleFactory.SEVEN_INSTANCE.callOmidBridge(holder.getTarget(), "setNativeViewHierarchy", output, holder.adSessionId);
                                }
                            }
                        }
                    }
                }
                super.onProgress(output);
                return;
        }
    }
}
