/*
 * The base for an input participant attached to an InputDispatcher. dispatchInput, which onInput
 * calls by default, tells the dispatcher input started unless handled is set. If this handler is
 * the controller's active input with direction -1, it also finishes that round: it clears the
 * controller's pending callback, direction and active input, completes the callback or runs the
 * owner's fallback, and resets the controller state to Idle.
 */
package unnamed;

public abstract class InputHandler {
   public InputDispatcher dispatcher;
   public boolean handled;

   public void onDispatchChanged(boolean unconsumed) {
   }

   public void onInput() {
      this.dispatchInput();
   }

   public final void dispatchInput() {
      InputDispatcher dispatcher = this.dispatcher;
      if(dispatcher != null) {
         if (!this.handled) {
            dispatcher.onInputStarted(this, (Object) null);
         }

         DispatchController dispatchingController = dispatcher.controller;
         DispatcherOwner lifecycleOwner = dispatcher.owner;
         // getClass dereferences the controller, so a null controller fails here with a
         // NullPointerException.
         dispatchingController.getClass();
         // Only the active input whose direction is -1 triggers completion. Any other handler just
         // clears its handled flag below.
         if (this.equals(dispatchingController.activeInput) && -1 == dispatchingController.activeDirection) {
            InputCallback backEvent = dispatchingController.pendingCallback;
            // When no callback was queued, the controller is asked for one for direction -1.
            if (backEvent == null) {
               backEvent = dispatchingController.findCallback(-1);
            }

            // The controller fields are cleared before the callback or fallback runs, so code run
            // from them finds no active input.
            dispatchingController.pendingCallback = null;
            dispatchingController.activeDirection = 0;
            dispatchingController.activeInput = null;
            if (backEvent == null) {
               // no callback took the input, so the owner's fallback runs
               Runnable task = ((FallbackHandler) lifecycleOwner.fallback).onFallback;
               if (task != null) {
                  task.run();
               }
            } else {
               DispatchState.Idle backState = DispatchState.Idle.INSTANCE;
               backEvent.onCompleted();
            }

            DispatchState.Idle state = DispatchState.Idle.INSTANCE;
            // The state is set to Idle whichever of the callback or the fallback ran.
            dispatchingController.state.setValue(state);
         }

         this.handled = false;
      } else {
         // Without a dispatcher, nothing is notified and handled keeps its value.
         CoroutineErrors.illegalState("This input is not added to any dispatcher.");
      }
   }
}
