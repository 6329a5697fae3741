/*
 * Parameter check that compares the size of function.h1() with count, under either an at-least
 * rule or an exact rule, and passes a matching message to ParameterCheck.
 */
package unnamed;

public final class ValueParameterCountCheck extends ParameterCheck {
  // 0: at least count parameters, 1: exactly count parameters
  public final int kind;

  public final int count;

  public ValueParameterCountCheck() {
    super("must have exactly 2 value parameters", 1);
    this.kind = 1;
    this.count = 2;
  }

  public ValueParameterCountCheck(int count) {
    // The message adds an s only when count is above 1, so count 1 reads in the singular and count
    // 3 in the plural.
    super(ComposeHelpers5.newStringBuilderWithInt(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString(), 1);
    this.kind = 0;
    this.count = count;
  }

  @Override
  public final boolean check(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a function) {
    switch (kind) {
      case 0:
        return function.h1().size() >= count;
      default:
        // Any kind other than 0 uses the exact rule.
        return function.h1().size() == count;
    }
  }
}
