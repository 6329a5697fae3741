/*
 * Builds DEFAULT_MESSAGE once at class load from a fresh builder, sets one value on the builder's
 * instance and keeps the built result.
 */
package unnamed;

public final class ProtoConstants {

    public static final com.google.android.gms.internal.ads.m0 DEFAULT_MESSAGE;

    static {
        AdRequestBase builder = com.google.android.gms.internal.ads.m0.A0();
        builder.copyOnWrite();
        ((com.google.android.gms.internal.ads.m0) builder.instance).Q0("E");
        DEFAULT_MESSAGE = (com.google.android.gms.internal.ads.m0) builder.build();
    }

}
