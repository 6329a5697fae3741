/*
 * Registers a ConfigListener and returns the messages stored under a string key as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ConfigStore2 {
    void addListener(ConfigListener listener);
    ArrayList getMessages(String key);
}
