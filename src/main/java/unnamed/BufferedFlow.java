/*
 * Wraps a flow so the flow-operator base class can reconfigure it: i rebuilds the same wrapper
 * with a new context, capacity and overflow policy. l collects by handing the collector straight
 * to field e.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BufferedFlow<T> extends kotlinx.coroutines.flow.internal.b<T, T> {
  /**
   * Bit mask i2 picks defaults: bit 4 replaces i with -3, bit 2 replaces the context with
   * EmptyCoroutineContext.a, and bit 8 replaces the policy with SUSPEND. For example, i2 = 6 gives
   * capacity -3 and an empty context but keeps the given policy.
   */
  public BufferedFlow(Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
    this((i2 & 4) != 0 ? -3 : i, flow, (i2 & 2) != 0 ? EmptyCoroutineContext.a : coroutineContext, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
  }

  public BufferedFlow(int i, Flow flow, CoroutineContext coroutineContext, BufferOverflow bufferOverflow) {
    super(i, flow, coroutineContext, bufferOverflow);
  }

  @Override
  public final kotlinx.coroutines.flow.internal.a<T> i(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
    return new BufferedFlow<>(i, this.e, coroutineContext, bufferOverflow);
  }

  @Override
  public final Flow<T> j() {
    return this.e;
  }

  @Override
  public final Object l(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
    Object object = this.e.collect(collector, continuation);
    // A suspended collect must hand the marker back so the caller resumes later; otherwise
    // completion is reported as Unit.
    if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return object;
    }
    return Unit.INSTANCE;
  }
}
