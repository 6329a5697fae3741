/*
 * Holds a drawer state built from the initial value, the given function and
 * DrawerSpecs.animationSpec, with two callbacks that capture this holder. requireDensity never
 * returns: it always throws IllegalArgumentException naming the holder.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import kotlin.jvm.functions.Function1;

public final class DrawerStateHolder {

    public final androidx.compose.material.d state;

    public DrawerStateHolder(final DrawerValue drawerValue, Function1 function1) {
        MotionSpec motionSpec = DrawerSpecs.animationSpec;
        this.state = new androidx.compose.material.d(
                drawerValue,
                new SwitchCallback(7, this),
                new SwitchThunk(17, this),
                motionSpec,
                function1);
    }

    public final FloatReader requireDensity() {
        throw new IllegalArgumentException("The density on DrawerState (" + this + ") was not set. Did you use DrawerState with the Drawer composable?");
    }
}
