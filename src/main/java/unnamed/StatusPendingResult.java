/*
 * Pending result whose b method returns the given Status itself, so the status object serves as
 * the result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {

    public StatusPendingResult(DeprecatedLooperBase looperBase) {
        super(looperBase);
    }

    @Override
    public final ApiResult b(Status status) {
        return status;
    }
}
