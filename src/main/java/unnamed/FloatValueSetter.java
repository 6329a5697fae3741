/*
 * Listener event that reports the stored float as the new volume to each listener it is invoked
 * on.
 */
package unnamed;

public final class FloatValueSetter implements PlayerCallbacks.ModifierFactory {

    public final float floatValue;

    public FloatValueSetter(float floatValue) {
        this.floatValue = floatValue;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerBase.Listener) obj).onVolumeChanged(this.floatValue);
    }
}
