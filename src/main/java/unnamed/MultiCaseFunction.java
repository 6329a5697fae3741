/*
 * Function that picks its behaviour from a case index fixed at construction. Cases 0 to 4 clear a
 * table, read a value, test for a digit or reset state. Any other index converts its argument to
 * micros.
 */
package unnamed;

import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction implements Function1 {

    public final int caseIndex;

    @Override
    public final Object invoke(Object setup) {
        // The argument's type depends on the case, and a mismatch throws a ClassCastException.
        switch (caseIndex) {
            case 0: {
                setup.getClass();
                Database database = (Database) setup;

                EntitlementDatabase.Companion gpe = EntitlementDatabase.Companion;

                // Removes every row of entitlement_details.
                Cursor2 statement = database.prepare("DELETE FROM entitlement_details");

                try {
                    // The finally block closes the statement even if step throws.
                    statement.step();
                } finally {
                    statement.close();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                setup.getClass();
                // Cases 1 and 2 both return the value of a PillData.
                return ((PillData) setup).value;
            }

            case 2: {
                setup.getClass();
                return ((PillData) setup).value;
            }

            case 3: {
                char value = ((Character) setup).charValue();
                // ':' follows '9' in ASCII, so this accepts exactly '0' to '9'; for example, '5'
                // gives true and ':' gives false.
                return '0' <= value && value < ':';
            }

            case 4: {
                ((ResettableState) setup).reset();
                return Unit.INSTANCE;
            }

            // Negative indexes and indexes of 5 or more all land here.
            default: {
                long micros = MultiModeAdapter.toMicros((Scope2) setup);
                return new PackedValue(micros);
            }
        }
    }

    public MultiCaseFunction(int i) {
        caseIndex = i;
    }
}
