/*
 * Supplies a new object on every get, chosen by kind. Kind 0 gives IntTriple(19, 20, 1008), kind 1
 * a DefaultHolder, and kind 2 a list read from a comma-separated flag. Any other kind gives a
 * FallbackHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypedSupplier implements TypedSource2
{
    public final int kind;

    public TypedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return create();
    }

    public final Object create() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                return new IntTriple(19, 20, 1008);
            }
            case 1: {
                return new DefaultHolder();
            }
            case 2: {
                List<String> list = new ArrayList<String>();
                final ExperimentFlag flag = ExperimentFlags.csvList;
                // An empty flag value leaves an empty ArrayList. Otherwise the value is split on
                // commas, so "a,b" becomes the fixed-size list [a, b]. The flag value must be a
                // non-null String.
                if (!((String) Settings2.instance.flags.get(flag)).isEmpty()) {
                    list = Arrays.asList(((String) Settings2.instance.flags.get(flag)).split(","));
                }
                Checks.check(list);
                return list;
            }
            default: {
                return new FallbackHolder();
            }
        }
    }
}
