/*
 * Shows a recipe image full screen. It inflates its layout and checks that the container and
 * toolbar views exist. It then makes the toolbar the action bar, with an Up arrow and no title. On
 * first creation it adds a RecipeFullscreenFragment to the container, passing the image URL from
 * the intent as the fragment's argument.
 */
package com.peltador.cooking.recipeDetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.peltador.cooking.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import unnamed.ViewBindingErrors;

public final class RecipeFullscreenActivity extends AppCompatActivity {
    /**
     * The photo's address, from the intent's extra under the key the fragment's arguments also use.
     */
    public final Lazy<String> imageUrl = LazyKt.lazy(() -> getIntent().getStringExtra("com.peltador.cooking.recipe.image.url"));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_recipe_fullscreen, null, false);
        // missingId starts as the container and switches to the toolbar only after the container
        // is found, so the failure message names the first view that is absent.
        int missingId = R.id.container;
        if (ViewBindings.findChildViewById(view, R.id.container) != null) {
            if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                // The cast holds only while the layout's root view is a RelativeLayout.
                RelativeLayout layout = (RelativeLayout) view;
                setContentView(layout);
                setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayShowTitleEnabled(false);
                }
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setDisplayHomeAsUpEnabled(true);
                }

                // After recreation, the fragment manager restores the existing fragment, so adding
                // one again here would stack a second copy.
                if (savedInstanceState == null) {
                    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();

                    // If the intent lacks the extra, getStringExtra returns null and the fragment
                    // receives a null URL.
                    String imageUrlValue = imageUrl.getValue();
                    Pair[] pairs = new Pair[]{new Pair("com.peltador.cooking.recipe.image.url", imageUrlValue)};
                    Fragment fragment = new RecipeFullscreenFragment();
                    Bundle args = BundleKt.bundleOf(pairs);
                    fragment.setArguments(args);
                    transaction.add(R.id.container, fragment, null);
                    transaction.commit();
                }
                return;
            }
            missingId = R.id.toolbar;
        }
        // This is reached only when a view is missing, since finding both returns earlier.
        ViewBindingErrors.INSTANCE.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is routed through the back dispatcher, so it acts like Back, including any
            // registered callbacks.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
