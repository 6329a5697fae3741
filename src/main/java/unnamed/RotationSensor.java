/*
 * Turns rotation-vector sensor readings into a 3x3 rotation matrix adjusted for how the screen is
 * rotated, and shares the latest matrix with other threads. onSensorEvent writes into two scratch
 * arrays and then publishes the result into rotationMatrix while holding lock. getRotationMatrix
 * copies out of rotationMatrix under the same lock. stop unregisters this listener, posts a
 * LooperQuitter to the handler and clears the handler, so a second call returns early.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public final class RotationSensor extends BaseSensorListener {
    public final Display display;
    public SensorHandler handler;
    public float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final Object lock;
    public final SensorManager sensorManager;
    public final float[] rawMatrix;
    public RotationConsumer rotationCallback;

    public RotationSensor(Context context) {
        // These strings equal Context.SENSOR_SERVICE and Context.WINDOW_SERVICE.
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.rawMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.lock = new Object();
    }

    // Builds a rotation matrix for the current display rotation, transposes it and wakes the consumer.
    @Override
    public final void onSensorEvent(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // An all-zero reading is skipped, leaving the last published matrix in place.
        if (values[0] == 0.0f && values[1] == 0.0f && values[2] == 0.0f) {
            return;
        }
        SensorManager.getRotationMatrixFromVector(this.rawMatrix, values);
        int rotation = this.display.getRotation();
        // Display rotations 1, 2 and 3 are 90, 180 and 270 degrees. Each one remaps the axes with
        // SensorManager's AXIS_X (1), AXIS_Y (2), AXIS_MINUS_X (129) and AXIS_MINUS_Y (130), so
        // the matrix follows the screen and not the device's natural orientation.
        if (rotation == 1) {
            SensorManager.remapCoordinateSystem(this.rawMatrix, 2, 129, this.remappedMatrix);
        } else if (rotation != 2) {
            if (rotation != 3) {
                // Rotation 0, and any other value, copies the matrix unchanged.
                System.arraycopy(this.rawMatrix, 0, this.remappedMatrix, 0, 9);
            } else {
                SensorManager.remapCoordinateSystem(this.rawMatrix, 130, 1, this.remappedMatrix);
            }
        } else {
            SensorManager.remapCoordinateSystem(this.rawMatrix, 129, 130, this.remappedMatrix);
        }
        float[] matrix = this.remappedMatrix;
        // Swapping the three pairs of elements on either side of the diagonal transposes the
        // row-major matrix. For example, index 1 (row 0, column 1) trades places with index 3 (row
        // 1, column 0).
        float f = matrix[1];
        matrix[1] = matrix[3];
        matrix[3] = f;
        float f2 = matrix[2];
        matrix[2] = matrix[6];
        matrix[6] = f2;
        float f3 = matrix[5];
        matrix[5] = matrix[7];
        matrix[7] = f3;
        // Only rotationMatrix is guarded by the lock. rawMatrix and remappedMatrix are written
        // without it.
        // The matrix is allocated on the first usable event. getRotationMatrix returns false until
        // then.
        synchronized (this.lock) {
            if (this.rotationMatrix == null) {
                this.rotationMatrix = new float[9];
            }
            System.arraycopy(this.remappedMatrix, 0, this.rotationMatrix, 0, 9);
        }
        RotationConsumer callback = this.rotationCallback;
        if (callback != null) {
            // notifyAll must be called while holding the monitor of updateLock, or it throws
            // IllegalMonitorStateException.
            Object updateLock = callback.updateLock;
            synchronized (updateLock) {
                updateLock.notifyAll();
            }
        }
    }

    public final void stop() {
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.handler.post(new LooperQuitter());
        this.handler = null;
    }

    /**
     * out must have room for at least nine floats or arraycopy throws. Copying out means callers
     * never hold the array that is guarded by the lock.
     */
    public final boolean getRotationMatrix(float[] out) {
        synchronized (this.lock) {
            float[] current = this.rotationMatrix;
            if (current != null) {
                System.arraycopy(current, 0, out, 0, 9);
                return true;
            }
            return false;
        }
    }
}
