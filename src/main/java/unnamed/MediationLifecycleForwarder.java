/*
 * Forwards destroy, pause and resume to one of two targets chosen by kind. For kind 0 the target
 * is a MediationAdapterHolder, and its adapter is called; any Throwable from that call is wrapped
 * in zzfjr and logged as a warning instead of propagating. For any other kind the target is an
 * AdController, called only when non-null. On resume with kind 0, the adapter also receives the
 * given context wrapped in an ObjectHandle.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfjr;

/** Forwards lifecycle callbacks for the mediation adapter's lifecycle. */
public final class MediationLifecycleForwarder implements LifecycleListener {
  /**
   * Its runtime type must match kind: MediationAdapterHolder for 0 and AdController otherwise, or
   * the cast throws ClassCastException.
   */
  public final Object target;
  public final int kind;

  public MediationLifecycleForwarder(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onDestroy(Context context) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        try {
          MediationAdapterHolder mediationAdapterHolder = (MediationAdapterHolder) target;
          try {
            mediationAdapterHolder.adapter.destroy();
          } catch (Throwable th) {
            // Wrapping every Throwable, errors included, lets the outer catch turn any adapter
            // failure into a log line, so the lifecycle callback still returns normally.
            throw new zzfjr(th);
          }
        } catch (zzfjr e) {
          AdLogger.warn("Cannot invoke onDestroy for the mediation adapter.", e);
        }
        return;
      default:
        {
          // A null controller is allowed and simply skipped.
          AdController adController = (AdController) target;
          if (adController != null) {
            adController.destroy();
          }
          return;
        }
    }
  }

  @Override
  public final void onPause(Context context) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        try {
          MediationAdapterHolder mediationAdapterHolder = (MediationAdapterHolder) target;
          try {
            mediationAdapterHolder.adapter.pause();
          } catch (Throwable th) {
            throw new zzfjr(th);
          }
        } catch (zzfjr e) {
          AdLogger.warn("Cannot invoke onPause for the mediation adapter.", e);
        }
        return;
      default:
        {
          AdController adController = (AdController) target;
          if (adController != null) {
            adController.onPause();
          }
          return;
        }
    }
  }

  @Override
  public final void onResume(Context context) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        try {
          MediationAdapterHolder mediationAdapterHolder = (MediationAdapterHolder) target;
          try {
            IAdService iAdService = mediationAdapterHolder.adapter;
            iAdService.resume();
            // resume runs first; the context update follows only when a context was passed, and a
            // failure in either step is logged the same way.
            if (context != null) {
              iAdService.updateContext(new ObjectHandle(context));
            }
          } catch (Throwable th) {
            throw new zzfjr(th);
          }
        } catch (zzfjr e) {
          AdLogger.warn("Cannot invoke onResume for the mediation adapter.", e);
        }
        return;
      default:
        {
          AdController adController = (AdController) target;
          if (adController != null) {
            adController.onResume();
          }
          return;
        }
    }
  }
}
