/*
 * Each getSource call submits a new BillingTaskCallable of kind 1, built around this object, to
 * the given executor; nothing is cached. getSize always reports 37.
 */
package unnamed;

import android.content.Context;

public final class ContextTaskSource implements SignalProvider2 {
  public final Executor2 service;
  public final Context context;

  public ContextTaskSource(Context context, Executor2 service) {
    this.service = service;
    this.context = context;
  }

  @Override
  public final BinderSubscription getSource() {
    BillingTaskCallable callable = new BillingTaskCallable(1, this);
    return service
        .submit(callable);
  }

  @Override
  public final int getSize() {
    return 37;
  }
}
