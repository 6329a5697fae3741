/*
 * Serves two roles for the settings screen. As an RxJava function it turns a Throwable into a
 * Single that errors with that throwable. As a preference click listener it switches the
 * fragment's view model into the loading state and reports the click as handled.
 */
package unnamed;

import androidx.preference.Preference;

import com.peltador.cooking.activity.SettingsActivity;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleError;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsPreferenceHandler implements io.reactivex.functions.Function<Object, Object>, Preference.OnPreferenceClickListener {
    public final Object fragment;

    public SettingsPreferenceHandler(SettingsActivity.CookingPreferenceFragment cookingPreferenceFragment) {
        this.fragment = cookingPreferenceFragment;
    }

    public SettingsPreferenceHandler(Object source, Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable throws NullPointerException with the message "exception is null" before
        // any Single is built.
        ObjectHelper.requireNonNull(th, "exception is null");
        java.util.concurrent.Callable<Throwable> constantCallable = Functions.justCallable(th);
        // The callable returns the same throwable on each subscription, so each subscriber
        // receives this exact instance as its error.
        return new SingleError<>(constantCallable);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The fragment must be a CookingPreferenceFragment for this cast; getting the lazy view
        // model may create it on first click.
        MutableStateFlow<Boolean> loadingState = ((SettingsActivity.CookingPreferenceFragment) this.fragment).viewModelLazy.getValue().loadingState;
        Boolean bool = Boolean.TRUE;
        loadingState.setValue(bool);
        // Returning true tells the preference framework the click was handled.
        return true;
    }

}
