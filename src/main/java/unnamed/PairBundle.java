/*
 * Builds a ValueMap2 from an array of Pair entries.
 */
package unnamed;

import kotlin.Pair;

public final class PairBundle extends ValueMap2 {
    public PairBundle(Pair[] pairArray) {
        super(pairArray);
    }
}
