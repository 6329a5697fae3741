/*
 * A Dialog that also serves as lifecycle, back-press, navigation-event and saved-state owner for
 * its content. Every setContentView and addContentView variant first tags the window's decor view
 * with this dialog under four view-tree owner ids, so the views inside can find these owners. The
 * lifecycle registry is created on first use and cleared in onStop, so each later start gets a new
 * one. Saved state is restored in onCreate and written in onSaveInstanceState. Back presses go to
 * a handler held in a LazyValue, and callSuperOnBackPressed is the way back to Dialog's own
 * behaviour.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;

import com.peltador.cooking.R;

public class LifecycleDialog extends Dialog implements LifecycleProvider, OnBackPressedOwner, NavigationEventOwner, SavedStateOwner {
    public final LazyValue backPressedDispatcher;
    public final LazyValue backPressedHandler;
    public androidx.lifecycle.o lifecycleRegistry;
    public final StateRegistryController savedStateController;

    public LifecycleDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The saved-state registry is built in the constructor, so restore in onCreate and save in
        // onSaveInstanceState always find it.
        StateRegistryImpl registry = new StateRegistryImpl(this, new CallbackLambda(8, this));
        this.savedStateController = new StateRegistryController(registry);
        this.backPressedHandler = kotlin.b.b(new DialogLambda(0, this));
        this.backPressedDispatcher = kotlin.b.b(new FactoryLambda(2, this));
    }

    // Runs Dialog's own back handling, bypassing this class's override
    public static void callSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    /**
     * getClass() turns a null window or decor view into NullPointerException. Callers run this
     * before the super content call, so the tags exist when the content is attached.
     */
    public final void installViewTreeOwners() {
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        Window window2 = getWindow();
        window2.getClass();
        View decorView2 = window2.getDecorView();
        decorView2.getClass();
        decorView2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        Window window3 = getWindow();
        window3.getClass();
        View decorView3 = window3.getDecorView();
        decorView3.getClass();
        decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
        Window window4 = getWindow();
        window4.getClass();
        View decorView4 = window4.getDecorView();
        decorView4.getClass();
        decorView4.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // A null view fails here, before any tag is set or any content is added.
        view.getClass();
        installViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    public final androidx.lifecycle.o getLifecycleRegistry() {
        androidx.lifecycle.o lifecycleRegistryO = this.lifecycleRegistry;
        // Rebuilt on the next call after onStop clears the field, so a restarted dialog gets a
        // fresh registry.
        if (lifecycleRegistryO == null) {
            lifecycleRegistryO = new androidx.lifecycle.o(this, true);
            this.lifecycleRegistry = lifecycleRegistryO;
        }
        return lifecycleRegistryO;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public final NavEventDispatcher getNavigationEventDispatcher() {
        // Not stored here; it is reached through the back-press dispatcher's event input on every
        // call.
        return getOnBackPressedDispatcher().getEventInput().dispatcher;
    }

    @Override
    public final BackPressDispatcher getOnBackPressedDispatcher() {
        return (BackPressDispatcher) this.backPressedDispatcher.getValue();
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return this.savedStateController.registry;
    }

    @Override
    @DeprecatedApi
    public final void onBackPressed() {
        // Back presses go to the handler instead of Dialog's behaviour, and only
        // callSuperOnBackPressed reaches the latter.
        BackHandler backHandler = (BackHandler) this.backPressedHandler.getValue();
        backHandler.handleBack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On API 33 and up, the dialog's OnBackInvokedDispatcher is handed to the back-press
        // dispatcher, and getClass() throws if the platform returns null.
        if (Build.VERSION.SDK_INT >= 33) {
            BackPressDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackInvokedDispatcher.getClass();
            onBackPressedDispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
        // Saved state is restored after super.onCreate and before the ON_CREATE call on the
        // registry.
        this.savedStateController.restore(bundle);
        getLifecycleRegistry().f(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundleOnSaveInstanceState = super.onSaveInstanceState();
        // Saved state is written into the same bundle super produced, so both are returned
        // together.
        bundleOnSaveInstanceState.getClass();
        this.savedStateController.save(bundleOnSaveInstanceState);
        return bundleOnSaveInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        getLifecycleRegistry().f(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        getLifecycleRegistry().f(Lifecycle.Event.ON_DESTROY);
        // Clearing the field after the ON_DESTROY call means a later getLifecycle builds a new
        // registry instead of reusing this one.
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        // There is no view to check here, and the owners are installed before the layout is
        // inflated.
        installViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        installViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    @Override
    public void setContentView(View view) {
        view.getClass();
        installViewTreeOwners();
        super.setContentView(view);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
