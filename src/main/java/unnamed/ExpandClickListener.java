/*
 * Click listener that expands its target controller whichever view was clicked.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ExpandClickListener implements View.OnClickListener {

    public final ExpandableController target;

    public ExpandClickListener(ExpandableController target) {
        // A null target fails here, at construction, rather than on the first click.
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.setExpanded(true);
    }
}
