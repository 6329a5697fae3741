/*
 * Extends LifecycleCallbacks3 and nests a Callback interface whose onChanged takes one boolean.
 */
package unnamed;

public interface PlaybackSettingsListener extends LifecycleCallbacks3 {
    public interface Callback {
        void onChanged(boolean z);
    }
}
