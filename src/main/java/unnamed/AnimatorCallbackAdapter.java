/*
 * Animator listener with two behaviours chosen by its constructor. In kind 0 it adds a started
 * animator to the owner's animators collection. On end it removes that animator from both the
 * given collection and the owner's collection. In kind 1 it forwards start, end and cancel to a
 * DelegateCallbacks. The target and owner fields hold different types in each kind, so every cast
 * below relies on kind matching the constructor that was used.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object owner;

    public AnimatorCallbackAdapter(AnimatorOwner animatorOwner, AnimatorCollection collection) {
        super();
        this.kind = 0;
        this.owner = animatorOwner;
        this.target = collection;
    }

    public AnimatorCallbackAdapter(DelegateCallbacks callbacks, View view) {
        super();
        this.kind = 1;
        this.target = callbacks;
        this.owner = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                ((DelegateCallbacks)this.target).cancel();
                break;
            // Kind 0 does nothing on cancel; its bookkeeping runs in onAnimationEnd.
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(this.kind) {
            case 0:
                ((AnimatorCollection)this.target).remove(animator);
                ((AnimatorOwner)this.owner).animators.remove(animator);
                break;
            default:
                ((DelegateCallbacks)this.target).end();
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch(this.kind) {
            case 0:
                ((AnimatorOwner)this.owner).animators.add(animator);
                break;
            default:
                ((DelegateCallbacks)this.target).start();
        }

    }
}
