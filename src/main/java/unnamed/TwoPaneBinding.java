/*
 * View binding for two fragment container views; getRoot reports the primary container as the
 * root, and the secondary is reached only through its own field.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class TwoPaneBinding implements ViewBinding {

    public final FragmentContainerView primaryContainer;

    public final FragmentContainerView secondaryContainer;

    public TwoPaneBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.primaryContainer = fragmentContainerView;
        this.secondaryContainer = fragmentContainerView2;
    }

    @Override
    public final View getRoot() {
        return this.primaryContainer;
    }
}
