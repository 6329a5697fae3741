/*
 * Supplies a value by id. Id 0 builds a processor from a context held by a nested ServiceFactory;
 * any other id returns the stored arg.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements StateMarker {
  public final int id;
  public final Object arg;
  public ServiceFactory(int i, Object obj) {
    this.id = i;
    this.arg = obj;
  }

  @Override 
  public final Object get() {
    switch (this.id) {
      case 0:
        // For id 0, arg must be another ServiceFactory whose own arg is a Context, or the casts
        // throw.
        Context context = (Context) ((ServiceFactory) this.arg).arg;
        IndexedFactory factory = new IndexedFactory(7);
        IndexedProvider provider = new IndexedProvider(5);
        return new Processor(context, factory, provider);
      default:
        return this.arg;
    }
  }
}
