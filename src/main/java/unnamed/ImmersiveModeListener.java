/*
 * Callback that receives whether immersive mode is now on.
 */
package unnamed;

public abstract interface ImmersiveModeListener {
    public abstract void onImmersiveModeUpdated(boolean isImmersive);
}
