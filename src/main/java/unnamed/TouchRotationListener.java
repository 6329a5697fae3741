/*
 * Turns touch drags into yaw and pitch for a renderer. onTouch feeds events to a GestureDetector,
 * and onDown stores the start point. Each onScroll converts the movement since the last point into
 * degrees, rotates it by the device roll, and writes clamped pitch and yaw matrices into the
 * renderer. Taps go to performClick on renderer.this$0.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, DisplayRotationSensorListener.OrientationListener {
  public final PointF previousTouch = new PointF();
  public final PointF accumulatedRotation = new PointF();
  public final SurfaceHolder.Renderer renderer;
  /**
   * Pixels of drag per degree of rotation: 25 px moves the view by 1 degree.
   */
  public final float pxPerDegree;
  public final GestureDetector gestureDetector;
  /**
   * Angle in radians fed to Math.cos and Math.sin, starting at pi. It is volatile so a value
   * written in onOrientationChanged is seen by other threads running onScroll.
   */
  public volatile float roll;

  public TouchRotationListener(Context context, SurfaceHolder.Renderer renderer) {
    this.renderer = renderer;
    this.pxPerDegree = 25.0f;
    this.gestureDetector = new GestureDetector(context, this);
    this.roll = 3.1415927f;
  }

  @Override
  public final void onOrientationChanged(float[] fArr, float f) {
    this.roll = -f;
  }

  @Override
  public final boolean onDown(MotionEvent motionEvent) {
    float x = motionEvent.getX();
    float y = motionEvent.getY();
    PointF pointF = this.previousTouch;
    pointF.set(x, y);
    // Returning true makes onTouch report the down event as handled, so the view keeps sending the
    // rest of the gesture.
    return true;
  }

  @Override
  public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
    // Deltas come from the stored previous point, not from the detector's distance arguments.
    float f3 = (motionEvent2.getX() - this.previousTouch.x) / this.pxPerDegree;
    float y = (motionEvent2.getY() - this.previousTouch.y) / this.pxPerDegree;
    PointF pointF = this.previousTouch;
    pointF.set(motionEvent2.getX(), motionEvent2.getY());
    double d11 = this.roll;
    float cos = (float) Math.cos(d11);
    float sin = (float) Math.sin(d11);
    PointF pointF2 = this.accumulatedRotation;
    // The drag is rotated by roll before accumulating. For example, a 50 px drag right is 2
    // degrees: it lowers yaw by 2 at roll 0 and raises it by 2 at roll pi.
    pointF2.x -= (cos * f3) - (sin * y);
    pointF2.y += (sin * f3) + (cos * y);
    // Pitch is clamped to the range -45 to 45. For example, at roll 0, a pitch of 44 plus a 50 px
    // downward drag would be 46 and becomes 45.
    float max = Math.max(-45.0f, Math.min(45.0f, pointF2.y));
    pointF2.y = max;
    SurfaceHolder.Renderer target = this.renderer;
    float f4 = max;
    // Pitch and both matrices are written under the renderer's lock so they change together; the
    // pitch axis uses the renderer's own roll field.
    synchronized (target) {
      target.pitch = f4;
      Matrix.setRotateM(target.pitchMatrix, 0, -f4, (float) Math.cos(target.roll), (float) Math.sin(target.roll), 0.0f);
      Matrix.setRotateM(target.yawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
    }
    return true;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    return renderer.this$0.performClick();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    return this.gestureDetector.onTouchEvent(motionEvent);
  }
}
