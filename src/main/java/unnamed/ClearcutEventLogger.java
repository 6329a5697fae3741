/*
 * Pairs a byte payload with a source and an event code, and sends all three through the client of
 * a logger holder when flush is called.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class ClearcutEventLogger {
    public final ClearcutLoggerHolder logger;
    public final byte[] payload;
    public int logEventCode;
    public int logSource;

    public ClearcutEventLogger(ClearcutLoggerHolder logger, byte[] payload) {
        this.logger = logger;
        this.payload = payload;
    }

    /**
     * Synchronized on this instance. Nothing is sent while the holder is disabled, and a
     * RemoteException from any client call is logged under the GASS tag and swallowed.
     */
    public final synchronized void flush() {
        try {
            if (logger.enabled) {
                ClearcutLoggerClient client = logger.client;
                client.setPayload(payload);
                client.setSource(logSource);
                client.setEventCode(logEventCode);
                client.logEvent();
                client.clear();
            }
        } catch (RemoteException e) {
            Log.d("GASS", "Clearcut log failed", e);
        }
    }
}
