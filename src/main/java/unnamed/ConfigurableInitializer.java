/*
 * Records two providers, a context and two timeout values the first time initialize is called;
 * every later call returns without changing anything.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigurableInitializer {

  public final AtomicBoolean started = new AtomicBoolean(false);
  public final AtomicBoolean finished = new AtomicBoolean(false);
  /**
   * Both timeouts stay -1 until initialize reads them from Settings2.instance.flags as Long
   * values.
   */
  public long firstTimeoutMillis = -1L;
  public long secondTimeoutMillis = -1L;
  public Executor2 primaryProvider;
  public ParamLogger secondaryProvider;
  public Context context;

  public final void initialize(Executor2 primaryProvider, ParamLogger secondaryProvider, Context context) {
    // getAndSet lets exactly one caller, even among concurrent ones, see false and proceed.
    if (this.started.getAndSet(true)) {
      return;
    }

    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.firstTimeoutMillis = ((Long) Settings2.instance.flags.read(ExperimentFlags.firstTimeout)).longValue();
    this.secondTimeoutMillis = ((Long) Settings2.instance.flags.read(ExperimentFlags.secondTimeout)).longValue();
    this.context = context;
  }

}
