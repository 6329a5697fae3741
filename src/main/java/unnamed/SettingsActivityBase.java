/*
 * Activity base that lazily creates one ActivityComponentManager per instance, exposes its
 * generated component and informs it when the activity is created and destroyed, each time after
 * the superclass call. The default ViewModel factory is the superclass one wrapped by
 * ComposerUtils.createViewModelFactory.
 */
package unnamed;

import android.os.Bundle;

import com.peltador.cooking.activity.SettingsActivity;

public abstract class SettingsActivityBase extends BaseActivity implements ComponentManagerHolder
{
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ComposerUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.getComponentManager().onActivityCreated();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().onActivityDestroyed();
    }
    
    @Override
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside componentLock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    public final Object componentLock;
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    
    public SettingsActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        // The cast requires every subclass to be a SettingsActivity; otherwise construction throws
        // ClassCastException.
        this.addOnContextAvailableListener(new ActivityContextListener((SettingsActivity)this, 14));
    }
}
