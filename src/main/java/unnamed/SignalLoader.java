/*
 * Callable2 that waits up to timeoutMs for the future stored under "gs" in futures and copies two
 * values from its result into the shared builder. The copy runs inside synchronized(builder), so
 * loaders sharing one builder do not interleave their two writes. Wait and cast failures go to
 * tracer.fail, tracer.finish runs in every case, and call returns null unless an uncaught runtime
 * exception escapes.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalLoader implements Callable2 {
  public final Map futures;
  public final Task builder;
  public final Tracer tracer;
  public final long timeoutMs;

  @Override
  public final Object call() {
    try {
      this.tracer.start();
      // A missing key yields null and the method just finishes the trace; an entry that is not a
      // SignalFuture throws ClassCastException, which is caught below.
      Future future = (SignalFuture) this.futures.get("gs");

      if (future != null) {
        // get blocks for at most timeoutMs; on expiry TimeoutException goes to tracer.fail and the
        // builder is left as it was.
        com.google.android.gms.internal.ads.m0 message =
            (com.google.android.gms.internal.ads.m0) future.get(this.timeoutMs, TimeUnit.MILLISECONDS);

        if (message != null) {
          MessageBuilder adapterResult = this.builder;

          synchronized (adapterResult) {
            com.google.android.gms.internal.ads.r0 result = message.y0();
            // copyOnWrite is called before each of the two writes to the builder's instance.
            adapterResult.copyOnWrite();
            ((com.google.android.gms.internal.ads.m0) adapterResult.instance).n0(result);
            long size = message.w0();
            adapterResult.copyOnWrite();
            ((com.google.android.gms.internal.ads.m0) adapterResult.instance).W(size);
          }
        }
      }
    } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException e2) {
      this.tracer.fail(e2);
    } finally {
      this.tracer.finish();
    }

    return null;
  }

  public SignalLoader(Task task, Map map, com.google.android.gms.internal.ads.u4 u4Var,
      com.google.android.gms.internal.ads.o5 o5Var) {
    this.futures = map;
    this.builder = task;
    // The tracer and the timeout are fixed at construction from the two providers.
    this.tracer = o5Var.a(112);
    this.timeoutMs = u4Var.M();
  }
}
