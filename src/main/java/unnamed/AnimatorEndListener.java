/*
 * Animator listener whose end action depends on type. Type 0 clears the I0 field of its
 * BottomAppBar target when the animation ends and skips the adapter's start hook. Other types
 * finish an AnimationGroup target through AnimationGroup.onFinished and then tell each of its
 * listeners, unless the group was cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.ArrayList;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;

    public AnimatorEndListener(int i, Object obj) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    private final void dismissAnimator(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                BottomAppBar bottomAppBar = (BottomAppBar) this.target;
                int i = BottomAppBar.Q0;
                bottomAppBar.I0 = null;
                break;
            default:
                super.onAnimationEnd(animator);
                AnimationGroup group = (AnimationGroup) this.target;
                // onFinished runs before any listener is told.
                AnimationGroup.onFinished(group);
                ArrayList arrayList = group.listeners;
                // A cancelled group, or one with no listener list, still gets onFinished but no
                // callbacks.
                if (arrayList != null && !group.cancelled) {
                    for (AnimationEndCallback callback : (ArrayList<AnimationEndCallback>) arrayList) {
                        callback.onAnimationEnd(group);
                    }
                    break;
                }
                break;
        }
    }
}
