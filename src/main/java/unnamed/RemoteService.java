/*
 * Marker interface that adds nothing to Android's IInterface.
 */
package unnamed;

import android.os.IInterface;

public abstract interface RemoteService extends IInterface
{
}
