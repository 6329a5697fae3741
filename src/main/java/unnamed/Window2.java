/*
 * Abstract window described by a start and a length. Its static factories build values that begin
 * just past a window's end, or at zero.
 */
package unnamed;

public abstract class Window2 {
    public final int length;
    public final int start;

    public Window2(int i, int i2) {
        this.start = i;
        this.length = i2;
    }

    public abstract Object itemAt(int position);

    public static SpecWindow createSpec(Window2 window, SpecEntry[] presentations) {
        // Both factories start at start plus length, so a window at 4 with length 3 gives 7.
        return new SpecWindow(window.start + window.length, presentations);
    }

    public static BitFlagValue createNext(Window2 window) {
        return new BitFlagValue(window.start + window.length, 1);
    }

    public static BitFlagValue createEmpty() {
        return new BitFlagValue(0, 1);
    }
}
