/*
 * Turns rotation-vector sensor events into a display-aligned matrix and a roll angle for
 * orientation listeners. Each event builds a rotation matrix, remaps its axes for the display's
 * current rotation, extracts orientation angles, rotates the matrix 90 degrees about X and
 * multiplies it by a base matrix taken from the first event, so later output is relative to that
 * starting pose. The float arrays are scratch buffers reused on every event, so events must be
 * handled one at a time.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class DisplayRotationSensorListener implements SensorEventListener {
   public boolean matrixInitialized;
   public final float[] rotationMatrix = new float[16];
   public final float[] remappedMatrix = new float[16];
   public final float[] baseMatrix = new float[16];
   public final float[] orientation = new float[3];
   public final Display display;
   public final OrientationListener[] listeners;

   public DisplayRotationSensorListener(Display display, OrientationListener... listeners) {
      this.display = display;
      this.listeners = listeners;
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      float[] values = event.values;
      float[] rotationMatrix = this.rotationMatrix;
      SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
      int rotation = this.display.getRotation();
      float[] remappedMatrix = this.remappedMatrix;
      int i = 0;
      // Remap the axes to match the current display rotation
      if (rotation != 0) {
         int axisX = 129;
         int axisY;
         if (rotation != 1) {
            axisY = 130;
            if (rotation != 2) {
               if (rotation != 3) {
                  ThrowUtils.throwIllegalState();
                  return;
               }
               axisX = 130;
               axisY = 1;
            }
         } else {
            axisY = 129;
            axisX = 2;
         }
         // remapCoordinateSystem needs distinct input and output arrays, so the matrix is copied
         // first and remapped back into rotationMatrix.
         System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
         SensorManager.remapCoordinateSystem(remappedMatrix, axisX, axisY, rotationMatrix);
      }

      // This remap writes into remappedMatrix, which getOrientation then reads; index 2 of its
      // output is the roll angle passed to listeners.
      SensorManager.remapCoordinateSystem(rotationMatrix, 1, 131, remappedMatrix);
      float[] orientation = this.orientation;
      SensorManager.getOrientation(remappedMatrix, orientation);
      float roll = orientation[2];
      Matrix.rotateM(rotationMatrix, 0, 90.0F, 1.0F, 0.0F, 0.0F);
      boolean matrixInitialized = this.matrixInitialized;
      float[] baseMatrix = this.baseMatrix;
      // The base matrix is computed once, from the first event; resetting matrixInitialized to
      // false would recenter on the next event.
      if (!matrixInitialized) {
         MatrixUtils.computeRecenterMatrix(baseMatrix, rotationMatrix);
         this.matrixInitialized = true;
      }

      // Copied again so multiplyMM does not read and write the same array; the product of the
      // current matrix and baseMatrix lands in rotationMatrix.
      System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
      Matrix.multiplyMM(rotationMatrix, 0, remappedMatrix, 0, baseMatrix, 0);

      // Notifies the listeners at indexes 0 and 1, so the constructor must receive at least two.
      for (; i < 2; i++) {
         this.listeners[i].onOrientationChanged(rotationMatrix, roll);
      }
   }

   public interface OrientationListener {
      void onOrientationChanged(float[] matrix, float roll);
   }
}
