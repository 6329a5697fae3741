/*
 * Applies window insets to a bottom sheet view according to flags on its BottomSheetBehavior. It
 * adds inset amounts to the view's initial padding, copies insets into its margins and stores
 * inset values back on the behavior. Padding is recomputed from initialPadding on each call rather
 * than from the current padding, so repeated inset passes do not accumulate.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements InsetsUtils.OnApplyInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean isInitialPaddingEnabled;

    public BottomSheetInsetsListener(final BottomSheetBehavior behavior, final boolean isInitialPaddingEnabled) {
        this.behavior = behavior;
        this.isInitialPaddingEnabled = isInitialPaddingEnabled;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(final View view, final WindowInsetsWrapper insets, final InsetsUtils.RelativePadding initialPadding) {
        final WindowInsetsWrapper.Impl impl = insets.impl;

        final InsetValues systemBarInsets = impl.getInsets(0x207);

        final InsetValues gestureInsets = impl.getInsets((int)32);

        final int top = systemBarInsets.top;
        final int right = systemBarInsets.right;
        final int left = systemBarInsets.left;
        final BottomSheetBehavior behavior = this.behavior;
        // The top system-bar inset is recorded on the behavior on every call, whatever the flags.
        behavior.f0 = top;
        final boolean isRtl = InsetsUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (behavior.X) {
            behavior.e0 = (int)insets.getBottomInset();
            // Bottom padding is the initial bottom plus the inset stored in e0; e.g. an initial 16
            // and an inset of 48 give 64.
            paddingBottom = initialPadding.bottom + behavior.e0;
        }
        if (behavior.Y) {
            int startPadding;
            // Start and end swap under RTL. In LTR, an initial start of 8 plus a left inset of 24
            // gives a left padding of 32, while in RTL the initial end is used for the left side
            // instead.
            if (isRtl) {
                startPadding = initialPadding.end;
            }
            else {
                startPadding = initialPadding.start;
            }
            paddingLeft = startPadding + left;
        }
        if (behavior.Z) {
            int endPadding;
            if (isRtl) {
                endPadding = initialPadding.start;
            }
            else {
                endPadding = initialPadding.end;
            }
            paddingRight = endPadding + right;
        }
        // The cast requires MarginLayoutParams; any other layout params type throws
        // ClassCastException here.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean leftChanged;
        if (behavior.b0 && ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin != left) {
            ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin = left;
            leftChanged = true;
        }
        else {
            leftChanged = false;
        }
        boolean marginsChanged = leftChanged;
        if (behavior.c0) {
            marginsChanged = leftChanged;
            if (((ViewGroup.MarginLayoutParams)layoutParams).rightMargin != right) {
                ((ViewGroup.MarginLayoutParams)layoutParams).rightMargin = right;
                marginsChanged = true;
            }
        }
        int needsLayout;
        if (behavior.d0 && ((ViewGroup.MarginLayoutParams)layoutParams).topMargin != top) {
            ((ViewGroup.MarginLayoutParams)layoutParams).topMargin = top;
            needsLayout = 1;
        }
        else {
            needsLayout = (marginsChanged ? 1 : 0);
        }
        // setLayoutParams is only called when a margin actually changed, so repeated identical
        // insets request no new layout.
        if (needsLayout != 0) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding keeps the view's current value; only left, right and bottom come from the
        // insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.isInitialPaddingEnabled) {
            behavior.V = gestureInsets.bottom;
        }
        // behavior.P() runs after padding and V are updated, and only when the bottom padding or V
        // could have been set; the insets are returned unconsumed either way.
        if (behavior.X || this.isInitialPaddingEnabled) {
            behavior.P();
            return insets;
        }
        return insets;
    }
}
