/*
 * Callback that receives either an AdEvent or a plain string message.
 */
package unnamed;

public interface EventCallback2 {
    void onEvent(AdEvent event);

    void onMessage(String str);
}
