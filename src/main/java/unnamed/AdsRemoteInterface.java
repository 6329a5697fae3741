/*
 * Marks a Binder remote ads interface. It adds nothing to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface AdsRemoteInterface extends IInterface {
}
