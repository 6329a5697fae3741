/*
 * Connection-failure listener that fails the waiting future with a "Connection failed."
 * RuntimeException, doing so under the client's lock so it is serialized with other code holding
 * that lock.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler implements com.google.android.gms.common.internal.b.b_2 {
  public final DelegatingFuture callback;
  public final ConnectionHolder client;

  public ConnectionFailureHandler(ConnectionHolder client, DelegatingFuture callback) {
    this.callback = callback;
    this.client = client;
  }

  @Override
  public final void u0(ConnectionResult result) {
    synchronized (this.client.lock) {
      this.callback.setException(new RuntimeException("Connection failed."));
    }
  }
}
