package com.peltador.cooking.recipeDetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.peltador.cooking.R;

import kotlin.Pair;

import unnamed.CompatActivity;
import unnamed.ComponentHolder;
import unnamed.ComponentManagerHolder;
import unnamed.ComposerUtils;
import unnamed.ContextAvailableCallback;
import unnamed.FragmentTransactionRecord;
import unnamed.LazyValue;
import unnamed.OnFinishedCallback;
import unnamed.RecipeFullscreenFragment;
import unnamed.SupportActionBar;
import unnamed.ViewBindingErrors;
import unnamed.ViewLookup;
import unnamed.ViewModelFactory;

/**
 * Hosts RecipeFullscreenFragment in R.id.container and passes it the image URL as an argument.
 */
public final class RecipeFullscreenActivity extends CompatActivity implements ComponentManagerHolder {
    public final LazyValue imageUrl;

    // Injection component manager state
    public volatile ComponentHolder componentManagerInstance;
    /**
     * Guards the one-time creation of componentManagerInstance in componentManager().
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public RecipeFullscreenActivity() {
        // Registered in the constructor so the callback is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 12));
        imageUrl = kotlin.a.b(new OnFinishedCallback(19, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_recipe_fullscreen, null, false);
        int missingId = R.id.container;
        // Both container and toolbar must exist in the inflated layout. missingId names whichever
        // check failed for the error below.
        if (ViewLookup.findChildViewById(view, R.id.container) != null) {
            if (ViewLookup.findChildViewById(view, R.id.toolbar) != null) {
                // The cast assumes the layout root is a RelativeLayout.
                RelativeLayout layout = (RelativeLayout) view;
                setContentView(layout);
                setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

                SupportActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayShowTitleEnabled(false);
                }
                SupportActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setDisplayHomeAsUpEnabled(true);
                }

                // The fragment is added only on a fresh start. After recreation the fragment
                // manager restores it, and adding it again would stack a second copy.
                if (savedInstanceState == null) {
                    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                    FragmentTransactionRecord transaction = new FragmentTransactionRecord(supportFragmentManager);

                    String imageUrlValue = (String) imageUrl.getValue();
                    Pair[] pairs = new Pair[]{new Pair("com.peltador.cooking.recipe.image.url", imageUrlValue)};
                    Fragment fragment = new RecipeFullscreenFragment();
                    Bundle args = ComposerUtils.bundleOf(pairs);
                    fragment.g0(args);
                    transaction.addFragment(R.id.container, fragment, null);
                    transaction.commitTransaction();
                }
                return;
            }
            missingId = R.id.toolbar;
        }
        ViewBindingErrors.throwError("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar Up button is consumed here by returning true. Every other item goes to
            // the superclass.
            getOnBackPressedDispatcher().c();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Component manager handling
    public final void onCreateBase(Bundle savedInstanceState) {
        // The base onCreate runs before the component manager is initialized.
        super.onCreate(savedInstanceState);
        ComponentHolder componentManager = this.componentManager();
        componentManager.initialize();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentHolder componentManager() {
        // Double-checked locking. The volatile field lets threads see a fully published holder,
        // and the second check under the lock ensures at most one ComponentHolder is created.
        if (this.componentManagerInstance == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ComponentHolder(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onDestroy() {
        // The component manager is released only after the base onDestroy has run.
        super.onDestroy();
        ComponentHolder componentManager = this.componentManager();
        componentManager.release();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ComposerUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
