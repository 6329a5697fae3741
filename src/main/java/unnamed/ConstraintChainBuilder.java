/*
 * Builds a vertical chain from the references list inherited from ConstraintSetBase, writing the
 * result into the shared State. apply makes two passes over that list. The second pass anchors the
 * first element at the top, links each later element both ways to the one before it and copies
 * per-id weights. After that pass the last element is anchored at the bottom, and bias and style
 * are written on the first element only.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConstraintChainBuilder extends ConstraintSetBase {

    @Override
    public final void apply() {
        // The boxed 0 is passed as the anchor target whenever no top or bottom target field is
        // set.
        Integer zero = 0;
        ArrayList<Object> arrayList = this.references;
        Iterator<Object> it = arrayList.iterator();
        while (it.hasNext()) {
            this.state.b(it.next()).h();
        }
        State state = this.state;
        Iterator<Object> it2 = arrayList.iterator();
        androidx.constraintlayout.core.state.a previous = null;
        androidx.constraintlayout.core.state.a first = null;
        while (it2.hasNext()) {
            Object element = it2.next();
            androidx.constraintlayout.core.state.a reference = state.b(element);
            // Only the first element takes a top anchor. topToTop wins over topToBottom, and when
            // neither is set the element is anchored to 0, with margins from topMarginFor(id)
            // instead of the shared topMargin.
            if (first == null) {
                Object topTarget = this.topToTop;
                if (topTarget != null) {
                    reference.p(topTarget);
                    // Explicit targets use the shared topMargin and topGoneMargin through k and m.
                    // The fallback path uses l and n with values looked up per id.
                    reference.k(this.topMargin).m(this.topGoneMargin);
                } else {
                    Object topBottomTarget = this.topToBottom;
                    if (topBottomTarget != null) {
                        reference.d0 = State.Constraint.TOP_TO_BOTTOM;
                        reference.S = topBottomTarget;
                        reference.k(this.topMargin).m(this.topGoneMargin);
                    } else {
                        String id = reference.a_4.toString();
                        reference.p(zero);
                        reference.l(this.topMarginFor(id)).n(this.topGoneMarginFor(id));
                    }
                }
                first = reference;
            }
            // From the second element on, previous gets BOTTOM_TO_TOP to the current key and the
            // current element gets TOP_TO_BOTTOM to the previous key, each with margins looked up
            // by its own id. For A, B, C this links A–B and then B–C.
            if (previous != null) {
                String previousId = previous.a_4.toString();
                String currentId = reference.a_4.toString();
                Object currentKey = reference.a_4;
                previous.d0 = State.Constraint.BOTTOM_TO_TOP;
                previous.U = currentKey;
                previous.l(this.bottomMarginFor(previousId)).n(this.bottomGoneMarginFor(previousId));
                Object previousKey = previous.a_4;
                reference.d0 = State.Constraint.TOP_TO_BOTTOM;
                reference.S = previousKey;
                reference.l(this.topMarginFor(currentId)).n(this.topGoneMarginFor(currentId));
            }
            String key = element.toString();
            HashMap<String, Float> hashMap = this.weights;
            // -1 is the no-weight sentinel: ids missing from weights map to it and leave g
            // untouched, so a stored weight of exactly -1 is ignored too.
            float floatValue = hashMap.containsKey(key) ? hashMap.get(key).floatValue() : -1.0f;
            if (floatValue != -1.0f) {
                reference.g = floatValue;
            }
            // After the loop, previous holds the last element, which the bottom anchoring below
            // depends on.
            previous = reference;
        }
        // This block is skipped for an empty list, and first then stays null too. With one
        // element, first and previous are the same reference, so it gets both anchors.
        if (previous != null) {
            Object bottomTarget = this.bottomToTop;
            if (bottomTarget != null) {
                previous.d0 = State.Constraint.BOTTOM_TO_TOP;
                previous.U = bottomTarget;
                previous.k(this.bottomMargin).m(this.bottomGoneMargin);
            } else {
                Object bottomBottomTarget = this.bottomToBottom;
                if (bottomBottomTarget != null) {
                    previous.e(bottomBottomTarget);
                    previous.k(this.bottomMargin).m(this.bottomGoneMargin);
                } else {
                    String id = previous.a_4.toString();
                    previous.e(zero);
                    previous.l(this.bottomMarginFor(id)).n(this.bottomGoneMarginFor(id));
                }
            }
        }
        // Bias is written only when it differs from 0.5. Style ordinals 0, 1 and 2 become 0, 1 and
        // 2 in e, and any other ordinal leaves e unchanged.
        if (first != null) {
            float f = this.bias;
            if (f != 0.5f) {
                first.i = f;
            }
            int ordinal = this.style.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        first.e = 2;
                    }
                } else {
                    first.e = 1;
                }
            } else {
                first.e = 0;
            }
        }
    }

    public ConstraintChainBuilder(State state, State.Helper helper) {
        super(state, helper);
    }
}
