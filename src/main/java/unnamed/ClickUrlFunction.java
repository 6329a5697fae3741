/*
 * Provides two shared mappers chosen by type. Type 0 reads the "nas" string from a JSONObject, and
 * any other type turns a Throwable into the fixed token "failure_click_attok".
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ClickUrlFunction implements Mapper {
    public static final ClickUrlFunction NAS_EXTRACTOR = new ClickUrlFunction(0);
    public static final ClickUrlFunction FAILURE_FALLBACK = new ClickUrlFunction(1);
    public final int type;

    public ClickUrlFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                JSONObject object = (JSONObject) obj;
                ArrayList pendingSignals = AdSignalRegistry.pendingSignals;
                // org.json's optString returns an empty string rather than null when the key is
                // absent.
                return object.optString("nas");
            default:
                Throwable th = (Throwable) obj;
                FlagSource flagSource = AdFlagState.current;
                // The exception is recorded only when clickAttestationLogging is on. The token is
                // returned either way.
                if (((Boolean) AdFlags.clickAttestationLogging.get()).booleanValue()) {
                    ServiceContainer.INSTANCE.session.recordException("prepareClickUrl.attestation1", th);
                }
                return "failure_click_attok";
        }
    }
}
