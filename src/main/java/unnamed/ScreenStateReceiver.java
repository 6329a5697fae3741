/*
 * Broadcast receiver that marks the shared holder unlocked on USER_PRESENT and locked on
 * SCREEN_OFF. Any other action leaves it unchanged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class ScreenStateReceiver extends BroadcastReceiver {
  public final ScreenStateHolder screenState;

  public ScreenStateReceiver(ScreenStateHolder screenState) {
    super();
    this.screenState = screenState;
  }

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    ScreenStateHolder state;

    // Both checks accept a null action without throwing, and it simply matches neither branch.
    if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
      state = screenState;
      state.unlocked = true;
    } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
      state = screenState;
      state.unlocked = false;
    }
  }
}
