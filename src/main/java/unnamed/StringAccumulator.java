/*
 * Holds an AccumulatorHost and a list that starts with the constructor's single string.
 */
package unnamed;

import java.util.ArrayList;

public final class StringAccumulator {
    public final ArrayList strings = new ArrayList();
    public final AccumulatorHost host;

    public StringAccumulator(AccumulatorHost host, String string) {
        this.host = host;
        this.strings.add(string);
    }
}
