/*
 * Inflates fragment_recipe_fullscreen and keeps only its root. No child view gets a field in this
 * binding.
 */
package com.peltador.cooking.databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.cooking.R;

/**
 * Binds fragment_recipe_fullscreen: its root, which holds the recipe photo's zoomable imageView.
 */
public final class FragmentRecipeFullscreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private FragmentRecipeFullscreenBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecipeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and cast to RelativeLayout, so the layout's root
        // element must be a RelativeLayout. There is no bind method; this is the only way to build
        // the binding.
        return new FragmentRecipeFullscreenBinding((RelativeLayout) inflater.inflate(R.layout.fragment_recipe_fullscreen, null, false));
    }
}
