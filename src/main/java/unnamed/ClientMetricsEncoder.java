/*
 * Encodes a ClientMetrics value into an EncoderContext as four named fields, in the order window,
 * logSourceMetrics, globalMetrics and appNamespace. One shared encoder instance and four FieldInfo
 * descriptors are created once, in the static initializer. Each descriptor pairs a field name with
 * a property map keyed by the Protobuf annotation type, built from the values 1 through 4 in
 * declaration order.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class ClientMetricsEncoder implements ProtoObjectEncoder {
    public static final ClientMetricsEncoder instance;
    public static final FieldInfo windowField;
    public static final FieldInfo logSourceMetricsField;
    public static final FieldInfo globalMetricsField;
    public static final FieldInfo appNamespaceField;

    static {
        instance = new ClientMetricsEncoder();
        windowField = new FieldInfo("window", MapUtils.toPropertyMap(AndroidCompatUtils.singletonMap(Protobuf.class, new com.google.firebase.encoders.proto.a(1))));
        logSourceMetricsField = new FieldInfo("logSourceMetrics", MapUtils.toPropertyMap(AndroidCompatUtils.singletonMap(Protobuf.class, new com.google.firebase.encoders.proto.a(2))));
        globalMetricsField = new FieldInfo("globalMetrics", MapUtils.toPropertyMap(AndroidCompatUtils.singletonMap(Protobuf.class, new com.google.firebase.encoders.proto.a(3))));
        appNamespaceField = new FieldInfo("appNamespace", MapUtils.toPropertyMap(AndroidCompatUtils.singletonMap(Protobuf.class, new com.google.firebase.encoders.proto.a(4))));
    }

    @Override
    public final void encode(Object o, Object target)
            throws IOException {
        // Both arguments are cast directly, so passing anything other than a ClientMetrics and an
        // EncoderContext throws ClassCastException before any field is written.
        ClientMetrics metrics = (ClientMetrics) o;
        EncoderContext context = (EncoderContext) target;
        context.add(ClientMetricsEncoder.windowField, metrics.window);
        context.add(ClientMetricsEncoder.logSourceMetricsField, metrics.logSourceMetrics);
        context.add(ClientMetricsEncoder.globalMetricsField, metrics.globalMetrics);
        context.add(ClientMetricsEncoder.appNamespaceField, metrics.appNamespace);
    }

}
