/*
 * Kotlin supplier that returns one view model piece from the settings activity, chosen by type.
 * Types 0 and 3 give the default factory, 1 and 4 the view model store, and 2 and any other value
 * the creation extras.
 */
package unnamed;

import com.peltador.cooking.activity.SettingsActivity;

import kotlin.jvm.functions.Function0;

public final class SettingsViewModelSupplier implements Function0 {
    public final int type;
    public final SettingsActivity activity;

    public SettingsViewModelSupplier(SettingsActivity appCompatActivity, int i) {
        this.type = i;
        this.activity = appCompatActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached: each call asks the activity again.
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
