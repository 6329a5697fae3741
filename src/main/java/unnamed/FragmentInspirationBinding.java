package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltador.cooking.R;

/**
 * Binding for R.layout.fragment_inspiration; the root must be a ConstraintLayout that holds a
 * ComposeView with ID inspiration_container.
 */
public final class FragmentInspirationBinding implements RootViewBinding {
    public final ConstraintLayout root;
    
    public final ComposeView inspirationContainer;
    
    public FragmentInspirationBinding(final ConstraintLayout root, final ComposeView inspirationContainer) {
        this.root = root;
        this.inspirationContainer = inspirationContainer;
    }
    
    public static FragmentInspirationBinding inflate(final LayoutInflater layoutInflater) {
        // Inflated with no parent, so nothing is attached here and the caller places the root
        // view.
        final View inflate = layoutInflater.inflate(R.layout.fragment_inspiration, null, false);
        final ComposeView composeView = (ComposeView)CookingHelpers.findViewByIdRecursive(inflate, R.id.inspiration_container);
        if (composeView != null) {
            return new FragmentInspirationBinding((ConstraintLayout)inflate, composeView);
        }
        // The message names the missing resource ID; null is returned only if this call returns.
        ViewPaddingApplier.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.inspiration_container)));
        return null;
    }
    
    @Override
    public final View getRoot() {
        return (View)this.root;
    }
    
    public final ConstraintLayout getRootLayout() {
        return this.root;
    }
}
