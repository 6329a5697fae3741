/*
 * Counts down 30 seconds in 1-second ticks and publishes the whole seconds remaining to the view
 * model's countdownSeconds flow, ending at 0.
 */
package unnamed;

import android.os.CountDownTimer;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginCountdownTimer extends CountDownTimer {
   public final SubauthLoginViewModel viewModel;

   @Override
   public final void onFinish() {
      // The last tick need not report 0, so finish sets it explicitly.
      this.viewModel.countdownSeconds.setValue(0);
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      MutableStateFlow<Integer> secondsFlow = this.viewModel.countdownSeconds;
      // Integer division truncates, so 29,400 ms remaining gives 29.
      Integer seconds = (int)(millisUntilFinished / 1000L);
      secondsFlow.setValue(seconds);
   }

   public LoginCountdownTimer(SubauthLoginViewModel viewModel) {
      super(30000L, 1000L);
      this.viewModel = viewModel;
   }
}
