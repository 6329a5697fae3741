/*
 * Pairs a SQL string with a BinderAdapter that wraps a cursor callback. The one-argument form
 * supplies DefaultBinder(7).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SqlQuery {
    public final BinderAdapter binder;
    public final String name;

    public SqlQuery(String str) {
        this(str, new DefaultBinder(7));
    }

    public SqlQuery(String str, Function1<? super Cursor2, Unit> function1) {
        // getClass() throws a NullPointerException for a null callback before any field is
        // assigned.
        function1.getClass();
        this.name = str;
        this.binder = new BinderAdapter(6, (Function1) function1);
    }
}
