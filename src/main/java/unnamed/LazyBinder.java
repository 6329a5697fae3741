/*
 * Subscribes to the nested provider's task at most once. The first ensureSubscribed call stores a
 * new DelegatingTask as subscription before it attaches success and failure callbacks that both
 * target it; later calls do nothing.
 */
package unnamed;

public final class LazyBinder {
   public final ViewModelProvider nestedProvider;
   public BinderSubscription subscription;

   public LazyBinder(ViewModelProvider nestedProvider) {
      this.nestedProvider = nestedProvider;
   }

   public final void ensureSubscribed() {
      if (this.subscription == null) {
         DelegatingTask delegate = new DelegatingTask();
         this.subscription = delegate;
         Task task = this.nestedProvider.getTask();
         SuccessCallback onSuccess = new SuccessCallback(7, delegate);
         FailureCallback2 onFailure = new FailureCallback2(4, delegate);
         task.addCallbacks(onSuccess, onFailure);
      }

   }
}
