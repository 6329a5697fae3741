/*
 * Contract for sending RUM data: errors with a source and throwable, custom events, logs, action
 * and view start and stop, plus reading and adding global attributes and reaching a handler. Every
 * reporting call except stopView takes a map of attributes.
 */
package unnamed;

import com.datadog.android.rum.RumActionType;
import com.datadog.android.rum.RumErrorSource;

import java.util.LinkedHashMap;
import java.util.Map;

public interface RumEventLogger {
    void addError(String message, RumErrorSource source, Throwable throwable, Map attributes);

    void addGlobalAttributes(LinkedHashMap attributes);

    Map getAttributes();

    RumHandler getHandler();

    void sendEvent(String name, Object value, Map attributes);

    void sendLog(String message, String kind, Map attributes);

    void startAction(RumActionType action, LinkedHashMap attributes);

    void startView(Object key, Map attributes);

    void stopAction(RumActionType type, String target, Map attributes);

    void stopView(Object key, String attributes);
}
