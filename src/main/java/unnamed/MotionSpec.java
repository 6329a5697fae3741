/*
 * Builds per-property animation specs from an animator resource or from a list of animators.
 * createFromResource inflates the resource and hands its direct children, or the lone animator, to
 * createFromAnimators. That method records each ObjectAnimator's value holders in propertyValues,
 * and its delay, duration, interpolator and repeat settings in timings, both keyed by property
 * name. Equality and hashing use only timings.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    private static final String LOG_TAG = "MotionSpec";
    public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValues = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, MotionTiming> timings = new SimpleArrayMap<>();

    /**
     * Returns null when inflation yields null or throws; any exception is logged with the resource
     * id in hex rather than rethrown.
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are passed on, so a nested AnimatorSet fails the
                // ObjectAnimator check and the whole result becomes null.
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator == null) {
                return null;
            } else {
                // A single animator is wrapped in a one-element list so both cases go through
                // createFromAnimators.
                ArrayList arrayList = new ArrayList();
                arrayList.add(animator);
                return createFromAnimators(arrayList);
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    /**
     * Stops at the first animator that is not an ObjectAnimator and returns null, dropping any
     * entries gathered so far. Two animators on the same property leave only the later one's
     * values and timing.
     */
    public static MotionSpec createFromAnimators(ArrayList<Animator> animList) {
        MotionSpec spec = new MotionSpec();
        int count = animList.size();
        for (int i = 0; i < count; i++) {
            Animator animator = animList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                ErrorUtils.fail(animator, "Animator must be an ObjectAnimator: ");
                return null;
            }
            ObjectAnimator anim = (ObjectAnimator) animator;
            String propertyName = anim.getPropertyName();
            PropertyValuesHolder[] valuesHolders = anim.getValues();
            spec.propertyValues.put(propertyName, valuesHolders);
            String propertyName2 = anim.getPropertyName();
            long startDelay = anim.getStartDelay();
            long duration = anim.getDuration();
            TimeInterpolator interpolator = anim.getInterpolator();
            // A missing interpolator or a platform accelerate-decelerate one maps to
            // Interpolators.ACCELERATE_DECELERATE, and plain accelerate or decelerate ones map to
            // their Interpolators counterparts; any other interpolator is kept as is.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = Interpolators.ACCELERATE_DECELERATE;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = Interpolators.ACCELERATE;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = Interpolators.DECELERATE;
            }
            MotionTiming timing = new MotionTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = anim.getRepeatCount();
            timing.repeatMode = anim.getRepeatMode();
            spec.timings.put(propertyName2, timing);
        }
        return spec;
    }

    /**
     * propertyValues is not compared, so two specs with equal timings but different value holders
     * are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        return this.timings.equals(that.timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
