/*
 * Callable that runs the owner service's checks in order: it verifies state, requires the store to
 * be initialized and checks the store's thread. It then throws IllegalStateException, so call()
 * never returns a value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaw;

import java.util.concurrent.Callable;

public final class ClientSideCallable implements Callable {
  public final ClientOwner owner;

  public ClientSideCallable(ClientOwner owner, zzaw event, String name) {
    this.owner = owner;
  }

  @Override
  public final Object call() throws Exception {
    ClientService service = this.owner.service;
    service.verifyState();
    ClientStore store = service.store;
    ClientService.requireInitialized(store);
    store.checkThread();

    throw new IllegalStateException("Unexpected call on client side");
  }
}
