/*
 * Supplies the body of a unit-picker balloon as a two-argument composable lambda. When content is
 * built, it passes com.skydoves.balloon.compose.a.a four things: the captured balloon config, a
 * cached ActionLambda over sharedState, and two remembered composable lambdas. The first lambda
 * holds the options content built from the selected unit and its callbacks; the second is a footer
 * built from onClose and onToggle. onToggle is shared by both lambdas. Otherwise only C is called.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.recipeDetail.models.MeasurementUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnitPickerBalloonContent implements Function2 {
    public final com.skydoves.balloon.a.a_2 $balloonConfig;
    public final MeasurementUnit $selectedUnit;
    public final Function1<Boolean, Unit> $onToggle;
    public final Function1<MeasurementUnit, Unit> $onUnitSelected;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onClose;
    /**
     * Shared between this lambda and the ActionLambda built below; a different MutableValue
     * instance reports changed and forces a new ActionLambda.
     */
    public final MutableValue<BalloonController> $sharedState;

    public UnitPickerBalloonContent(com.skydoves.balloon.a.a_2 config, MutableValue<BalloonController> sharedState, MeasurementUnit measurementUnit, Function0<Unit> onDismiss, Function1<? super Boolean, Unit> onToggle, Function1<? super MeasurementUnit, Unit> onUnitSelected, Function0<Unit> onClose) {
        this.$balloonConfig = config;
        this.$sharedState = sharedState;
        this.$selectedUnit = measurementUnit;
        this.$onDismiss = onDismiss;
        this.$onToggle = (Function1<Boolean, Unit>) onToggle;
        this.$onUnitSelected = (Function1<MeasurementUnit, Unit>) onUnitSelected;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Number) obj2).intValue();
        // The first argument is intValue's low bit and the second is whether its low two bits are
        // not 2; content is built only when o returns true.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            MutableValue<BalloonController> sharedState = this.$sharedState;
            boolean changed = composer.I(sharedState);
            Object onBalloonReady = composer.v();
            // The handler is rebuilt and stored with p when sharedState changed or the slot holds
            // the empty sentinel, so an unchanged state reuses the earlier handler.
            if (changed || onBalloonReady == androidx.compose.runtime.a.a_2.a) {
                onBalloonReady = new ActionLambda(2, sharedState);
                composer.p(onBalloonReady);
            }
            Function1 function = (Function1) onBalloonReady;
            Function0<Unit> onDismiss = this.$onDismiss;
            Function1<MeasurementUnit, Unit> onUnitSelected = this.$onUnitSelected;
            MeasurementUnit selectedUnit = this.$selectedUnit;
            Function1<Boolean, Unit> onToggle = this.$onToggle;
            // Both rememberLambda calls use fixed integer keys that differ from each other, and
            // each captures newly constructed callback holders on every invoke.
            ComposableLambdaImpl content = ComposableLambdas.rememberLambda(1918526868, new UnitPickerOptionsContent(selectedUnit, onDismiss, onToggle, onUnitSelected), composer);
            Function0<Unit> onClose = this.$onClose;
            ComposableLambdaImpl footer = ComposableLambdas.rememberLambda(2102316652, new UnitPickerFooterContent(onClose, onToggle), composer);
            com.skydoves.balloon.compose.a.a(null, this.$balloonConfig, null, function, content, footer, composer, 1769472, 13);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
