/*
 * ApplyFunction with two shared instances: mode 0 casts its input to a List, every other mode
 * casts it to a Throwable, and both return null.
 */
package unnamed;

import java.util.List;

public final class ListOrErrorSink implements ApplyFunction {
    public static final ListOrErrorSink LIST_SINK = new ListOrErrorSink(0);
    public static final ListOrErrorSink ERROR_SINK = new ListOrErrorSink(1);
    public final int mode;

    public ListOrErrorSink(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each cast only checks the input type: an input of the wrong type throws
        // ClassCastException, and the value is not used further.
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                break;
            default:
                Throwable e = (Throwable) obj;
                break;
        }
        return null;
    }
}
