/*
 * Encodes a ClientMetrics value by writing its getClientMetrics() result under the single
 * "clientMetrics" descriptor onto the DataEncoder passed as the second argument; INSTANCE is a
 * shared, stateless encoder.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.DataEncoder;

public final class ClientMetricsEncoder2 implements Encoder {
    public static final ClientMetricsEncoder2 INSTANCE = new ClientMetricsEncoder2();
    public static final FieldDescriptor CLIENT_METRICS_DESCRIPTOR = FieldDescriptor.of("clientMetrics");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) obj;
        ((DataEncoder) obj2).add(CLIENT_METRICS_DESCRIPTOR, clientMetrics.getClientMetrics());
    }
}
