/*
 * An interface for objects that return a protobuf-lite GeneratedMessageLite message.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface MessageHolder {
    GeneratedMessageLite getMessage();
}
