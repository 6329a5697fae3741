/*
 * ViewModelFactory that looks the requested class up in a map of ProviderRef entries and returns
 * the ViewModel the entry's get yields.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import androidx.lifecycle.ViewModel;

public final class ProviderFactory implements ViewModelFactory {
    public final Map providers;

    public ProviderFactory(Map providers) {
        this.providers = providers;
    }

    @Override
    public ViewModel create(Class cls) {
        ProviderRef obj0 = (ProviderRef) this.providers.get(cls);
        ViewModel viewModel = obj0 != null ? (ViewModel) obj0.get() : null;
        // A class with no entry, or a provider returning null, throws NullPointerException here
        // instead of returning null.
        Objects.requireNonNull(viewModel);
        return viewModel;
    }
}
