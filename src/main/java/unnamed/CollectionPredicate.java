/*
 * Function1 whose behavior is chosen by kind: kinds 0 and 1 test whether the argument is in the
 * wrapped collection, and any other kind binds each element, as a String, to an ArgumentBinder at
 * its zero-based position.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(final int kind, final Collection collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Collection c = this.collection;
        switch (kind) {
            case 0:
                return c.contains(o);
            case 1:
                return c.contains(o);
            default:
                final ArgumentBinder binder = (ArgumentBinder)o;
                binder.getClass();
                final Collection collection = c;
                int n = 0;
                for (final Object value : collection) {
                    final int n2 = n + 1;
                    // A negative n means the int counter has wrapped past Integer.MAX_VALUE, and
                    // ListUtils.throwIndexOverflow is called before anything is bound at that
                    // position.
                    if (n < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Each element is cast to String, so a non-String element throws
                    // ClassCastException; a collection [a, b] binds a at 0 and b at 1.
                    binder.bind(n, (String) value);
                    n = n2;
                }
                return Unit.INSTANCE;
        }
    }
}
