/*
 * Holds a fixed set of playback settings, with the kind worked out once from the mode in the
 * constructor; each read of the source through getSource notifies the listener first.
 */
package unnamed;

public final class PlaybackState {
    public final AbstractDecoder source;
    public final int mode;
    public final StateKind kind;
    public final int count;
    public final boolean enabled;
    public final boolean active;
    public final AccessListener listener;

    public PlaybackState(AbstractDecoder source, int mode, int count, boolean enabled, boolean active, AccessListener listener) {
        this.source = source;
        this.mode = mode;
        // Mode 3 gives PRIMARY (3-2=1), mode 5 gives SECONDARY (5-2=3), and any other mode, such
        // as 2, gives DEFAULT.
        this.kind = (mode - 2 != 1 ? mode - 2 != 3 ? StateKind.DEFAULT : StateKind.SECONDARY : StateKind.PRIMARY);
        this.count = count;
        this.enabled = enabled;
        this.active = active;
        this.listener = listener;
    }

    public final AbstractDecoder getSource() {
        this.listener.onAccess();
        return this.source;
    }
}
