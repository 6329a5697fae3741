/*
 * A three-argument composable lambda that lays out a padded box and draws the ic_clock drawable in
 * the stored tint. The first argument is ignored, the second is the Composer and the third is the
 * changed bitmask. Together with composer.R, the bitmask decides whether the box is emitted or
 * composer.U runs instead. The box setup runs in a fixed sequence: composer.e0, then a node call
 * chosen by composer.S, then the measure policy, locals, hash and modifier sets, and finally the
 * icon.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ClockIconContent implements ComposableFunction32 {
    /**
     * Color passed to SortIcon.draw as the icon tint.
     */
    public final long tint;

    public ClockIconContent(final long tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(final Object textArg, final Object composerArg, final Object changedArg) {
        final Composer composerValue = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // Example: changed 16 gives 16 & 0x11 = 16, so shouldCompose is false; changed 17 gives 17
        // and changed 0 gives 0, so both give true.
        final boolean shouldCompose = (changed & 0x11) != 16;
        final int forced = changed & 1;
        final GapComposer composer = (GapComposer) composerValue;
        if (composer.R(forced, shouldCompose)) {
            final SizeModifier fillSize = ModifierBuilder.fillSize;
            // Pads fillSize with 10 and 5 in the first and third padding arguments and with zero
            // in the other two.
            final Modifier2 padded = PaddingModifiers.padding(fillSize, 10.0F, 0.0F, 5.0F, 0.0F, 10);
            final MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentDefaults.defaultAlignment, false);
            final int hashCode = Long.hashCode(composer.T);
            final CompositionLocalMap localMap = composer.l();
            final Modifier2 modifier = androidx.compose.ui.b.d(composer, padded);
            final Function0 constructor = androidx.compose.ui.node.d.b;
            // Emits the box node that holds the clock icon.
            composer.e0();
            // Depending on composer.S, either composer.k runs with the node constructor or
            // composer.n0 runs; the four ComposeCompat.set calls and one applyUpdate call follow
            // in both cases.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ComposeCompat.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.set(composer, localMap, androidx.compose.ui.node.d.e);
            ComposeCompat.set(composer, hashCode, androidx.compose.ui.node.d.g);
            ComposeCompat.applyUpdate(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.set(composer, modifier, androidx.compose.ui.node.d.d);
            // The same fillSize modifier also sizes the icon inside the padded box.
            SortIcon.draw(ContentInvalidator.painter(R.drawable.ic_clock, 0, composer), null, fillSize, this.tint, composer, 440, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
