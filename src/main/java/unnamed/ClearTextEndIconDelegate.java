/*
 * Drives a clear-text end icon for a text field layout. The icon should show only while the
 * attached EditText or the icon itself has focus and the field holds text. setUpAnimators builds a
 * show set (scale 0.8 to 1 together with a fade-in) and a separate fade-out. animateVisibility
 * switches between them, so setUpAnimators must run before any visibility change. shouldShowIcon
 * reads the EditText stored by onEditTextAttached, and scheduleCheck posts a DelegateRunnable to
 * that field.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.peltador.cooking.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public AnimatorSet animatorSet;
    public final ClickHandler clearClickListener;
    public final FocusHandler focusListener;
    public EditText editText;
    public final TimeInterpolator emphasizedInterpolator;
    public ValueAnimator hideAnimator;
    public final TimeInterpolator linearInterpolator;
    public final int longDurationMs;
    public final int shortDurationMs;

    public ClearTextEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        this.clearClickListener = new ClickHandler(0, this);
        this.focusListener = new FocusHandler(this, 0);
        // Both durations read the same theme attribute, so they differ only when it is unset and
        // the fallbacks of 100 ms and 150 ms apply.
        this.shortDurationMs = SharedComposeUtils.resolveIntAttr(endIconLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.longDurationMs = SharedComposeUtils.resolveIntAttr(endIconLayout.getContext(), R.attr.motionDurationShort3, 150);
        // Each curve comes from a theme attribute and falls back to the LINEAR or EMPHASIZED
        // interpolator.
        this.linearInterpolator = SharedComposeUtils.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        this.emphasizedInterpolator = SharedComposeUtils.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    public final void animateVisibility(boolean isVisible) {
        AnimatorSet animatorSet;
        // An animation already in the target state is run straight to its end.
        boolean z = endLayout.isEndIconVisible() == isVisible;
        // If the show set is already running, a show request does nothing. Otherwise the hide fade
        // is cancelled before the set starts, so the two animations never run at once.
        if (isVisible && !(animatorSet = this.animatorSet).isRunning()) {
            this.hideAnimator.cancel();
            this.animatorSet.start();
            if (z) {
                this.animatorSet.end();
            }
        } else if (!isVisible) {
            // A hide request cancels the show set first, even when it is not running, and then
            // starts the fade-out.
            AnimatorSet animatorSet2 = this.animatorSet;
            animatorSet2.cancel();
            this.hideAnimator.start();
            if (z) {
                this.hideAnimator.end();
            }
        }
    }

    @Override
    public final int getContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return this.clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void initialize() {
        // When the layout shows suffix text, initialize does not animate at all.
        if (endLayout.suffixText != null) {
            return;
        }
        animateVisibility(shouldShowIcon());
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        iconHost.setEndIconVisible(shouldShowIcon());
    }

    @Override
    public final void onEndIconChanged(boolean isCurrentlyExpanded) {
        // This is the opposite test to initialize: here changes are animated only while suffix
        // text is present.
        if (endLayout.suffixText == null) {
            return;
        }
        animateVisibility(isCurrentlyExpanded);
    }

    @Override
    public final void scheduleCheck() {
        // Does nothing until onEditTextAttached has stored a field. The runnable is posted to the
        // EditText's message queue rather than run inline.
        EditText editText = this.editText;
        if (editText != null) {
            editText.post(new DelegateRunnable(3, this));
        }
    }

    @Override
    public final void setUpAnimators() {
        // Show set: scale goes 0.8 to 1.0 over longDurationMs on the emphasized curve, while alpha
        // goes 0 to 1 over shortDurationMs linearly. The scale listener uses IconUpdateListener
        // variant 1 and the alpha listener variant 0.
        float[] fArr = {0.8f, 1.0f};
        ValueAnimator scaleXAnimator = ValueAnimator.ofFloat(fArr);
        scaleXAnimator.setInterpolator(this.emphasizedInterpolator);
        scaleXAnimator.setDuration(this.longDurationMs);
        ValueAnimator.AnimatorUpdateListener animated = new IconUpdateListener(this, 1);
        scaleXAnimator.addUpdateListener(animated);
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator interpolator = this.linearInterpolator;
        alphaAnimator.setInterpolator(interpolator);
        int i = this.shortDurationMs;
        alphaAnimator.setDuration(i);
        IconUpdateListener updateListener = new IconUpdateListener(this, 0);
        alphaAnimator.addUpdateListener(updateListener);
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(scaleXAnimator, alphaAnimator);
        this.animatorSet.addListener(new IconAnimatorListener(this, 0));
        // The fade-out reuses the linear curve, the short duration and a variant-0 update
        // listener, running alpha from 1 to 0. Its end listener is IconAnimatorListener variant 1,
        // whereas the show set uses variant 0.
        ValueAnimator hideAlphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideAlphaAnimator.setInterpolator(interpolator);
        hideAlphaAnimator.setDuration(i);
        ValueAnimator.AnimatorUpdateListener hideUpdateListener = new IconUpdateListener(this, 0);
        hideAlphaAnimator.addUpdateListener(hideUpdateListener);
        this.hideAnimator = hideAlphaAnimator;
        hideAlphaAnimator.addListener(new IconAnimatorListener(this, 1));
    }

    public final boolean shouldShowIcon() {
        EditText editText = this.editText;
        // Examples: a focused but empty field gives false; an unfocused field with text gives
        // false unless the icon has focus; no attached field gives false.
        return editText != null && (editText.hasFocus() || iconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
