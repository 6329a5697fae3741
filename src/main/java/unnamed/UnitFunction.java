/*
 * Exposes one shared ReturnTypeChecker instance, UNIT, named "Unit" and built with
 * ReturnTypeLambdas.IS_UNIT.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnitFunction extends ReturnTypeChecker {
    public static final UnitFunction UNIT = new UnitFunction("Unit", ReturnTypeLambdas.IS_UNIT);

    public UnitFunction(String str, Function1 function1) {
        super(str, function1);
    }
}
