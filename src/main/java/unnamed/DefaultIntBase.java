/*
 * BaseSpacing subclass whose constructors always pass 0, ignoring the int argument.
 */
package unnamed;

public class DefaultIntBase extends BaseSpacing {
  public DefaultIntBase(int i) {
    super(0);
  }

  public DefaultIntBase() {
    super(0);
  }
}
