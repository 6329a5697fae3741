/*
 * Parses data and JSON with the held parser, then packages the result with a new ResponseHandler
 * and the original data string; a zzfjr from the parser propagates unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfjr;

import org.json.JSONObject;

public final class ResponseParserImpl implements ResponseParser {

    public final Clock3 parser;

    public ResponseParserImpl(Clock3 parser) {
        this.parser = parser;
    }

    @Override
    public final KeyedValue parse(String data, JSONObject json) throws zzfjr {
        SafeFlagAccessor manager = parser.parse(data, json);
        // A fresh handler is made on every call, so no state is shared between parses.
        ResponseHandler handler = new ResponseHandler();

        return new KeyedValue(manager, handler, data);
    }

}
