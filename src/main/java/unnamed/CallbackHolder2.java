/*
 * Holds one callback holder, rejecting null at construction with a NullPointerException.
 */
package unnamed;

public final class CallbackHolder2 {
   public final CoroutineScopeHolder<SubauthDataStoreState> callback;

   public CallbackHolder2(CoroutineScopeHolder<SubauthDataStoreState> cb) {
      cb.getClass();
      this.callback = cb;
   }
}
