/*
 * Converts an arbitrary object into a protobuf-lite generated message.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface MessageConverter {
    GeneratedMessageLite toMessage(Object data);
}
