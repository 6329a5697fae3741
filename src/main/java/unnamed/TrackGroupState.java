package unnamed;

import java.util.Arrays;

/**
 * Immutable support state for one track group: the group, an adaptive flag, and per-track types
 * and support flags held in copied arrays. Equality and hashing cover the group, the flag and both
 * arrays.
 */
public final class TrackGroupState {

    public final boolean adaptive;
    public final int length;
    public final boolean[] trackSupported;
    public final int[] trackTypes;
    public final TrackGroup trackGroup;

    static {
        String description = ArrayUtils2.DESCRIPTION;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    /**
     * Both arrays must have exactly the group's length, or checkArgument fails. adaptive is kept
     * only for groups with more than one track; example: adaptive=true with length 1 stores false.
     */
    public TrackGroupState(TrackGroup trackGroup, boolean adaptive, int[] trackTypes, boolean[] trackSupported) {
        super();
        int length = trackGroup.length;
        this.length = length;
        Assertions.checkArgument(length == trackTypes.length && length == trackSupported.length);
        this.trackGroup = trackGroup;
        this.adaptive = adaptive && length > 1;
        // Cloned so that later changes to the caller's arrays cannot alter this state.
        this.trackTypes = (int[])trackTypes.clone();
        this.trackSupported = (boolean[])trackSupported.clone();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class objectClass = object.getClass();
            // Requires the exact class, not just a compatible type.
            if (TrackGroupState.class == objectClass) {
                TrackGroupState other = (TrackGroupState) object;
                if (this.adaptive == other.adaptive && this.trackGroup.equals(other.trackGroup) && Arrays.equals(this.trackTypes, other.trackTypes) && Arrays.equals(this.trackSupported, other.trackSupported)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // length is left out because it comes from the group, which is already hashed.
        int n = (this.trackGroup.hashCode() * 31 + (this.adaptive ? 1 : 0)) * 31;
        int n2 = (Arrays.hashCode(this.trackTypes) + n) * 31;
        return Arrays.hashCode(this.trackSupported) + n2;
    }
}
