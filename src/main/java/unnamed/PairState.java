package unnamed;

/** Data model for a pair of state values. */
public final class PairState {
    public final SectionModifier first;

    public final CoroutineContextHolder second;

    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public Integer cachedCount;

    public PairState(SectionModifier pairState, CoroutineContextHolder pairState2) {
        first = pairState;
        second = pairState2;
    }
}
