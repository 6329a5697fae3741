/*
 * A single listener class that serves four unrelated callback interfaces, each reading the shared
 * target field as a different type. An instance works only for the callback that matches the
 * target it was built with. Calling any other callback casts the target to the wrong type and
 * throws ClassCastException.
 */
package unnamed;

import androidx.preference.Preference;

import com.peltador.cooking.activity.SettingsActivity;
import com.peltador.cooking.navigation.AutoplayingSettingsScreen;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.recipeDetail.RecipeDetailEvent;

public final class SettingsListener implements ListenerCollection.Event, ValueObserver, Preference.b, com.datadog.trace.core.propagation.b.a {
    public final Object target;

    public SettingsListener(Object target) {
        this.target = target;
    }

    @Override
    public com.datadog.trace.core.propagation.b a() {
        // Builds a new TraceContextCodec from the target TraceConfig on each call.
        TraceConfig config = (TraceConfig) this.target;
        return new TraceContextCodec(config);
    }

    @Override
    public void e(Preference preference) {
        SettingsActivity.CookingPreferenceFragment this$0 = (SettingsActivity.CookingPreferenceFragment) this.target;
        // Navigates from the settings fragment to a new AutoplayingSettingsScreen on each
        // preference click.
        FragmentNavigator.navigate(this$0, new AutoplayingSettingsScreen(null, 1, null));
    }

    @Override
    public void onChange(Object obj) {
        RecipeDetailFragment this$0 = (RecipeDetailFragment) this.target;
        final Boolean isRecipeStatsOptedIn = (Boolean) obj;
        // Only true dispatches RecipeStatsOptedIn; false is ignored.
        if (isRecipeStatsOptedIn.booleanValue()) {
            this$0.getViewModel().dispatch(RecipeDetailEvent.RecipeStatsOptedIn.INSTANCE);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Passes the stored payload to whichever listener is handed in.
        ListenerPayload payload = (ListenerPayload) this.target;
        ((PlayerListeners.Listener) obj).onEvent(payload);
    }
}
