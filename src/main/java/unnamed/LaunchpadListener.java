/*
 * Declares one callback that receives a LaunchpadActivity; implementers decide what to do with it.
 */
package unnamed;

import com.peltador.cooking.activity.launchpad.LaunchpadActivity;

public interface LaunchpadListener {
    void onLaunchpadStarted(LaunchpadActivity activity);
}
