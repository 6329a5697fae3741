/*
 * Handles a connection-failure callback: under the owner's lock it clears the owner's service and
 * callback, then wakes every thread waiting on that lock.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbackAdapter implements com.google.android.gms.common.internal.b.b_2 {
  public final ServiceConnector owner;

  public ConnectionCallbackAdapter(ServiceConnector owner) {
    this.owner = owner;
  }

  @Override
  public final void u0(ConnectionResult result) {
    ServiceConnector owner = this.owner;
    synchronized (owner.lock) {
      owner.service = null;
      if (owner.callback != null) {
        owner.callback = null;
      }

      // notifyAll has to run while owner.lock is held, and the synchronized block ensures this;
      // woken waiters then see service as null.
      owner.lock.notifyAll();
    }
  }
}
