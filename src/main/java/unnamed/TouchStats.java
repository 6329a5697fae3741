/*
 * Accumulates gesture counts and travelled distance from a stream of MotionEvents. onMotionEvent
 * dispatches on getAction(). A down resets the distance and records start points; a move or an up
 * adds the straight-line distance in raw screen coordinates from the last point; a cancel only
 * counts. The counters are never reset here and run across gestures, while totalDistance restarts
 * at each down.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchStats {
    public long moveCount;
    public float downY;
    public long downCount;
    public double totalDistance;
    public float downRawX;
    public float downX;
    public double lastRawY;
    public double lastRawX;
    public long upCount;
    public long cancelCount;
    public float downRawY;

    public final void onMotionEvent(MotionEvent motionEvent) {
        // getAction() keeps the pointer index bits, so pointer-down and pointer-up actions match
        // no case and are ignored, as are any other actions.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                onActionDown(motionEvent);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                onActionMove(motionEvent);
                break;
            }

            case MotionEvent.ACTION_UP: {
                onActionUp(motionEvent);
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                onActionCancel(motionEvent);
                break;
            }
        }
    }

    private void onActionDown(MotionEvent motionEvent) {
        this.downCount++;
        // The distance covers one gesture from its down. The down, up, move and cancel counts keep
        // growing across gestures.
        this.totalDistance = 0.0;
        // Seeds the last point at the touch-down position so the first move measures from there.
        this.lastRawX = motionEvent.getRawX();
        this.lastRawY = motionEvent.getRawY();
        this.downX = motionEvent.getX();
        this.downY = motionEvent.getY();
        this.downRawX = motionEvent.getRawX();
        this.downRawY = motionEvent.getRawY();
    }

    private void onActionMove(MotionEvent motionEvent) {
        // counts the batched historical points plus the current one
        this.moveCount += (long) (motionEvent.getHistorySize() + 1);
        // Uses only the current raw position, so batched historical points add one straight
        // segment. For example, from (0,0) to (3,4) adds 5.0.
        this.totalDistance = this.totalDistance + Math.hypot(motionEvent.getRawX() - this.lastRawX, motionEvent.getRawY() - this.lastRawY);
        this.lastRawX = motionEvent.getRawX();
        this.lastRawY = motionEvent.getRawY();
    }

    private void onActionUp(MotionEvent motionEvent) {
        this.upCount++;
        // Adds the last segment, from the final move or the down point to the lift point.
        this.totalDistance = this.totalDistance + Math.hypot(motionEvent.getRawX() - this.lastRawX, motionEvent.getRawY() - this.lastRawY);
        this.lastRawX = motionEvent.getRawX();
        this.lastRawY = motionEvent.getRawY();
    }

    private void onActionCancel(MotionEvent motionEvent) {
        // A cancel leaves totalDistance and the last positions as they were, and the next down
        // resets them.
        this.cancelCount++;
    }
}
