/*
 * Records the outcome of one adapter load attempt on the shared owner (an AdLoadTracker). Each
 * callback measures the elapsed time from startMillis with the owner's clock, then takes the
 * owner's lock. Under that lock it may log the result and, unless the owner is stopped, stores an
 * AdapterState keyed by adRequest in owner.states and notifies owner.listener. onSuccess records
 * code 0 with no error. onFailure turns the throwable into a numeric code, may report a built
 * response and may rewrap the error it passes on.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzecr;
import com.google.android.gms.internal.ads.zzekk;
import com.google.android.gms.internal.ads.zzemz;
import com.google.android.gms.internal.ads.zzfjr;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class AdRequestListener implements ResultListener {
  public final long startMillis;
  public final LoadRequest request;
  public final com.google.android.gms.internal.ads.w6 adRequest;
  public final String requestId;
  public final ResponseBuilder responseBuilder;
  public final ResponseInfo responseInfo;
  public final AdLoadTracker owner;

  public AdRequestListener(AdLoadTracker owner, long startMillis, LoadRequest request, com.google.android.gms.internal.ads.w6 adRequest, String requestId, ResponseBuilder responseBuilder, ResponseInfo responseInfo) {
    this.startMillis = startMillis;
    this.request = request;
    this.adRequest = adRequest;
    this.requestId = requestId;
    this.responseBuilder = responseBuilder;
    this.responseInfo = responseInfo;
    // Throws NullPointerException when owner is null, before any field depends on it.
    owner.getClass();
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object object) {
    // Elapsed time is taken before locking, so time spent waiting for the owner's lock is not
    // counted.
    final long millisSpent = owner.clock.elapsedMillis() - startMillis;
    synchronized (owner) {
      if (owner.loggingEnabled) {
        owner.eventLogger.logResult(request, adRequest, 0, null, millisSpent);
      }
      if (!owner.stopped) {
        String requestId = this.requestId;
        com.google.android.gms.internal.ads.w6 adRequest1 = adRequest;
        int n;
        // Locking the same owner again is reentrant, so this nested block cannot deadlock.
        synchronized (owner) {
          AdapterState state = (AdapterState) owner.states.get(adRequest1);
          n = 0;
          // An existing entry with status 8 keeps its other fields and only gets the new latency;
          // otherwise a new status-0 entry replaces whatever was stored.
          if (state != null && state.status == 8) {
            n = 1;
          }
        }
        if (n != 0) {
          ((AdapterState) owner.states.get(adRequest1)).latencyMillis = millisSpent;
        } else {
          owner.states.put(adRequest1, new AdapterState(requestId, adRequest1.f0, 0, millisSpent, null));
        }
        // The null error and true flag mark a success.
        owner.listener.onAdapterResult(adRequest1, millisSpent, null, true);
      }
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    final long millisSpent = owner.clock.elapsedMillis() - startMillis;
    // Code 6 stays for any throwable that matches none of the checks below; the checks run in
    // order and the first match wins.
    int n = 6;
    Integer errorCode = null;
    if (throwable instanceof TimeoutException) {
      n = 2;
    } else if (throwable instanceof zzemz) {
      n = 3;
    } else if (throwable instanceof CancellationException) {
      n = 4;
    } else if (throwable instanceof zzfjr) {
      n = 5;
    } else if (throwable instanceof zzecr) {
      // A zzecr whose converted error has zza equal to 3 gets code 1; any other zzecr keeps 6.
      if (AdErrors.toAdError(throwable).zza == 3) {
        n = 1;
      }
      com.google.android.gms.ads.internal.client.zze adError;
      // errorCode is only set inside the zzecr branch when the flag is on and b() is non-null; for
      // every other throwable it stays null.
      if ((Boolean) Settings2.instance.flags.get(ExperimentFlags.ERROR_CODE_FLAG) && (throwable instanceof zzekk) && (adError = ((zzekk) throwable).b()) != null) {
        errorCode = adError.zza;
      }
    }
    synchronized (owner) {
      if (owner.loggingEnabled) {
        owner.eventLogger.logResult(request, adRequest, n, (throwable instanceof zzekk ? ((zzekk) throwable) : null), millisSpent);
      }
      // Reporting does not check owner.stopped, so it still runs after the owner has stopped.
      if ((Boolean) Settings2.instance.flags.get(ExperimentFlags.RESPONSE_REPORT_FLAG)) {
        RequestReporter reporter = owner.reporter;
        ResponseBuilder responseBuilder = this.responseBuilder;
        ResponseInfo responseInfo = this.responseInfo;
        com.google.android.gms.internal.ads.w6 adRequest = this.adRequest;
        reporter.report(responseBuilder.build(responseInfo, adRequest, adRequest.n), adRequest.x0);
      }
      if (!owner.stopped) {
        // Unlike onSuccess, a failure always replaces any stored state for this request.
        owner.states.put(adRequest, new AdapterState(requestId, adRequest.f0, n, millisSpent, errorCode));
        com.google.android.gms.ads.internal.client.zze error = AdErrors.toAdError(throwable);
        // When the code is 3 or 0 and a nested zzd has a zzc other than the fixed string, the
        // nested error is wrapped in a zzekk with code 13 and converted again.
        if (error.zza == 3 || error.zza == 0) {
          final com.google.android.gms.ads.internal.client.zze zzd = error.zzd;
          if (zzd != null && !zzd.zzc.equals("com.google.android.gms.ads")) {
            error = AdErrors.toAdError(new zzekk(13, error.zzd));
          }
        }
        owner.listener.onAdapterResult(adRequest, millisSpent, error, false);
      }
    }
  }
}
