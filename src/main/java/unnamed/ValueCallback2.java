/*
 * Single-method callback receiving one value typed only as Object.
 */
package unnamed;

public interface ValueCallback2 {
    void onReceiveValue(Object value);
}
