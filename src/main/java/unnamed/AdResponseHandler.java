/*
 * Bridges a JSON callback to a SettableResult: an error message becomes a zzbso exception, and a
 * response object becomes a value through the JsonResponseParser held in the ParserHolder. On both
 * paths Finisher.finish runs afterwards, even if setting the result fails.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbso;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseHandler implements JsonResponseListener {
    public final SettableResult resultSink;
    public final Finisher finisher;
    public final ParserHolder parser;

    public AdResponseHandler(Finisher finisher, ParserHolder parser, SettableResult resultSink) {
        // Only the parser is null-checked here; a null finisher or sink fails later, inside a
        // handler.
        Objects.requireNonNull(parser);
        this.parser = parser;
        this.finisher = finisher;
        this.resultSink = resultSink;
    }

    @Override
    public final void handleError(String message) {
        Finisher finisher = this.finisher;
        SettableResult resultSink = this.resultSink;
        try {
            // A null message uses the no-argument zzbso constructor instead of passing null on.
            if (message == null) {
                resultSink.setException(new zzbso());
            } else {
                resultSink.setException(new zzbso(message));
            }
            return;
        } catch (IllegalStateException unused) {
            return;
        } finally {
            finisher.finish();
        }
    }

    @Override
    public final void handleResponse(JSONObject jsonObject) {
        Finisher finisher = this.finisher;
        SettableResult resultSink = this.resultSink;
        try {
            if (false) {
                throw (JSONException) null;
            }
            // The delegate is cast to JsonResponseParser on each call; a JSONException from parse
            // is given to the sink as the failure instead of a value.
            resultSink.set(((JsonResponseParser) this.parser.delegate).parse(jsonObject));
        } catch (IllegalStateException unused) {
        } catch (JSONException e) {
            resultSink.setException(e);
        } finally {
            finisher.finish();
        }
    }
}
