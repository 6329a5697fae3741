/*
 * A background task that pushes a view-hierarchy JSON object to the web views of ad sessions.
 * doInBackground returns null when the JSON equals the last one stored in the shared holder;
 * otherwise it stores the JSON and returns its string. onPostExecute hands that result to
 * onResult. onResult calls setNativeViewHierarchy on the web view of each registered session whose
 * id is in this task's set and whose publisher's lastUpdated is not later than this task's
 * timestamp.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class HierarchyUpdateTask extends PublishTask {
    @Override
    public void onResult(String str) {
        // A null result (unchanged JSON) or an empty string publishes nothing but still reaches
        // super.onResult.
        if (!TextUtils.isEmpty(str)) {
            AdSessionRegistry registry = AdSessionRegistry.instance;
            if (registry != null) {
                for (Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator(); iterator.hasNext();) {
                    AdSession session = (AdSession) iterator.next();
                    if (this.sessionIds.contains(session.sessionId)) {
                        SessionPublisher publisher = session.publisher;
                        // Equal timestamps still publish; the publisher's state is set to 2 before
                        // the web view is called.
                        if (this.timestamp >= publisher.lastUpdated) {
                            publisher.state = 2;
                            WebView webView = publisher.getWebView();
                            WebViewBridge.INSTANCE.callMethod(webView, "setNativeViewHierarchy", new Object[]{str, publisher.sessionId});
                        }
                    }
                }
            }
        }
        super.onResult(str);
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        ValueHolder holder = this.stateHolder;
        JSONObject previous = (JSONObject) holder.value;
        JSONObject current = this.json;
        if (JsonUtils.isEqual(current, previous)) {
            return null;
        }
        holder.value = current;
        return current.toString();
    }

    @Override
    public void onPostExecute(Object obj) {
        onResult((String) obj);
    }

    public HierarchyUpdateTask(ValueHolder holder, HashSet hashSet, JSONObject jSONObject, long j) {
        super(holder, hashSet, jSONObject, j);
    }
}
