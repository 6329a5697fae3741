/*
 * Filters integers by whether they fall in a small range starting at zero, with the range picked
 * by mode; four shared instances cover modes 0 to 3.
 */
package unnamed;

public final class IndexSetFilter implements IntFilter {
    public static final IndexSetFilter LOW_SET = new IndexSetFilter(0);
    public static final IndexSetFilter WIDE_SET = new IndexSetFilter(1);
    public static final IndexSetFilter PAIR_SET = new IndexSetFilter(2);
    public static final IndexSetFilter DEFAULT_SET = new IndexSetFilter(3);
    public final int mode;

    public IndexSetFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(int i) {
        // Mode 0 accepts 0 to 2, mode 2 accepts 0 and 1, and mode 1 and any other mode accept 0 to
        // 4; negatives always fail.
        switch (mode) {
            case 0:
                return i == 0 || i == 1 || i == 2;
            case 1:
                return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
            case 2:
                return i == 0 || i == 1;
            default:
                return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
        }
    }
}
