/*
 * Function body that, depending on mode, calls either PreviewComposables.show or
 * AppUtils6.SubtitledSection with the stored password and repeat-password strings, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction2 implements Function2{
  public final int mode;
  public final String password;
  public final String repeatPassword;

  public ComposableFunction2(String password, String repeatPassword, int passwordMode) {
    this.mode = passwordMode;
    this.password = password;
    this.repeatPassword = repeatPassword;
  }

  @Override
  public Object invoke(Object $composer, Object $changed) {
    String password = this.password;
    String repeatPassword = this.repeatPassword;
    int passwordMode = this.mode;
    // Mode 0 selects the preview call; any other value, not just 1, selects SubtitledSection,
    // which also gets 384 and null.
    switch (passwordMode) {
      case 0: {
        int previewActivityFlag = PreviewActivity.c;
        GapComposer $composer1 = (GapComposer) $composer;
        int typeParam = (int) $changed;
        // The body runs only when R, given the low bit of the changed flags and whether the low
        // two bits differ from 2, returns true; for example changed 2 passes 0 and false, while
        // changed 3 passes 1 and true. Otherwise U is called.
        if ($composer1.R(typeParam & 1, (typeParam & 3) != 2)) {
          PreviewComposables.show(password, repeatPassword, $composer1);
        } else {
          $composer1.U();
        }
        return Unit.INSTANCE;
      }
      default: {
        GapComposer $composer2 = (GapComposer) $composer;
        int typeParam2 = (int) $changed;
        boolean condition2 = (typeParam2 & 3) != 2;
        if ($composer2.R(typeParam2 & 1, condition2)) {
          AppUtils6.SubtitledSection(384, $composer2, null, password, repeatPassword);
        } else {
          $composer2.U();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
