/*
 * Two-argument function whose behavior is chosen by kind: kind 0 runs
 * PlayerEffectsKt.AudioEffectHelper with the wrapped function and a composer, kind 1 maps an
 * ItemScope to ItemContent through the function, and other kinds call the function on the first
 * argument and return Unit.
 */
package unnamed;

import com.peltador.cooking.features.home.screen.helper.PlayerEffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2
{
    public final int kind;
    public final Function1 function;

    public DispatchFunction(final Function1 function, final int kind, final byte marker) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Stores kind 0 whatever kind argument is passed, so instances built here always take the
     * composer branch.
     */
    public DispatchFunction(final int kind, final Function1 function) {
        this.kind = 0;
        this.function = function;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
        case 0: {
            final sc1 composer = (sc1) o;
            ((Integer) o2).getClass();
            // The Integer second argument is only cast and never used; the flags passed on come
            // from ComposeCompat.changedFlags(7).
            final int flags = ComposeCompat.changedFlags(7);
            PlayerEffectsKt.AudioEffectHelper(function, composer, flags);
            return Unit.INSTANCE;
        }
        case 1: {
            final ItemScope itemScope = (ItemScope) o;
            ((Integer) o2).intValue();
            return (ItemContent) function.invoke(itemScope);
        }
        case 2: {
            // The second argument must be Unit, otherwise a ClassCastException is thrown before
            // the function runs.
            final Unit unit = (Unit) o2;
            function.invoke(o);
            return Unit.INSTANCE;
        }
        default: {
            final Unit unit2 = (Unit) o2;
            function.invoke(o);
            return Unit.INSTANCE;
        }
        }
    }
}
