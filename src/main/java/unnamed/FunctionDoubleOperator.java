/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator: the argument is boxed to a Double, the
 * function is invoked, and the result is unboxed from a Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class FunctionDoubleOperator implements DoubleUnaryOperator {
  public final Function1 function;
  public final int kind;

  public FunctionDoubleOperator(int kind, Function1 function) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final double applyAsDouble(double d) {
    int kind = this.kind;
    Function1 function1 = this.function;
    // Both branches behave the same, so kind does not change the result; a non-Number result
    // throws ClassCastException.
    switch (kind) {
      case 0:
        Number number = (Number) function1.invoke(Double.valueOf(d));
        return number.doubleValue();
      default:
        Number number2 = (Number) function1.invoke(Double.valueOf(d));
        return number2.doubleValue();
    }
  }
}
