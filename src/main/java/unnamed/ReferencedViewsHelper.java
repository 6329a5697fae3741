/*
 * Implements a ConstraintLayout helper that can push its own visibility and elevation onto other
 * views. g scans styled attributes for indices 6 and 22 and sets applyVisibility and
 * applyElevation. When attached to a ConstraintLayout parent, the helper reads its current
 * visibility and elevation. It applies them to each view whose id is among the first c entries of
 * a and is found in the parent's a_4 map. e, setElevation and setVisibility each call d with the
 * parent layout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewsHelper extends androidx.constraintlayout.widget.a {
    /**
     * Both flags are only ever set to true in g, so once an index matches the flag stays on for
     * this instance.
     */
    public boolean applyElevation;
    public boolean applyVisibility;

    public ReferencedViewsHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void e(ConstraintLayout layout) {
        d(layout);
    }

    @Override
    public void g(AttributeSet attrs) {
        super.g(attrs);
        if (attrs != null) {
            // Only the presence of indices 6 and 22 matters; the attribute values themselves are
            // never read.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ATTRS);
            int i = 0;
            int indexCount = typedArray.getIndexCount();
            while (i < indexCount) {
                int index = typedArray.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
                i++;
            }
            // The TypedArray is recycled after the loop, once no further index is read.
            typedArray.recycle();
        }
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void onPreLayout(androidx.constraintlayout.core.widgets.h container, int layoutDirection, int constraintSetId) {}

    @Override
    public final void onAttachedToWindow() {
        ConstraintLayout constraintLayout;
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            // Under any other kind of parent, nothing is applied to the referenced views.
            if (parent instanceof ConstraintLayout) {
                constraintLayout = (ConstraintLayout) parent;
            } else {
                constraintLayout = null;
            }
            if (constraintLayout != null) {
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.c; i++) {
                    int viewId = this.a[i];
                    View view = constraintLayout.a_4.get(viewId);
                    // Ids with no entry in the parent's map are skipped.
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to the view's existing translationZ and only when
                        // positive. For example, elevation 4 on a view at translationZ 2 gives 6.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = getParent();
        // Only a ConstraintLayout parent is passed to d. Other parents get just the superclass
        // change.
        if (parent != null && (parent instanceof ConstraintLayout)) {
            d((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            d((ConstraintLayout) parent);
        }
    }
}
