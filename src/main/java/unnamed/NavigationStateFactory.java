package unnamed;

public final class NavigationStateFactory {
    /**
     * Null-checks the scope and reads the StateTag entry from its context, then returns a new
     * EntryState built with 0.
     */
    public static final EntryState createState(StateScope modifiers) {
        modifiers.getClass();
        StateTag tagKey = modifiers.getContext().get(StateTag.KEY);
        EntryState entryState = new EntryState(0);
        return entryState;
    }
}
