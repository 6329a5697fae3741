/*
 * Records a shape outline as path operations that can be replayed into an android.graphics.Path,
 * alongside a separate list of shadow operations. lineTo appends a line to both lists and, through
 * addArc, may add a shadow arc for the turn from the current angle to the new line's angle. reset
 * clears both lists and sets the position and angle fields. applyToPath replays pathOperations in
 * insertion order. Each operation appends its segment in local coordinates and then maps the whole
 * path forward again by the given matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public final class ShapePath {
    @Deprecated public float endAngle;
    @Deprecated public float startX;
    @Deprecated public float y;
    @Deprecated public float currentAngle;
    @Deprecated public float x;
    /**
     * pathOperations only ever holds lines. shadowOperations holds lines and turn arcs in call
     * order.
     */
    public final ArrayList pathOperations = new ArrayList();
    public final ArrayList shadowOperations = new ArrayList();

    public static final class ShadowLineOperation extends ShadowOperation {
        public final PathLineOperation line;
        public final float startX;
        public final float startY;

        public ShadowLineOperation(PathLineOperation line, float startX, float startY) {
            this.line = line;
            this.startX = startX;
            this.startY = startY;
        }

        public float getAngle() {
            PathLineOperation pathLineOperation = this.line;
            // Angle in degrees of the line from (startX, startY) to the line's end point, computed
            // as atan of dy/dx, so it lies in -90..90. For example, (0,0)→(1,1) and (0,0)→(-1,-1)
            // both give 45. A dx of 0 gives ±90 through float infinity, or NaN when dy is also 0.
            return (float) Math.toDegrees(Math.atan((pathLineOperation.y - this.startY) / (pathLineOperation.x - this.startX)));
        }
    }

    public static final class ShadowArcOperation extends ShadowOperation {
        public ShadowArcOperation(PathArcOperation arc) {
        }
    }

    public static final class PathLineOperation extends PathOperation {
        public float x;
        public float y;

        @Override
        public void applyToPath(Matrix transform, Path path) {
            // This operation's own matrix serves as scratch for the inverse. The path is mapped
            // back, the segment is added, then the path is mapped forward so earlier segments
            // return to place. If transform can't be inverted, Matrix.invert returns false and
            // leaves the scratch matrix unchanged.
            Matrix inverse = this.matrix;
            transform.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(transform);
        }
    }

    public static final class PathArcOperation extends PathOperation {
        /**
         * One static RectF is shared by every arc and refilled just before each arcTo.
         */
        public static final RectF RECT = new RectF();
        @Deprecated public final float bottom;
        @Deprecated public float startAngle;
        @Deprecated public float sweepAngle;
        @Deprecated public final float top;
        @Deprecated public final float left;
        @Deprecated public final float right;

        public PathArcOperation(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void applyToPath(Matrix transform, Path path) {
            Matrix inverse = this.matrix;
            transform.invert(inverse);
            path.transform(inverse);
            RECT.set(this.left, this.top, this.right, this.bottom);
            // With forceMoveTo false, arcTo joins the current point to the arc's start with a line
            // when they differ.
            path.arcTo(RECT, this.startAngle, this.sweepAngle, false);
            path.transform(transform);
        }
    }

    public static abstract class PathOperation {
        /**
         * Scratch matrix for each operation, overwritten by the inverse on every replay.
         */
        public final Matrix matrix = new Matrix();

        public abstract void applyToPath(Matrix transform, Path path);
    }

    public static abstract class ShadowOperation {
        static {
            new Matrix();
        }

        public ShadowOperation() {
            new Matrix();
        }
    }

    public ShapePath() {
        // A new shape starts at x 0 and y 0, with currentAngle and endAngle both 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    public void addArc(float endAngle) {
        if (currentAngle == endAngle) return;
        // The sweep is the turn from currentAngle to endAngle folded into 0..360; for example,
        // 270→315 gives 45 and 315→270 gives 315. Equal angles or a sweep over 180 add nothing and
        // leave currentAngle unchanged.
        float sweep = (endAngle - currentAngle + 360.0f) % 360.0f;
        if (sweep > 180.0f) return;

        // The arc is kept only in shadowOperations, so applyToPath never replays it.
        PathArcOperation operation = new PathArcOperation(y, startX, y, startX);
        operation.startAngle = currentAngle;
        operation.sweepAngle = sweep;
        ShadowArcOperation shadowOperation = new ShadowArcOperation(operation);
        shadowOperations.add(shadowOperation);
        currentAngle = endAngle;
    }

    public void applyToPath(android.graphics.Matrix transform, Path path) {
        ArrayList pathOperations2 = this.pathOperations;
        int size = pathOperations2.size();
        // The size is read once, so operations added during the replay are not drawn.
        for (int i = 0; i < size; i++) {
            ((PathOperation) pathOperations2.get(i)).applyToPath(transform, path);
        }
    }

    public void lineTo(float newX, float newY) {
        PathLineOperation operation = new PathLineOperation();
        operation.x = newX;
        operation.y = newY;
        pathOperations.add(operation);
        // The shadow start comes from the fields y and startX, which the end of lineTo sets to
        // newX and newY. On a new shape, lineTo(1,1) measures from (0,0), so the angle is 45,
        // toAngle is 315, and a 45-degree arc from 270 is added.
        ShadowLineOperation shadowOperation = new ShadowLineOperation(operation, y, startX);
        float toAngle = shadowOperation.getAngle() + 270.0f;
        float angleDelta = shadowOperation.getAngle() + 270.0f;
        addArc(toAngle);
        shadowOperations.add(shadowOperation);
        // Set again after addArc, so currentAngle holds the line's angle even when addArc skipped
        // the turn, as it does for a turn over 180.
        currentAngle = angleDelta;
        y = newX;
        startX = newY;
    }

    public void reset(float startX, float startY, float arcAngle) {
        // x and startX become startX, and currentAngle becomes startY. endAngle becomes (startY +
        // arcAngle) % 360, y always becomes 0, and both lists are emptied.
        this.x = startX;
        this.y = 0.0f;
        this.startX = startX;
        this.currentAngle = startY;
        this.endAngle = (startY + arcAngle) % 360.0f;
        pathOperations.clear();
        shadowOperations.clear();
    }
}
