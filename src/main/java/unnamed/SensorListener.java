package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Sends every sensor event to onSensorEvent. Both callbacks are final, and accuracy changes are
 * ignored.
 */
public abstract class SensorListener implements SensorEventListener {
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Do nothing.
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        onSensorEvent(event);
    }

    /**
     * Subclasses should implement this method instead of
     * {@link #onSensorChanged(SensorEvent)}.
     *
     * @param event The {@link SensorEvent}.
     */
    public abstract void onSensorEvent(SensorEvent event);
}
