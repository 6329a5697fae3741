package unnamed;

public final class ReadOnlyState extends ScopedState {
    public ReadOnlyState(ClassifierDescriptor classifierDescriptor, PathNode pathNode) {
        super(classifierDescriptor, pathNode);
    }

    @Override // unnamed.ScopedState
    public final ScopeLookup getScopeLookup() {
        // Always returns the shared empty lookup, whatever the descriptor and path.
        return ScopeLookup.EmptyScopeLookup.INSTANCE;
    }
}
