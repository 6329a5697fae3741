/*
 * Pairs the fragment_recipe_box_search root with the ComposeView that receives the page's
 * composable content. inflate builds the layout and hands it to bind, which casts the root to
 * FrameLayout and finds the ComposeView by id.
 */
package com.peltador.cooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.peltador.cooking.R;

/** Binds fragment_recipe_box_search: the page and the ComposeView that holds its content. */
public final class FragmentRecipeBoxSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composableContainer;

    private FragmentRecipeBoxSearchBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composableContainer) {
        this.rootView = rootView;
        this.composableContainer = composableContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecipeBoxSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached anywhere; the caller must add it.
        return bind(inflater.inflate(R.layout.fragment_recipe_box_search, null, false));
    }

    @NonNull
    public static FragmentRecipeBoxSearchBinding bind(@NonNull View rootView) {
        return new FragmentRecipeBoxSearchBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.composable_container));
    }
}
