/*
 * Message log source with start and stop calls.
 */
package unnamed;

import com.peltador.cooking.features.usm.MessageLogSource;

public interface UsmListener extends MessageLogSource {
    void start();

    void stop();
}
