/*
 * Produces sequential string ids, each built from an optional prefix and a counter that starts at
 * start and grows by step. Integer.MIN_VALUE serves as a sentinel in two places. As prefixId it
 * means no prefix is built. Held in currentId it means no id has been generated yet, which is the
 * case checkGenerated rejects.
 */
package unnamed;

public final class IdGenerator2 {
    public final String prefix;
    public final int start;
    public final int step;
    public int currentId;
    public String currentValue;

    public IdGenerator2(int prefixId, int start, int step) {
        String prefixText;
        if (prefixId != Integer.MIN_VALUE) {
            int length = String.valueOf(prefixId).length();
            prefixText = StringJoiners.joinIntAndText(prefixId, "/", new StringBuilder(length + 1));
        } else {
            prefixText = "";
        }
        this.prefix = prefixText;
        this.start = start;
        this.step = step;
        this.currentId = Integer.MIN_VALUE;
        this.currentValue = "";
    }

    public final void generateNewId() {
        int next;
        int current = this.currentId;
        // The first call uses start and later calls add step. For example, start 10 and step 5
        // give 10, 15, 20 on successive calls.
        if (current == Integer.MIN_VALUE) {
            next = this.start;
        } else {
            next = current + this.step;
        }
        this.currentId = next;
        // The builder is sized to the prefix length plus the digit count of next, for example 2
        // for the id 15.
        int length = String.valueOf(next).length();
        String str = this.prefix;
        this.currentValue = StringAppenders.appendIntTo(next, str, new StringBuilder(str.length() + length));
    }

    public final void checkGenerated() {
        if (this.currentId != Integer.MIN_VALUE) {
        } else {
            CoroutineErrors.throwIllegalState("generateNewId() must be called before retrieving ids.");
        }
    }
}
