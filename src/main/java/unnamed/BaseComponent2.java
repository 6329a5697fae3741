/*
 * Abstract base that passes null to its binder stub and exposes a zero NONE constant.
 */
package unnamed;

public abstract class BaseComponent2 extends BinderStub implements RemoteService {
  public static final int NONE;

  static {
    NONE = 0;
  }

  protected BaseComponent2() {
    super(null);
  }
}
