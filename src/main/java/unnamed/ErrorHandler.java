/*
 * Coroutine context element, registered under CoroutineErrorHandlerKey.INSTANCE, that passes each
 * exception it is handed to the view model's onError on the calling thread.
 */
package unnamed;

import com.peltador.cooking.coreui.arch.BaseViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler2 {
   public final BaseViewModel viewModel;

   public ErrorHandler(BaseViewModel viewModel) {
      super(CoroutineErrorHandlerKey.INSTANCE);
      this.viewModel = viewModel;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      this.viewModel.onError(exception);
   }
}
