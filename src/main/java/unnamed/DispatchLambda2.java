/*
 * Acts as a DisposableEffect body: it dispatches a result built from its scope to an
 * EffectDispatcher and then completes the scope. Both kind values run identical steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda2 implements Function1 {

    public final EffectDispatcher handler;
    public final int kind;

    public DispatchLambda2(EffectDispatcher handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg0) {
        EffectDispatcher handler = this.handler;
        DisposableScope $this$DisposableEffect = (DisposableScope) arg0;
        switch (this.kind) {
            case 0:
                // The result is built with the flag false and dispatched before complete() is
                // called on the scope.
                handler.dispatch(EffectResults.from($this$DisposableEffect, false));
                $this$DisposableEffect.complete();
                return Unit.INSTANCE;
            default:
                handler.dispatch(EffectResults.from($this$DisposableEffect, false));
                $this$DisposableEffect.complete();
                return Unit.INSTANCE;
        }
    }
}
