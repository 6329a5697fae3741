/*
 * Function object whose behaviour depends on kind. Kind 0 passes seven privacy route titles, each
 * with its screen content lambda, to androidx.navigation.compose.e.b on the given graph scope. Any
 * other kind logs a message, query error and exception through the given logger. The three stored
 * objects are cast differently in each branch, so callers must pass values that match the kind
 * they choose.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacySettingsContent2 implements Function1
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    
    public PrivacySettingsContent2(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Every kind other than 0 lands here: first is the message, second the query error,
            // third the exception, and the argument is the logger.
            default: {
                final String s = (String)this.first;
                final QueryError queryError = (QueryError)this.second;
                final Exception ex = (Exception)this.third;
                final ErrorLogger logger = (ErrorLogScope)o;
                logger.logError(s, queryError, ex);
                return Unit.INSTANCE;
            }
            case 0: {
                // For kind 0, first is the view model, second the nav controller, third the
                // context, and the argument is the graph scope.
                final PrivacySettingsViewModel privacySettingsViewModel = (PrivacySettingsViewModel)this.first;
                final NavControllerHandle navController = (NavControllerHandle)this.second;
                final Context context = (Context)this.third;
                final NavGraphScope navGraphScope = (NavGraphScope)o;
                // Only the settings screen gets the context; the choices screen shares the view
                // model and nav controller.
                androidx.navigation.compose.e.b(navGraphScope, "Privacy Settings", new ComposableLambdaImpl(-2138094731, true, new PrivacySettingsScreenContent(privacySettingsViewModel, navController, context)));
                androidx.navigation.compose.e.b(navGraphScope, "Your Privacy Choices", new ComposableLambdaImpl(-684660692, true, new PrivacyChoicesScreenContent(privacySettingsViewModel, navController)));
                androidx.navigation.compose.e.b(navGraphScope, "Cookie Policy", new ComposableLambdaImpl(897691373, true, new CookiePolicyScreenContent(privacySettingsViewModel)));
                // The California notices screen reuses ModelScreenContent, built with 1 and the
                // view model.
                androidx.navigation.compose.e.b(navGraphScope, "California Notices", new ComposableLambdaImpl(-1814923858, true, new ModelScreenContent(1, privacySettingsViewModel)));
                androidx.navigation.compose.e.b(navGraphScope, "Privacy Policy", new ComposableLambdaImpl(-232571793, true, new PrivacyPolicyScreenContent(privacySettingsViewModel)));
                androidx.navigation.compose.e.b(navGraphScope, "Privacy FAQ", new ComposableLambdaImpl(1349780272, true, new PrivacyFaqScreenContent(privacySettingsViewModel)));
                // The preferences screen is the only one given just the nav controller and no view
                // model.
                androidx.navigation.compose.e.b(navGraphScope, "Manage Privacy Preferences", new ComposableLambdaImpl(-1362834959, true, new ManagePreferencesScreenContent(navController, 0)));
                return Unit.INSTANCE;
            }
        }
    }
}
