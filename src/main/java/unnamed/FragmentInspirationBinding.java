/*
 * View binding for a layout whose root is a ConstraintLayout holding one ComposeView. inflate
 * builds the view tree, looks up that child, and fails right away if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.cooking.R;

public final class FragmentInspirationBinding implements ViewBinding {
    public final ConstraintLayout root;
    
    public final ComposeView inspirationContainer;
    
    public FragmentInspirationBinding(final ConstraintLayout root, final ComposeView inspirationContainer) {
        this.root = root;
        this.inspirationContainer = inspirationContainer;
    }
    
    public static FragmentInspirationBinding inflate(final LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a container
        // itself.
        final View inflate = layoutInflater.inflate(R.layout.fragment_inspiration, null, false);
        final ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(inflate, R.id.inspiration_container);
        if (composeView != null) {
            // The root is cast to ConstraintLayout, so the layout's root element must be one.
            return new FragmentInspirationBinding((ConstraintLayout)inflate, composeView);
        }
        // The message names the missing resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.inspiration_container)));
    }
    
    @Override
    public final View getRoot() {
        return (View)this.root;
    }
    
    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.root;
    }
}
