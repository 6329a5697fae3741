/*
 * Runs one of three actions on its argument, chosen by kind and using the stored string. Kind 0
 * deletes the cookie row whose id is that string. Kind 1 tests whether a pill's label, lowercased
 * with AppUtils, equals it. Any other kind passes the string to a semantics setter and sets one
 * property to 0.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

import com.peltador.cooking.features.filters.ui.util.PillTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda6 implements Function1 {

    public final int kind;
    public final String value;

    public DispatchLambda6(final String value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            final String value = this.value;
            switch (this.kind) {
                case 0:
                {
                    final Database database = (Database) o;
                    CookieDao.Companion companion = CookieDao.Companion;
                    SqlStatement statement = database.prepare("DELETE from cookie WHERE id = ?");
                    // The statement is closed in finally, so it is released even when binding or
                    // stepping throws.
                    try {
                        statement.bindText(1, value);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                {
                    final PillTag pt = (PillTag) o;
                    // The comparison is case-sensitive against value, so a match needs value to be
                    // lowercase already.
                    return AppUtils.toLowerCaseLocale(pt.getLabel()).equals(value);
                }
                default:
                {
                    final SemanticsPropertySetter receiver = (SemanticsPropertySetter) o;
                    androidx.compose.ui.semantics.b.k(receiver, value);
                    final androidx.compose.ui.semantics.c key = SemanticsProperties.u;
                    final ValueHolder2<Object> property = androidx.compose.ui.semantics.b.a_4[11];
                    final Float zero = 0.0F;
                    receiver.set(key, zero);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked exceptions included, leaves invoke as it was thrown, with
            // no wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
