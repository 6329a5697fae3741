/*
 * A lookup table from TrackingConsent ordinals to switch case numbers: ordinal 2 maps to 1,
 * ordinal 0 to 2 and ordinal 1 to 3. The slots use fixed ordinals, not constants looked up by
 * name. The array is sized to the enum's constant count, and any slot not set stays 0.
 */
package unnamed;

import com.datadog.android.privacy.TrackingConsent;

public abstract class TrackingConsentMapping {
    public static final int[] $SwitchMap$com$datadog$android$privacy$TrackingConsent;

    static {
        int[] map = new int[TrackingConsent.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$datadog$android$privacy$TrackingConsent = map;
    }
}
