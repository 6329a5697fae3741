/*
 * Composable screen body for privacy settings. When the snackbar state is not NONE, it maps the
 * state to a notice and shows it in the scaffold's snackbar host with a view-model callback. It
 * then draws a scaffold padded by the current insets around the settings content, built from the
 * view model, context and nav controller. At the end the same three arguments are stored in a
 * PrivacySettingsSnackbarHostRestart on g1.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.android.composeui.notice.ShowSnackbarKt;
import com.peltador.android.composeui.notice.NoticeState;
import com.peltador.cooking.R;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class PrivacySettingsSnackbarHost {
  public static final void snackbarHost(PrivacySettingsViewModel privacySettingsViewModel, FloatStateSource<? extends PrivacySettingsSnackbarState> snackbarState, androidx.compose.runtime.a parentComposer, int i) {
    privacySettingsViewModel.getClass();
    snackbarState.getClass();
    GapComposer composer = parentComposer.h(-360372520);
    int i2 = (composer.w(privacySettingsViewModel) ? 4 : 2) | i | (composer.I(snackbarState) ? 32 : 16);
    if (composer.o(i2 & 1, (i2 & 19) != 18)) {
      ScaffoldStateHolder scaffoldState = ScaffoldComposables.rememberState(composer);
      AppNavController navController = NavComposables.rememberController(new Factory[0], composer);
      Context context = (Context) composer.K(AndroidCompositionLocals_androidKt.b);
      if (snackbarState.getValue() != PrivacySettingsSnackbarState.NONE) {
        // Each branch brackets its work between J with its own key and T(false).
        composer.J(1560838240);
        androidx.compose.material.m snackbarHostState = scaffoldState.snackbarHostState;
        NoticeState notice;
        // Ordinals map to notices: 0 hidden, 1 logged-in opt-out message, 2 anonymous opt-out
        // message, 3 error message, 4 dismissed. Any other ordinal goes to throwNoWhenBranch.
        switch (snackbarState.getValue().ordinal()) {
          case 0:
            notice = NoticeState.Hidden.INSTANCE;
            break;
          case 1:
            notice = new NoticeState.ShowResId(R.string.ccpa_opt_out_logged_in);
            break;
          case 2:
            notice = new NoticeState.ShowResId(R.string.ccpa_opt_out_anonymous);
            break;
          case 3:
            notice = new NoticeState.ShowResId(R.string.ccpa_or_gdpr_error);
            break;
          case 4:
            notice = NoticeState.Dismissed.INSTANCE;
            break;
          default:
            ComposeUtils3.throwNoWhenBranch();
            return;
        }
        boolean w = composer.w(privacySettingsViewModel);
        Object v = composer.v();
        // The callback is cached in the composer slot and rebuilt only when w on the view model is
        // true or the slot still holds the a_2.a sentinel.
        if (w || v == androidx.compose.runtime.a.a_2.a) {
            v = new ViewModelCallback(5, privacySettingsViewModel);
            composer.p(v);
        }
        ShowSnackbarKt.showSnackbar(snackbarHostState, notice, (Function0) v, composer, 0);
        composer.T(false);
      } else {
        composer.J(1561032362);
        composer.T(false);
      }
      WeakHashMap<View, InsetsHolder> weakHashMap = InsetsHolder.viewHolders;
      InsetsValue insets = InsetsHolder.Companion.current(composer).insets;
      // The scaffold gets two remembered lambdas: slot content from scaffoldState, and main
      // content from navController, the view model and context.
      ScaffoldComposables.scaffold(InsetsModifiers.insetsPadding(androidx.compose.ui.b.a.b, insets), null, null, null, ComposableLambdas.remember(-1718901505, new ScaffoldSlotLambda(2, scaffoldState), composer), null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.remember(135732314, new PrivacySettingsContentLambda(navController, privacySettingsViewModel, context, 0), composer), composer, 24576, 12582912, 131054);
    } else {
      composer.C();
    }
    androidx.compose.runtime.g g1 = composer.V();
    if (g1 != null) {
      g1.d = new PrivacySettingsSnackbarHostRestart(privacySettingsViewModel, snackbarState, i);
    }
  }
}
