/*
 * Stores an incoming NPA decision and its time in NpaStorage, subject to two experiment flags.
 */
package unnamed;

public final class NpaDecisionUpdater {
    public final NpaStorage npaStorage;

    public NpaDecisionUpdater(NpaStorage npaStorage) {
        this.npaStorage = npaStorage;
    }

    public final void applyNpaDecision(long j, int i) {
        FlagKey flagValue;
        flagValue = ExperimentFlags.SKIP_NPA_DECISION;
        // With SKIP_NPA_DECISION on, storage is left untouched.
        if (((Boolean) Settings2.instance.flags.get(flagValue)).booleanValue()) {
            return;
        }
        // Only strictly older times are rejected: with a stored time of 100, j = 99 is ignored and
        // j = 100 overwrites.
        if (j - this.npaStorage.getLastDecisionTime() < 0) {
            AdsLogger.logVerbose("Receiving npa decision in the past, ignoring.");
            return;
        }
        flagValue = ExperimentFlags.STORE_NPA_VALUE;
        // With STORE_NPA_VALUE off, -1 is stored in place of i, but the decision time still
        // advances.
        if (!((Boolean) Settings2.instance.flags.get(flagValue)).booleanValue()) {
            this.npaStorage.setNpaDecision(-1);
            this.npaStorage.setLastDecisionTime(j);
        } else {
            this.npaStorage.setNpaDecision(i);
            this.npaStorage.setLastDecisionTime(j);
        }
    }
}
