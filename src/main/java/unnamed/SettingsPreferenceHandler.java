package unnamed;

import androidx.preference.Preference;

import com.peltador.cooking.activity.SettingsActivity;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * e() casts fragment to CookingPreferenceFragment, so instances built by the second constructor
 * must hold one before e() is called.
 */
public final class SettingsPreferenceHandler implements MapperFunction, Preference.b {
    public final Object fragment;

    public SettingsPreferenceHandler(SettingsActivity.CookingPreferenceFragment cookingPreferenceFragment) {
        this.fragment = cookingPreferenceFragment;
    }

    /**
     * source is not stored.
     */
    public SettingsPreferenceHandler(HandlerSource source, Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object obj) {
        // A null throwable is rejected with "exception is null"; any other throwable becomes a
        // failed source that yields it.
        Throwable th = (Throwable) obj;
        ObjectChecks.requireNonNull(th, "exception is null");
        FunctionHelpers.ErrorSupplier constantCallable = new FunctionHelpers.ErrorSupplier<>(th);
        return new FailedSource<>(constantCallable);
    }

    @Override
    public void e(Preference preference) {
        StateFlowImpl loadingState = ((SettingsViewModel) ((SettingsActivity.CookingPreferenceFragment) this.fragment).viewModelLazy.getValue()).loadingState;
        Boolean bool = Boolean.TRUE;
        // Sets the loading state to true.
        loadingState.k(null, bool);
    }

}
