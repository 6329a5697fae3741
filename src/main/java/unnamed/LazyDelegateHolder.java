/*
 * Supplies a Delegate, preferring the one given at construction and otherwise wrapping the source
 * in a SourceBackedDelegate.
 */
package unnamed;

public abstract class LazyDelegateHolder {

    public final SourceType source;
    public final Delegate delegate;

  public LazyDelegateHolder(ErrorData source, LinkSuccess delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    /**
     * Synchronously grabs the Delegate from the delegate or source instances.
     */
    public final Delegate getDelegate() {
        Delegate result = this.delegate;
        if (result == null) {
            SourceType source = this.source;
            // Nothing is stored back, so each call with a null delegate builds a new wrapper; with
            // both fields null the result is null.
            SourceBackedDelegate sourceDelegate = source != null ? new SourceBackedDelegate(source) : null;
            result = sourceDelegate;
        }

    return result;
  }

  public static final RuntimeException TEST_ERROR = new RuntimeException("Test Error");
}
