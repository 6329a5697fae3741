/*
 * Turns a platform Dialog into the owner of a lifecycle, a back-press dispatcher, navigation
 * events and saved state, and registers itself as each of these on the window's decor view before
 * any content is attached. onCreate restores saved state and then sends ON_CREATE.
 * onSaveInstanceState writes the registry into the bundle. The lifecycle is created on demand,
 * moved to resumed on start, and destroyed and dropped on stop, so a dialog shown again gets a new
 * one. Back presses go to a handler that is created on first use.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle$Event;

import com.peltador.cooking.R;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;

public class ComponentDialog extends Dialog implements LifecycleOwner, BackDispatcherOwner, NavigationEventOwner, SavedStateOwner {

    public final Lazy onBackPressedCallbackLazy;
    public final Lazy onBackPressedDispatcherLazy;
    public final SavedStateController savedStateRegistryController;
    /**
     * This is null until first requested and again after onStop, so read it through
     * getLifecycleRegistry.
     */
    public Lifecycle lifecycleRegistry;

    @Override
    public void setContentView(int layoutResID) {
        // The owners are tagged before content is attached, so views added to the dialog can find
        // them on the decor view.
        setViewTreeOwners();
        super.setContentView(layoutResID);
    }

    public ComponentDialog(Context context, int theme) {
        super(context, theme);
        SavedStateController savedStateRegistryController = new SavedStateController(new SavedStateCore(ComponentDialog.this, new OnFinishedCallback(26, ComponentDialog.this)));
        this.savedStateRegistryController = savedStateRegistryController;
        // Neither object exists until its first getValue. On API 33 and above, onCreate builds the
        // dispatcher if nothing has done so earlier.
        onBackPressedCallbackLazy = kotlin.a.b(new DialogLazyInit(ComponentDialog.this, 0));
        onBackPressedDispatcherLazy = kotlin.a.b(new DialogLazyInit(ComponentDialog.this, 1));
    }

    // Runs the plain Dialog back handling, bypassing this class's override.
    public static void callSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // getClass() throws NullPointerException for a null view before any owner tag is written.
        view.getClass();
        setViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        setViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    public final Lifecycle getLifecycleRegistry() {
        Lifecycle lifecycle = lifecycleRegistry;
        if (lifecycle == null) {
            lifecycle = new Lifecycle(ComponentDialog.this, true);
            lifecycleRegistry = lifecycle;
        }
        return lifecycle;
    }

    /**
     * Writes this dialog under four view-tree tag keys on the same decor view. Each getWindow()
     * result is null-checked with getClass(), so calling this when there is no window throws.
     */
    public final void setViewTreeOwners() {
        Window window2 = getWindow();
        window2.getClass();
        View decorView = window2.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        Window window3 = getWindow();
        window3.getClass();
        View decorView2 = window3.getDecorView();
        decorView2.getClass();
        decorView2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        Window window4 = getWindow();
        window4.getClass();
        View decorView3 = window4.getDecorView();
        decorView3.getClass();
        decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
        Window window5 = getWindow();
        window5.getClass();
        View decorView4 = window5.getDecorView();
        decorView4.getClass();
        decorView4.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }

    @Override
    public final LifecycleSource getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public final NavigationDispatcher getNavigationEventDispatcher() {
        // Reaching the navigation dispatcher forces creation of the back-press dispatcher.
        return getOnBackPressedDispatcher().getNavigationHost().dispatcher;
    }

    @Override
    public final BackPressedDispatcher getOnBackPressedDispatcher() {
        return (BackPressedDispatcher) onBackPressedDispatcherLazy.getValue();
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return savedStateRegistryController.registry;
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler onBackPressCallback = (BackPressHandler) onBackPressedCallbackLazy.getValue();
        onBackPressCallback.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 33 and above, the dispatcher is linked to the back-invoked dispatcher of this
        // dialog before saved state is restored.
        if (Build.VERSION.SDK_INT >= 33) {
            BackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
            dispatcher.setInvokedDispatcher(BackInvokedCompat.dispatcherOf(ComponentDialog.this));
        }
        savedStateRegistryController.restore(savedInstanceState);
        getLifecycleRegistry().handleEvent(Lifecycle$Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle outBundle = super.onSaveInstanceState();
        outBundle.getClass();
        savedStateRegistryController.save(outBundle);
        return outBundle;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart sends ON_RESUME directly, not ON_START.
        getLifecycleRegistry().handleEvent(Lifecycle$Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        // ON_DESTROY is sent before the field is cleared. Clearing it makes the next
        // getLifecycleRegistry call build a new registry.
        getLifecycleRegistry().handleEvent(Lifecycle$Event.ON_DESTROY);
        lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        view.getClass();
        setViewTreeOwners();
        super.setContentView(view);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
