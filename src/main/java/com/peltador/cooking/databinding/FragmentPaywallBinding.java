/*
 * Holds direct references to the paywall layout's root and three of its child views, so those
 * views are reached without repeated lookups. inflate builds the view tree from fragment_paywall
 * and passes it to bind, which looks up each child by id once and stores it in a final field.
 * After that, the fields and getRoot are plain reads.
 */
package com.peltador.cooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltador.cooking.R;

/** Binds fragment_paywall: the sale banner, the paywall list and its progress bar. */
public final class FragmentPaywallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView paywallList;

    @NonNull
    public final ProgressBar paywallProgressBar;

    @NonNull
    public final TextView paywallSaleBannerTextview;

    private FragmentPaywallBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView paywallList,
            @NonNull ProgressBar paywallProgressBar, @NonNull TextView paywallSaleBannerTextview) {
        this.rootView = rootView;
        this.paywallList = paywallList;
        this.paywallProgressBar = paywallProgressBar;
        this.paywallSaleBannerTextview = paywallSaleBannerTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false and then added by hand, so parent must
        // be non-null whenever attachToParent is true. When it is false, parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaywallBinding bind(@NonNull View rootView) {
        return new FragmentPaywallBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.paywall_list),
                rootView.findViewById(R.id.paywall_progress_bar),
                rootView.findViewById(R.id.paywall_sale_banner_textview));
    }
}
