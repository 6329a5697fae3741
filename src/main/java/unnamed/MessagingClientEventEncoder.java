/*
 * Encodes an EventExtensionHolder by adding its extension to the DataEncoder under the field key
 * "messagingClientEventExtension"; both arguments are cast, so other types throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.DataEncoder;

public final class MessagingClientEventEncoder implements Encoder {
    public static final FieldKey MESSAGING_CLIENT_EVENT_KEY = FieldKey.of("messagingClientEventExtension");
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventExtensionHolder holder = (EventExtensionHolder) obj;
        ((DataEncoder) obj2).add(MESSAGING_CLIENT_EVENT_KEY, holder.getExtension());
    }
}
