/*
 * Holds one animation spec, built once by AnimationSpecs.tween with linear easing and shared by
 * every user.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final AnimationSpecValue SHARED_FLOW = AnimationSpecs.tween(300, 0, Easings.LINEAR, 2);
}
