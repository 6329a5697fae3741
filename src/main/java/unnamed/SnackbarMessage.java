/*
 * Immutable snackbar request exposing a message and a duration, with no action label and no
 * dismiss action. The defaults mask can force the short duration.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public final class SnackbarMessage implements LoadState2 {

    public final String message;

    /**
     * Stored and public, but no method here reads it.
     */
    public final SnackbarPayload payload;

    public final SnackbarDuration duration;

    public SnackbarMessage(String message, SnackbarPayload payload, SnackbarDuration duration, int defaults) {
        // Bit 0x10 of the defaults mask selects the short duration.
        SnackbarDuration resolvedDuration = (defaults & 0x10) != 0 ? SnackbarDuration.Short : duration;
        this.message = message;
        this.payload = payload;
        this.duration = resolvedDuration;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String getActionLabel() {
        return null;
    }

    @Override
    public boolean isWithDismissAction() {
        return false;
    }

    @Override
    public SnackbarDuration getDuration() {
        return this.duration;
    }
}
