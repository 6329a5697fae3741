/*
 * Turns the stored consent flag and sampling percent into an m3 message and passes it to a sink.
 * In f, a fresh builder from m3.E is changed through copyOnWrite followed by F for the flag, only
 * when D on the current instance differs from it, and by G for the percent. The built message then
 * goes to sink.c.N after sink.l is called.
 */
package unnamed;

public final class ConsentSampling implements com.google.android.gms.internal.ads.h1 {
    public final boolean consentGranted;
    public final int samplingPercent;

    public ConsentSampling(int samplingPercent, boolean consentGranted) {
        this.consentGranted = consentGranted;
        this.samplingPercent = samplingPercent;
    }

    @Override
    public final void f(com.google.android.gms.internal.ads.c4 sink) {
        int key = com.google.android.gms.internal.ads.w4.L0;
        AdViewBase2 builder = com.google.android.gms.internal.ads.m3.E();
        com.google.android.gms.internal.ads.m3 current = (com.google.android.gms.internal.ads.m3) builder.instance;
        if (current.D() != this.consentGranted) {
            builder.copyOnWrite();
            ((com.google.android.gms.internal.ads.m3) builder.instance).F(this.consentGranted);
        }
        builder.copyOnWrite();
        ((com.google.android.gms.internal.ads.m3) builder.instance).G(this.samplingPercent);
        com.google.android.gms.internal.ads.m3 message = (com.google.android.gms.internal.ads.m3) builder.build();
        sink.l();
        sink.c.N(message);
    }
}
