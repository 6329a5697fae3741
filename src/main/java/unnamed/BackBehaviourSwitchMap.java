/*
 * Lookup table from each DataDomeSDK.BackBehaviour ordinal to a case number (BLOCKED 1,
 * GO_BACKGROUND 2, GO_BACK 3), so code can switch on the ordinal. The array is sized by
 * values().length, so any constant not listed here maps to 0.
 */
package unnamed;

import co.datadome.sdk.DataDomeSDK;

public final class BackBehaviourSwitchMap {
    public static final int[] $SwitchMap$co$datadome$sdk$DataDomeSDK$BackBehaviour = new int[DataDomeSDK.BackBehaviour.values().length];

    static {
        $SwitchMap$co$datadome$sdk$DataDomeSDK$BackBehaviour[DataDomeSDK.BackBehaviour.BLOCKED.ordinal()] = 1;
        $SwitchMap$co$datadome$sdk$DataDomeSDK$BackBehaviour[DataDomeSDK.BackBehaviour.GO_BACKGROUND.ordinal()] = 2;
        $SwitchMap$co$datadome$sdk$DataDomeSDK$BackBehaviour[DataDomeSDK.BackBehaviour.GO_BACK.ordinal()] = 3;
    }
}
