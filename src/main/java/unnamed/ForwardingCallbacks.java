/*
 * Translates each LifecycleListener callback into a call on EventDispatcher2 whose method name
 * mostly differs, such as onClose to onRetry, onResume to onPause and onCreate to onStop; only
 * onDestroy and onDetach keep their names. onScrollStateChanged and onError also post an event to
 * the sink, each time after the dispatcher call.
 */
package unnamed;

public final class ForwardingCallbacks implements LifecycleListener {
   public final EventDispatcher2 delegate;
   public final EventSink eventSink;

   public ForwardingCallbacks(EventDispatcher2 delegate, EventSink eventSink) {
      this.delegate = delegate;
      this.eventSink = eventSink;
   }

   @Override
   public final void onClose() {
      this.delegate.onRetry();
   }

   @Override
   public final void onRefresh() {
      this.delegate.onCancel();
   }

   @Override
   public final void onResume() {
      this.delegate.onPause();
   }

   @Override
   public final void onRetry() {
      this.delegate.onFinish();
   }

   @Override
   public final void onScrollStateChanged(int state) {
      // The scroll state is passed through unchanged to onError.
      this.delegate.onError(state);
      this.eventSink.post(TinkKeyAdapter.typeThirteenInstance);
   }

   @Override
   public final void onStart() {
      this.delegate.onReset();
   }

   @Override
   public final void onCreate() {
      this.delegate.onStop();
   }

   @Override
   public final void onDestroy() {
      this.delegate.onDestroy();
   }

   @Override
   public final void onError() {
      this.delegate.onStart();
      this.eventSink.post(EventFlags.ERROR);
   }

   @Override
   public final void onPause() {
      this.delegate.onLoading();
   }

   @Override
   public final void onDetach() {
      this.delegate.onDetach();
   }
}
