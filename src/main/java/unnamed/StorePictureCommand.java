/*
 * Command named storePicture with type 21, capturing the controller's current activity once, at
 * construction.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class StorePictureCommand extends MultiTypeHolder {
    public final Activity activity;

    public StorePictureCommand(AdController adController, Map map) {
        super(21, adController, "storePicture");
        this.activity = adController.currentActivity();
    }
}
