/*
 * Int iterator from start to end by step, with end included; for example, (1, 5, 2) yields 1, 3,
 * 5.
 */
package unnamed;

public final class IntRangeIterator extends IteratorValue {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int nextValue;

    public IntRangeIterator(int start, int end, int step) {
        super(0);
        this.step = step;
        this.end = end;
        boolean more = true;
        // The range is empty when start lies past end in the step's direction, as in (5, 1, 1).
        // The end value must be reached exactly by repeated steps, since nextInt stops only on
        // equality.
        if(step <= 0 ? start < end : start > end) {
            more = false;
        }

        this.hasMore = more;
        int first;
        if(more) {
            first = start;
        } else {
            // An empty range parks nextValue on end with hasMore false, so nextInt throws at once.
            first = end;
        }

        this.nextValue = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        if(value == this.end) {
            if(this.hasMore) {
                this.hasMore = false;
                return value;
            }

            IntentArgs.throwNoSuchElement();
            return 0;
        }

        this.nextValue = this.step + value;
        return value;
    }
}
