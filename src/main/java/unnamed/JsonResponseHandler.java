/*
 * Adapts a JSON response listener to a pending task. A JSON payload is parsed through the
 * converter's parser and completes the callback, while a failure string fails it with an ads
 * exception. Each of the two paths releases the releasable resource in a finally block, so the
 * release runs exactly once per call whatever the outcome.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbso;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements JsonResponseListener {
    public final ResponseConverter converter;
    public final ReleasableResource releasable;
    public final DelegatingTask callback;

    public JsonResponseHandler(ReleasableResource releasable, ResponseConverter converter, DelegatingTask callback) {
        this.converter = converter;
        this.releasable = releasable;
        this.callback = callback;
    }

    @Override
    public final void onJson(JSONObject jSONObject) {
        ReleasableResource releasable = this.releasable;
        DelegatingTask callback = this.callback;
        try {
            try {
                // The parser field is cast to JsonResponseParser, so the converter must carry that
                // parser type.
                callback.complete(((JsonResponseParser) this.converter.parser).parse(jSONObject));
            } catch (IllegalStateException unused) {

            } catch (JSONException jsonException) {
                // A malformed payload fails the task with the JSONException itself.
                callback.fail(jsonException);
            }
        } finally {
            // Runs after completion, failure or a swallowed IllegalStateException, so the resource
            // is released on every path.
            releasable.release();
        }
    }

    @Override
    public final void onFailure(String err) {
        ReleasableResource releasable = this.releasable;
        DelegatingTask callback = this.callback;
        try {
            // A null message selects the no-argument exception constructor instead of passing null
            // through.
            if (err == null) {
                callback.fail(new zzbso());
            } else {
                callback.fail(new zzbso(err));
            }
        } catch (IllegalStateException unused) {}
        finally {
            releasable.release();
        }
    }
}
