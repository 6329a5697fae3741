/*
 * Composable content for the privacy settings screen. It paints a Surface in the theme's
 * background colour and hosts content built from the navigation controller, the view model and the
 * context.
 */
package unnamed;

import android.content.Context;

import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class PrivacySettingsContent implements Function2 {
    public final OverscrollConfig modifier;
    public final NavController callbacks;
    public final PrivacySettingsViewModel viewModel;
    public final Context context;

    public PrivacySettingsContent(OverscrollConfig modifier, NavController callbacks, PrivacySettingsViewModel viewModel, Context context) {
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        int changed = (Integer) p2;
        // The second argument is false only when the low two bits of changed equal 2, for example
        // 2 or 6. When o returns false, C() is called instead of rendering.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            PurrUIColors colors;
            // The dark and light palettes are each read between a J call with its own key and a D
            // call.
            if (ThemeUtils.isDarkTheme(composer)) {
                composer.J(-1143296801);
                colors = (PurrUIColors) composer.K(PurrColorLocals.LocalDarkColors);
                composer.D();
            } else {
                composer.J(-1143230461);
                colors = (PurrUIColors) composer.K(PurrColorLocals.LocalLightColors);
                composer.D();
            }
            long background = colors.background.value();
            // The modifier gets custom insets, the background comes from the chosen palette, and
            // the content lambda, remembered under a fixed key, wraps DispatchLambda8.
            SurfaceKt.Surface(ComposeUtils.applyCustomInsets(androidx.compose.ui.b.a.b, this.modifier), null, background, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(595682322, new DispatchLambda8(this.callbacks, this.viewModel, this.context, 2), composer),
                    composer, 1572864, 58);
        } else {
            composer.C();
        }

        return Unit.INSTANCE;
    }
}
