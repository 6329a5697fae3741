/*
 * Wraps a one-argument callback as a no-argument Kotlin function; invoking it passes
 * MeasurementUnit.Standard to the callback, discards what the callback returns and returns Unit.
 */
package unnamed;

import com.peltador.cooking.recipeDetail.models.MeasurementUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StandardUnitCallback implements Function0 {
    public final Function1 callback;

    public StandardUnitCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(MeasurementUnit.Standard);
        return Unit.INSTANCE;
    }
}
