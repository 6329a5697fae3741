/*
 * build creates a MutableValue, passes it twice along with the block to ValueFactory.create, and
 * stores the result back into that same value before returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class ValueBuilder {
    public ValueBuilder() {}

    public static MutableValue build(Function2 block) {
        MutableValue value = new MutableValue();
        value.setValue(ValueFactory.create(value, value, block));
        return value;
    }

    /**
     * The int argument is ignored, so this does the same as the no-argument constructor.
     */
    public ValueBuilder(int i) {}
}
