/*
 * Holds one shared instance, Default, which is created once when the class initializes.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

public final class FlowLayoutDefaults {
    public static final FlowLayoutDefaults Default;

    static {
        FlowLayoutOverflow$OverflowType type = FlowLayoutOverflow$OverflowType.Clip;
        Default = new FlowLayoutDefaults();
    }
}
