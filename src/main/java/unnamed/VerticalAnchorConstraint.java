/*
 * Writes one vertical constraint into a ConstraintSet. The anchor this object owns is named when
 * it is built. applyConstraint stores, under that name, the target, the target's anchor name, a
 * margin and zero.
 */
package unnamed;

import android.util.Log;

public abstract class VerticalAnchorConstraint implements ConstraintApplier {
    public final String anchorName;
    public final ConstraintSet constraintSet;

    public VerticalAnchorConstraint(ConstraintSet constraintSet, int index) {
        String anchorName;
        this.constraintSet = constraintSet;
        // Indexes -2, -1, 0 and 1 map to "start", "end", "left" and "right". Any other index logs
        // an error and falls back to "start" instead of failing.
        switch (index) {
            case -2:
                anchorName = "start";
                break;
            case -1:
                anchorName = "end";
                break;
            case 0:
                anchorName = "left";
                break;
            case 1:
                anchorName = "right";
                break;
            default:
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                anchorName = "start";
                break;
        }
        this.anchorName = anchorName;
    }

    @Override
    public final void applyConstraint(ConstraintScope.ConstraintAnchor constraintAnchor, float f) {
        String anchorName;
        // The target anchor's index goes through the same mapping; an unknown index also becomes
        // "start".
        switch (constraintAnchor.index) {
            case -2:
                anchorName = "start";
                break;
            case -1:
                anchorName = "end";
                break;
            case 0:
                anchorName = "left";
                break;
            case 1:
                anchorName = "right";
                break;
            default:
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                anchorName = "start";
                break;
        }
        // The list is built in a fixed order: target, anchor name, f, then 0. For an object built
        // with index 0 and a target anchor of index -1, "left" becomes [target, "end", f, 0].
        ElementContainer charBuffer = new CharBuffer(new char[0]);
        charBuffer.add(StringLiteral.of(constraintAnchor.target.toString()));
        charBuffer.add(StringLiteral.of(anchorName));
        charBuffer.add(new LazyFloat(f));
        charBuffer.add(new LazyFloat(0.0f));
        // The entry is keyed by this object's own anchor name, so a second call replaces the
        // first.
        this.constraintSet.set(this.anchorName, charBuffer);
    }
}
