/*
 * Lays out the referenced keys as a horizontal chain in the constraint State. apply first touches
 * every reference and then walks them in order. The first is anchored at the start to a configured
 * target or the parent, each neighbouring pair is linked end-to-start and start-to-end, and the
 * last is anchored at the end. Per-item weights, a bias and a chain style are then copied onto the
 * objects.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConstraintHelperApplier extends ConstraintSetBase {
    /**
     * With an empty reference list both loops do nothing and first stays null, so no anchors, bias
     * or style are written.
     */
    @Override
    public final void apply() {
        // key of the parent layout
        Integer parent = 0;
        // The list is walked twice: the first pass calls g() on each key's object from state.b
        // before the second pass writes any links.
        ArrayList<Object> references = this.references;
        Iterator<Object> iterator = references.iterator();
        State state;
        while (true) {
            boolean hasNext = iterator.hasNext();
            state = this.state;
            if (!hasNext) {
                break;
            }
            state.b(iterator.next()).g();
        }
        Iterator<Object> referenceIterator = references.iterator();
        // first holds the chain head for the start anchor, bias and style. previous trails one
        // step behind to link neighbours and ends as the tail.
        androidx.constraintlayout.core.state.a previous = null;
        androidx.constraintlayout.core.state.a first = null;
        State.Constraint endToStartConstraint;
        while (true) {
            boolean hasNext = referenceIterator.hasNext();
            endToStartConstraint = State.Constraint.END_TO_START;
            if (!hasNext) {
                break;
            }
            Object key = referenceIterator.next();
            androidx.constraintlayout.core.state.a reference = state.b(key);
            State.Constraint startToEndConstraint = State.Constraint.START_TO_END;
            // The start anchor is chosen in priority order: startToStart, startToEnd, leftToLeft,
            // then leftToRight. The first two use the start margins and the last two use the left
            // margins.
            if (first == null) {
                Object startStartTarget = startToStart;
                if (startStartTarget != null) {
                    reference.o(startStartTarget);
                    reference.k(marginStart).m(marginStartGone);
                } else {
                    Object startEndTarget = startToEnd;
                    if (startEndTarget != null) {
                        reference.d0 = startToEndConstraint;
                        reference.O = startEndTarget;
                        reference.k(marginStart).m(marginStartGone);
                    } else {
                        Object leftLeftTarget = leftToLeft;
                        if (leftLeftTarget != null) {
                            reference.o(leftLeftTarget);
                            reference.k(marginLeft).m(marginLeftGone);
                        } else {
                            Object leftRightTarget = leftToRight;
                            if (leftRightTarget != null) {
                                reference.d0 = startToEndConstraint;
                                reference.O = leftRightTarget;
                                reference.k(marginLeft).m(marginLeftGone);
                            } else {
                                // With no target configured, the head is anchored to the parent
                                // key, and its margins come from the per-name pre-margin lookups.
                                String name = reference.a_4.toString();
                                reference.o(parent);
                                reference.l(getPreMargin(name)).n(getPreGoneMargin(name));
                            }
                        }
                    }
                }
                first = reference;
            }
            // For a pair A then B, A gets d0 END_TO_START, P set to B's key and A's post margins.
            // B gets d0 START_TO_END, O set to A's key and B's pre margins.
            if (previous != null) {
                String previousName = previous.a_4.toString();
                String currentName = reference.a_4.toString();
                Object currentKey = reference.a_4;
                previous.d0 = endToStartConstraint;
                previous.P = currentKey;
                previous.l(getPostMargin(previousName)).n(getPostGoneMargin(previousName));
                Object previousKey = previous.a_4;
                reference.d0 = startToEndConstraint;
                reference.O = previousKey;
                reference.l(getPreMargin(currentName)).n(getPreGoneMargin(currentName));
            }
            String name = key.toString();
            HashMap<String, Float> weights = this.weights;
            float weight;
            // -1 means unset. For weights {"a": 2.0}, key "a" gets f = 2.0, while a missing key
            // "b" leaves f untouched; a stored -1.0 also counts as unset.
            if (weights.containsKey(name)) {
                weight = weights.get(name).floatValue();
            } else {
                weight = -1.0F;
            }
            if (weight != -1.0F) {
                reference.f = weight;
            }
            previous = reference;
        }
        // The tail's end anchor uses the priority endToStart, endToEnd, rightToLeft, rightToRight,
        // and falls back to the parent with post margins.
        if (previous != null) {
            Object endStartTarget = endToStart;
            if (endStartTarget != null) {
                previous.d0 = endToStartConstraint;
                previous.P = endStartTarget;
                previous.k(marginEnd).m(this.marginEndGone);
            } else {
                Object endEndTarget = endToEnd;
                if (endEndTarget != null) {
                    previous.i(endEndTarget);
                    previous.k(marginEnd).m(this.marginEndGone);
                } else {
                    Object rightLeftTarget = rightToLeft;
                    if (rightLeftTarget != null) {
                        previous.d0 = endToStartConstraint;
                        previous.P = rightLeftTarget;
                        previous.k(marginRight).m(marginRightGone);
                    } else {
                        Object rightRightTarget = rightToRight;
                        if (rightRightTarget != null) {
                            previous.i(rightRightTarget);
                            previous.k(marginRight).m(marginRightGone);
                        } else {
                            String name = previous.a_4.toString();
                            previous.i(parent);
                            previous.l(getPostMargin(name)).n(getPostGoneMargin(name));
                        }
                    }
                }
            }
        }
        if (first != null) {
            float bias = this.bias;
            // 0.5 counts as the default and leaves h untouched; any other bias is copied onto the
            // head.
            if (bias != 0.5F) {
                first.h = bias;
            }
            // Style ordinals 0, 1 and 2 map to d values 0, 1 and 2; any other ordinal leaves d
            // unchanged.
            int ordinal = style.ordinal();
            if (ordinal == 0) {
                first.d = 0;
                return;
            }
            if (ordinal == 1) {
                first.d = 1;
                return;
            }
            if (ordinal == 2) {
                first.d = 2;
                return;
            }
        }
    }

    public ConstraintHelperApplier(State state, State.Helper helper) {
        super(state, helper);
    }
}
