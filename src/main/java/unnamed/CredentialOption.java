/*
 * Base holder for one credential request option. It keeps the type, two query bundles, the
 * privilege and auto-select flags, and the allowed components. The constructor also writes the
 * auto-select flag and the type priority into both bundles under the same androidx.credentials
 * keys.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

import java.util.Set;

public abstract class CredentialOption {
    public final String type;
    public final Bundle candidateQueryData;
    public final Bundle candidateQueryDataCompat;
    public final boolean isPrivileged;
    public final boolean autoSelectAllowed;
    public final Set<ComponentName> allowedComponents;

    public CredentialOption(String type, Bundle candidateQueryData, Bundle candidateQueryDataCompat, boolean isPrivileged, boolean autoSelectAllowed, Set<ComponentName> allowedComponents, int typePriorityValue) {
        this.type = type;
        this.candidateQueryData = candidateQueryData;
        this.candidateQueryDataCompat = candidateQueryDataCompat;
        this.isPrivileged = isPrivileged;
        this.autoSelectAllowed = autoSelectAllowed;
        this.allowedComponents = allowedComponents;
        // The given bundles are modified in place, so the caller's objects gain these keys. Both
        // bundles must be non-null, or the constructor throws NullPointerException.
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", autoSelectAllowed);
        candidateQueryDataCompat.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", autoSelectAllowed);
        // typePriorityValue is not stored as a field; it exists only inside the two bundles.
        candidateQueryData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriorityValue);
        candidateQueryDataCompat.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriorityValue);
    }
}
