/*
 * Abstract task that adds an availability check and the array of required Feature objects, both
 * per ClientContext; the int argument is passed on to BaseTask.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureTask extends BaseTask {
    public abstract boolean isAvailable(ClientContext context);

    public FeatureTask(int i) {
        super(i);
    }

    public abstract Feature[] getFeatures(ClientContext context);
}
