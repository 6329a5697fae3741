/*
 * Immutable snapshot of an AdConfigBuilder. The constructor copies each builder setting into a
 * final field, so later reassignment of builder fields leaves an existing snapshot unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfot;

public final class AdConfigSnapshot {
    public final boolean enabled;
    public final long durationMillis;
    public final int mode;
    public final String name;
    public final int primaryCount;
    public final String label;
    public final int secondaryCount;
    public final String tag;
    public final int tertiaryCount;
    public final String value;
    public final String source;
    public final String target;
    public final zzfot policy;
    public final String extra;
    public final long startMillis;

    public AdConfigSnapshot(AdConfigBuilder builder) {
        this.primaryCount = builder.primaryCount;
        // The duration is derived rather than copied: start 1000 and end 4500 give 3500. An end
        // before the start yields a negative value, since nothing clamps it.
        this.durationMillis = builder.endMillis - builder.startMillis;
        this.enabled = builder.enabled;
        this.secondaryCount = builder.secondaryCount;
        this.tertiaryCount = builder.tertiaryCount;
        this.mode = builder.mode;
        this.name = builder.name;
        this.label = builder.label;
        this.tag = builder.tag;
        this.value = builder.value;
        this.policy = builder.policy;
        this.source = builder.source;
        this.target = builder.target;
        this.extra = builder.extra;
        // The start is kept next to the duration, so the end can be rebuilt as startMillis +
        // durationMillis.
        this.startMillis = builder.startMillis;
    }
}
