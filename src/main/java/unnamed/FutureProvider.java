package unnamed;

/**
 * Extends FutureSourceBase with one method that returns a BinderSubscription.
 */
public interface FutureProvider extends FutureSourceBase {

    BinderSubscription getFuture();
}
