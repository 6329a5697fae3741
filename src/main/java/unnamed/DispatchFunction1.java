/*
 * A single Function1 whose behaviour is chosen by the kind fixed at construction. Kinds 0 and 1
 * only cast and null-check their argument. Kinds 2 and 3 call a semantics helper on a
 * SemanticsScope. Kind 4 deletes every row of recipe_ingredient_checkbox. Kinds 5 and 6 wrap a
 * value, and every other kind releases a Releasable.
 */
package unnamed;

import com.peltador.cooking.features.filters.ui.util.PillTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.common.api.Releasable;

public final class DispatchFunction1 implements Function1 {
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (kind) {
                case 0: {
                    ((ClosableHolder) value).getClass();
                    return Unit.INSTANCE;
                }
                case 1: {
                    ((PillTag) value).getClass();
                    return Unit.INSTANCE;
                }
                case 2:
                    androidx.compose.ui.semantics.b.l((SemanticsScope) value, 0);
                    return Unit.INSTANCE;
                case 3: {
                    SemanticsScope scope = (SemanticsScope) value;
                    scope.getClass();
                    androidx.compose.ui.semantics.b.l(scope, 0);
                    return Unit.INSTANCE;
                }
                case 4: {
                    Database database = (Database) value;
                    database.getClass();
                    // The statement is closed in finally, so it is released even when step throws.
                    Cursor2 statement = database.prepare("DELETE FROM recipe_ingredient_checkbox");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    value.getClass();
                    // The getClass call above makes a null argument fail before unboxing.
                    int intValue = (Integer) value;
                    return new IntHolder(intValue);
                }
                case 6: {
                    long packed = LongConverters.convert((LongSource) value);
                    return new LongValue(packed);
                }
                // Any kind outside 0 to 6, including negative values, reaches this branch.
                default: {
                    Releasable releasable = (ReleasableImpl) value;
                    releasable.getClass();
                    releasable.release();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw exists only to satisfy the compiler, and the
            // original Throwable, checked or not, leaves invoke unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable passes through unchanged without a
     * checked-exception declaration.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
