/*
 * Immutable player action carrying one float volume, with value-based equality.
 */
package unnamed;

public final class SetSystemVolumeAction extends PlayerAction {
    public final float volume;

    public SetSystemVolumeAction(final float volume) {
        super();
        this.volume = volume;
    }

    @Override
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SetSystemVolumeAction)) {
            return false;
        }
        SetSystemVolumeAction that = (SetSystemVolumeAction)other;
        return Float.compare(volume, that.volume) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(volume);
    }

    @Override
    public String toString() {
        return "SetSystemVolume(volume=" + volume + ")";
    }
}
