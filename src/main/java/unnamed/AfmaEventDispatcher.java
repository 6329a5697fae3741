/*
 * Turns ad events into JavaScript calls and hands each script to runScript, the one method an
 * implementer must supply. Map parameters are converted to JSON first, while raw calls send the
 * parameter text unchanged.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AfmaEventDispatcher extends EventSink, RawEventSink {
  @Override
  default void dispatchEvent(String name, Map map) {
    JSONObject json;
    try {
      json = AdRuntime.instance.jsonUtil.toJson(map);
    } catch (JSONException unused) {
      AdLogger.warn("Could not convert parameters to JSON.");
      return;
    }
    dispatchJsonEvent(name, json);
  }

  @Override
  default void dispatchJsonEvent(String name, JSONObject jsonObject) {
    // The || fallback to an empty function means the script does nothing, rather than failing,
    // when the page defines no AFMA_ReceiveMessage.
    StringBuilder builder = StringConcat.build("(window.AFMA_ReceiveMessage || function() {})('", name, "',", jsonObject.toString(), ");");
    String sb = builder.toString();
    StringBuilder sb2 = new StringBuilder("Dispatching AFMA event: ");
    sb2.append(sb);
    AdLogger.debug(sb2.toString());
    runScript(builder.toString());
  }

  @Override
  default void dispatchRaw(String name, String param) {
    int length = MessageFormatter.totalLength(1, String.valueOf(param).length(), name);
    // Builds the text name(param); so, for example, name f with param 1 gives f(1);.
    runScript(TextBuilders.appendAll(new StringBuilder(length + 2), name, "(", param, ");"));
  }

  @Override
  default void dispatchRawJson(String name, JSONObject jsonObject) {
    dispatchRaw(name, jsonObject.toString());
  }

  @Override
  void runScript(String script);
}
