/*
 * Tells whether a throwable is an ErrnoException carrying errno EACCES; any other throwable,
 * including null, yields false.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class ErrnoChecker {
    public static boolean isPermissionDenied(Throwable error) {
        return isEacces(error);
    }

    private static boolean isEacces(Throwable error) {
        return (error instanceof ErrnoException) && ((ErrnoException) error).errno == OsConstants.EACCES;
    }
}
