/*
 * Prepares a bottom sheet fragment for component-based injection. It wraps the fragment's context
 * and layout inflater in FragmentLayoutInflaterContext, creates the ComponentManager lazily, and
 * routes the default view model factory through FragmentViewModelFactories. Both onAttach
 * overloads create the wrapped context through inject() and fetch the generated component once,
 * guarded by the injected flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.peltador.cooking.navigation.home.OrganizeBottomSheetFragment;

/**
 * Base of {@link OrganizeBottomSheetFragment} that sets up its component context and component manager.
 */
public abstract class OrganizeBottomSheetBase extends BottomSheetDialogFragment implements ComponentManagerHolder {
    public FragmentLayoutInflaterContext componentContext;
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentLayoutInflaterContext context = componentContext;
        // A re-attach is allowed only to the activity that the stored wrapper context resolves to.
        // A first attach always passes because no wrapper exists yet.
        Preconditions3.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            FragmentComponentBuilder2 component = (FragmentComponentBuilder2) generatedComponent();
            OrganizeBottomSheetFragment fragment = (OrganizeBottomSheetFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            FragmentComponentBuilder2 component = (FragmentComponentBuilder2) generatedComponent();
            OrganizeBottomSheetFragment fragment = (OrganizeBottomSheetFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed to views are cloned onto a wrapper context that carries this fragment.
        return inflater.cloneInContext(new FragmentLayoutInflaterContext(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.createViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void inject() {
        // Runs once: the first call that finds no wrapper fixes both the wrapper and the disable
        // flag, using the fragment's context at that moment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentLayoutInflaterContext(context, this);
            disableGetContextFix = ContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the superclass context is null, and this returns null unless the flag read
        // in inject() disabled that behaviour, in which case the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        inject();
        return componentContext;
    }
}
