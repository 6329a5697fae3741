/*
 * Function1 with three behaviors picked by type. Types 0 and 1 set semantics properties on a
 * drawer from the stored text. Any other type reads the topic_remote_key row whose params_key
 * equals the text, returning a TopicRemoteKeyEntity or null. Every Throwable is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryAction implements Function1 {
    public final int type;
    public final String text;

    public QueryAction(String str, int i) {
        this.type = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Object obj2;
            switch (this.type) {
                case 0:
                    SemanticsPropertyDrawer drawer = (SemanticsPropertyDrawer) obj;
                    SemanticsPropertiesKt.j(drawer, 1);
                    SemanticsPropertiesKt.k(drawer, this.text);
                    return Unit.INSTANCE;
                case 1:
                    SemanticsPropertyDrawer drawer2 = (SemanticsPropertyDrawer) obj;
                    ValueHolder2<Object>[] valueHolder2Arr = SemanticsPropertiesKt.a_4;
                    drawer2.set(SemanticsProperties.M, this.text);
                    return Unit.INSTANCE;
                default:
                    Database dao = (Database) obj;
                    dao.getClass();
                    Cursor2 statement = dao.prepare("SELECT * FROM topic_remote_key WHERE params_key = ?");
                    try {
                        statement.bindText(1, this.text);
                        // Columns are found by name rather than position, so the SELECT * maps
                        // correctly whatever the column order.
                        int m = CursorUtil.columnIndexOrThrow(statement, "params_key");
                        int m2 = CursorUtil.columnIndexOrThrow(statement, "next_cursor");
                        int m3 = CursorUtil.columnIndexOrThrow(statement, "has_next_page");
                        int m4 = CursorUtil.columnIndexOrThrow(statement, "total_count");
                        int m5 = CursorUtil.columnIndexOrThrow(statement, "aggregations_json");
                        int m6 = CursorUtil.columnIndexOrThrow(statement, "updated_at");
                        // Only the first matching row is read; no row yields null.
                        if (statement.step()) {
                            String paramsKey = statement.getText(m);
                            // next_cursor, total_count and aggregations_json are null-checked;
                            // params_key and updated_at are read without a check.
                            String nextCursor = statement.isNull(m2) ? null : statement.getText(m2);
                            // The flag is stored as an integer, and any nonzero value counts as
                            // true, so 2 gives true.
                            boolean z = ((int) statement.getLong(m3)) != 0;
                            Integer valueOf = statement.isNull(m4) ? null : Integer.valueOf((int) statement.getLong(m4));
                            String aggregationsJson = statement.isNull(m5) ? null : statement.getText(m5);
                            obj2 = new TopicRemoteKeyEntity(paramsKey, nextCursor, z, valueOf, aggregationsJson, statement.getLong(m6));
                        } else {
                            obj2 = null;
                        }
                        return obj2;
                    } finally {
                        // The statement is closed on both the return and exception paths.
                        statement.close();
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
