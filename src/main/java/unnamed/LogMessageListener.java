/*
 * Logs the "string" entry of the message map through AdsLog and ignores the first argument; a
 * missing entry is logged as "null".
 */
package unnamed;

import java.util.Map;

public final class LogMessageListener implements MessageHandler {

    @Override
    public final void handle(Object obj, Map map) {
        AdsLog.log("Received log message: " + ((String) map.get("string")));
    }
}
