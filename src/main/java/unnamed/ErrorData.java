/*
 * Error map passed to ValueMap2 as one pair array holding a type, a null detail and any extra
 * pairs. The no-argument constructor cannot complete.
 */
package unnamed;

import kotlin.Pair;

public final class ErrorData extends ValueMap2 {
    public ErrorData() {
        super(failConstruction());
    }

    public ErrorData(String type, Pair[] details) {
        super(buildPairs(type, details));
    }

    // The no-argument constructor always fails.
    private static Pair[] failConstruction() {
        throw null;
    }

    private static Pair[] buildPairs(String type, Pair[] details) {
        // Type and detail are added before the extra pairs, so the array always starts with those
        // two keys.
        SuccessCallback builder = new SuccessCallback(3);
        builder.add(new Pair<>("type", type));
        builder.add(new Pair<>("detail", null));
        builder.addSpread(details);
        return (Pair[]) builder.toArray(new Pair[builder.size()]);
    }
}
