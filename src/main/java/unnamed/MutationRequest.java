/*
 * Holds a MutatePriority together with a CancellableJob, both fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class MutationRequest {
    public final MutatePriority priority;
    public final CancellableJob mutator;

    public MutationRequest(final MutatePriority priority, final CancellableJob mutator) {
        this.priority = priority;
        this.mutator = mutator;
    }
}
