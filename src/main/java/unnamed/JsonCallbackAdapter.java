/*
 * Bridges a JSON response callback to a DelegatingTask. A response completes the task, and an
 * error string fails it with a zzbso exception.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbso;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonResponseCallback {
    public final DelegatingTask callback;

    public JsonCallbackAdapter(final AdRequestHandler skew, final DelegatingTask callback) {
        this.callback = callback;
    }

    @Override
    public final void onJsonResponse(final JSONObject json) {
        try {
            // lets the JSONException handler below compile
            if (false) {
                throw (JSONException) null;
            }
            // An IllegalStateException from complete is caught and dropped, so the task is left as
            // it stands. A JSONException fails the task instead.
            this.callback.complete(json);
        } catch (final IllegalStateException e) {
        } catch (final JSONException e) {
            this.callback.fail(e);
        }
    }

    @Override
    public final void onError(final String error) {
        try {
            // A null error builds zzbso with no arguments; otherwise the message is passed in.
            // Either way the task fails, and an IllegalStateException from fail is dropped.
            if (error == null) {
                DelegatingTask delegatingTask = this.callback;
                zzbso dataException = new zzbso();
                delegatingTask.fail(dataException);
                return;
            }
            DelegatingTask delegatingTask2 = this.callback;
            zzbso dataException2 = new zzbso(error);
            delegatingTask2.fail(dataException2);
        } catch (final IllegalStateException e) {

        }
    }
}
