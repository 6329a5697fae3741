/*
 * Returns the shared empty CoroutineContext2 as the default ViewModelOptions, after passing it
 * through Preconditions4.validate.
 */
package unnamed;

public final class DefaultSessionProvider implements TypedSubscription {
    public static ViewModelOptions getDefault() {
        DispatcherProvider dispatcherProvider = DispatcherProviders.DEFAULT;
        CoroutineContext2 coroutineContext2 = CoroutineContext2.EMPTY;
        Preconditions4.validate(coroutineContext2);
        return coroutineContext2;
    }
}
