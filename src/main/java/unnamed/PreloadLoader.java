/*
 * Mapper2 whose kind picks how an input becomes a BinderSubscription. Kind 0 wraps a response body
 * and the stored signals JSON into one request/response object passed to ab.C. Kind 1 returns the
 * stored payload unchanged, and other kinds return loader.b.c() from the stored loader.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreloadLoader implements Mapper2 {
    public final int kind;
    public final Object payload;

    public PreloadLoader(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final BinderSubscription apply(Object obj) throws JSONException {
        switch (this.kind) {
            case 0:
                String body = (String) obj;
                // Resulting shape: a request object with base_url set to an empty string and the
                // parsed signals, a response object with empty headers and the body, and an empty
                // flags object.
                JSONObject root = new JSONObject();
                JSONObject request = new JSONObject();
                JSONObject response = new JSONObject();
                String signals = (String) this.payload;
                try {
                    response.put("headers", new JSONObject());
                    response.put("body", body);
                    request.put("base_url", "");
                    // The stored payload must parse as a JSON object. On failure the new
                    // exception's message carries only String.valueOf of the original cause,
                    // giving "Preloaded loader: null" when there is no cause.
                    request.put("signals", new JSONObject(signals));
                    root.put("request", request);
                    root.put("response", response);
                    root.put("flags", new JSONObject());
                } catch (JSONException e) {
                    throw new JSONException("Preloaded loader: ".concat(String.valueOf(e.getCause())));
                }
                return com.google.android.gms.internal.ads.ab.C(root);
            case 1:
                return (BinderSubscription) this.payload;
            default:
                com.google.android.gms.internal.ads.v8 loader = (com.google.android.gms.internal.ads.v8) this.payload;
                Boolean ready = (Boolean) obj;
                return loader.b.c();
        }
    }
}
