/*
 * Wraps a view that is itself a FragmentContainerView. bind does no child lookups; it only casts
 * the view, and getRoot returns it.
 */
package com.peltador.cooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** Binds fragment_paywall_container: the container that holds the paywall fragment inside the paywall sheet. */
public final class FragmentPaywallContainerBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    private FragmentPaywallContainerBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaywallContainerBinding bind(@NonNull View rootView) {
        // The cast requires the passed view to be a FragmentContainerView; any other view type
        // throws ClassCastException.
        return new FragmentPaywallContainerBinding((FragmentContainerView) rootView);
    }
}
