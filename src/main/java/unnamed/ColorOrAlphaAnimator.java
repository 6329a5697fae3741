/*
 * Animator update listener whose kind picks what the animated value drives. Kind 0 reads an
 * Integer and sets it as a button's text color. Every other kind reads a Float and applies it as
 * alpha to the previous, next and control views of a media player holder.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ColorOrAlphaAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ColorOrAlphaAnimator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // For kind 0 the target must be a Button, or the cast throws
                    // ClassCastException.
                    TextView button = (Button)target;
                    animator.getClass();
                    Object object = animator.getAnimatedValue();
                    // A null animated value throws here, before the unboxing.
                    object.getClass();
                    int n = (Integer)object;
                    button.setTextColor(n);
                    return;
                }
            // Case 1 breaks out to the alpha block below, which is the same path any unmatched
            // kind takes.
            case 1:
                break;
        }
        {
            MediaPlayerHolder mediaPlayerHolder = (MediaPlayerHolder)target;
            float alpha = ((Float)animator.getAnimatedValue()).floatValue();
            View playerPreviousBtn = mediaPlayerHolder.playerPreviousBtn;
            // Each view is null-checked on its own, so a holder with some views missing still
            // fades the ones it has.
            if (playerPreviousBtn != null) {
                playerPreviousBtn.setAlpha(alpha);
            }
            View playerNextBtn = mediaPlayerHolder.playerNextBtn;
            if (playerNextBtn != null) {
                playerNextBtn.setAlpha(alpha);
            }
            View controlView = mediaPlayerHolder.controlView;
            if (controlView != null) {
                controlView.setAlpha(alpha);
            }
            return;
        }
    }
}
