/*
 * Runnable that performs one of three actions on a TransientBar, chosen by kind. Kind 0 measures
 * the gap between the bottom of the bar's content view and the bottom of the window, and if it is
 * below the owner's gesture inset, grows the bottom margin by the difference and records the
 * applied inset. Kind 1 calls show. Any other kind makes the content visible and animates it in,
 * either by fading and scaling or by sliding up from below.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class SheetAnimationTask implements Runnable {
    public final int kind;
    public final TransientBar owner;

    public SheetAnimationTask(TransientBar owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TransientBar owner = this.owner;
        switch (kind) {
            case 0: {
                View view = owner.contentView;
                if(view == null) {
                    return;
                }
                // getCurrentWindowMetrics requires API level 30 or later.
                WindowManager wm = (WindowManager)owner.context.getSystemService("window");
                int height = wm.getCurrentWindowMetrics().getBounds().height();
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int top = location[1];
                // Gap from the view's bottom edge to the window's bottom, plus the current
                // translationY. For example, window height 2000, top 1700, view height 200 and
                // translation 0 give 100.
                int bottomGap = height - (view.getHeight() + top) + ((int)view.getTranslationY());
                int inset = owner.gestureInset;
                if(bottomGap >= inset) {
                    owner.appliedInset = inset;
                    return;
                }
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if(!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                    Log.w(TransientBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                    return;
                }
                int applied = owner.appliedInset = owner.gestureInset;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
                // Adds the shortfall to the existing margin, so inset 150, gap 100 and margin 8
                // give 58.
                params.bottomMargin = applied - bottomGap + params.bottomMargin;
                view.requestLayout();
                return;
            }
            case 1: {
                owner.show();
                return;
            }
            default: {
                ContentView content = owner.contentView;
                if(content == null) {
                    return;
                }
                // setVisibility(0) is View.VISIBLE and is applied only when the view has a parent.
                if(content.getParent() != null) {
                    content.setVisibility(0);
                }
                // Animation mode 1 plays a 0-to-1 fade and a 0.8-to-1 scale together over
                // fadeDuration. Any other mode takes the slide path below.
                if(content.getAnimationMode() == 1) {
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setInterpolator(owner.fadeInterpolator);
                    animator.addUpdateListener(new BarAnimationUpdateListener(owner, 0, (byte)0));
                    ValueAnimator animator1 = ValueAnimator.ofFloat(0.8f, 1.0f);
                    animator1.setInterpolator(owner.scaleInterpolator);
                    animator1.addUpdateListener(new BarAnimationUpdateListener(owner, 1, (byte)0));
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(animator, animator1);
                    set.setDuration(owner.fadeDuration);
                    set.addListener(new BarAnimationListener(owner, 3));
                    set.start();
                    return;
                }
                // The slide starts at the view's height plus its bottom margin and animates
                // translation back to 0. For example, height 120 and margin 16 start it 136 pixels
                // down.
                int height = content.getHeight();
                ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    height += ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin;
                }
                content.setTranslationY(height);
                ValueAnimator animator = new ValueAnimator();
                animator.setIntValues(height, 0);
                animator.setInterpolator(owner.slideInterpolator);
                animator.setDuration(owner.slideDuration);
                animator.addListener(new BarAnimationListener(owner, 1));
                animator.addUpdateListener(new BarAnimationUpdateListener(owner, height));
                animator.start();
            }
        }
    }
}
