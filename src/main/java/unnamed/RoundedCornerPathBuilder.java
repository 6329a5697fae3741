/*
 * Builds the outline of a rectangle whose four corners and four edges come from a
 * CornerAppearance. buildPath first computes, for each corner index 0 to 3, the corner's local
 * shape and two matrices. One matrix places the corner at its vertex with a 90-degree-step
 * rotation; the other places the following edge at the corner's end. It then walks the corners in
 * order, joining each to the next with a straight edge, and, when given a listener, stores shadow
 * operations on the listener's drawable. Edges that cross a corner go into a separate path that is
 * unioned in at the end.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class RoundedCornerPathBuilder {
    /**
     * Index i holds corner i, going clockwise: 0 is top right, 1 bottom right, 2 bottom left and 3
     * top left.
     */
    public final CornerShapePath[] cornerPaths = new CornerShapePath[4];
    /**
     * cornerTransforms[i] maps corner i's local coordinates onto the bounds, and edgeTransforms[i]
     * maps the edge that starts where corner i ends.
     */
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF point = new PointF();
    public final Path overlappedEdgePath = new Path();
    public final Path boundsPath = new Path();
    public final CornerShapePath shapePath = new CornerShapePath();
    /**
     * Two-point buffers for mapPoints, overwritten at every step, so results must be used before
     * the next mapping.
     */
    public final float[] scratch = new float[2];
    public final float[] scratch2 = new float[2];
    public final Path cornerPath = new Path();
    public final Path tempPath = new Path();
    /**
     * Set true in the constructor and final, so edges are always tested against their neighbouring
     * corners.
     */
    public final boolean checkEdgeIntersection;

    public RoundedCornerPathBuilder() {
        checkEdgeIntersection = true;
        for (int i = 0; i < 4; i++) {
            cornerPaths[i] = new CornerShapePath();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    public final void buildPath(CornerAppearance appearance, float interpolation, RectF bounds, ShapedDrawable.PathListener listener, Path path) {
        // The output path and the reused working paths are rewound so that nothing from a previous
        // call remains.
        path.rewind();
        Path overlappedEdgePath = this.overlappedEdgePath;
        overlappedEdgePath.rewind();
        Path boundsPath = this.boundsPath;
        boundsPath.rewind();
        boundsPath.addRect(bounds, Path.Direction.CW);
        int i = 0;
        float[] scratch;
        Matrix[] cornerTransforms;
        Matrix[] edgeTransforms;
        CornerShapePath[] cornerPaths;
        // build each corner and the transforms placing it and the following edge
        while (true) {
            edgeTransforms = this.edgeTransforms;
            scratch = this.scratch;
            cornerPaths = this.cornerPaths;
            cornerTransforms = this.cornerTransforms;
            if (i >= 4) {
                break;
            }
            // The nested conditionals map 1 to bottom right, 2 to bottom left, 3 to top left and 0
            // to top right; the corner shape chosen below follows the same mapping.
            CornerExtent size = i != 1 ? i != 2 ? i != 3 ? appearance.topRightSize : appearance.topLeftSize : appearance.bottomLeftSize : appearance.bottomRightSize;
            CornerShape corner;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        corner = appearance.topRightCorner;
                    } else {
                        corner = appearance.topLeftCorner;
                    }
                } else {
                    corner = appearance.bottomLeftCorner;
                }
            } else {
                corner = appearance.bottomRightCorner;
            }
            CornerShapePath cornerShape = cornerPaths[i];
            // The corner size is resolved against the bounds, and the corner writes its local
            // shape into cornerShape using that size and the interpolation.
            corner.applyCorner(cornerShape, interpolation, size.getSize(bounds));
            int next = i + 1;
            // The rotation is ((i + 1) mod 4) × 90 degrees: corner 0 turns 90, corner 1 turns 180,
            // corner 2 turns 270 and corner 3 turns 0.
            float angle = next % 4 * 90;
            cornerTransforms[i].reset();
            PointF point = this.point;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        point.set(bounds.right, bounds.top);
                    } else {
                        point.set(bounds.left, bounds.top);
                    }
                } else {
                    point.set(bounds.left, bounds.bottom);
                }
            } else {
                point.set(bounds.right, bounds.bottom);
            }
            // Translating and then calling preRotate rotates points about the local origin before
            // moving them to the vertex. For corner 0, local (0, y) rotates 90 degrees to (-y, 0)
            // and lands at (right - y, top).
            cornerTransforms[i].setTranslate(point.x, point.y);
            cornerTransforms[i].preRotate(angle);
            CornerShapePath cornerEnd = cornerPaths[i];
            scratch[0] = cornerEnd.endX;
            scratch[1] = cornerEnd.endY;
            // The corner's end point, mapped into bounds coordinates, becomes the origin of the
            // following edge, which uses the same rotation.
            cornerTransforms[i].mapPoints(scratch);
            edgeTransforms[i].reset();
            edgeTransforms[i].setTranslate(scratch[0], scratch[1]);
            edgeTransforms[i].preRotate(angle);
            i = next;
        }
        // append corners and the edges between them
        int next;
        for (int index = 0; index < 4; index = next) {
            CornerShapePath corner = cornerPaths[index];
            // A corner starts at local (0, startY). Once mapped, that point opens the path for
            // corner 0 and ends a line from the previous edge for the other corners.
            scratch[0] = 0.0F;
            scratch[1] = corner.startY;
            cornerTransforms[index].mapPoints(scratch);
            if (index == 0) {
                path.moveTo(scratch[0], scratch[1]);
            } else {
                path.lineTo(scratch[0], scratch[1]);
            }
            cornerPaths[index].applyToPath(cornerTransforms[index], path);
            // A listener clears its drawable's shadow bit for this corner and stores new copies of
            // the corner's shadow operations and matrix. Because of the copies, later builds that
            // reuse cornerPaths and the transforms do not change the stored group.
            if (listener != null) {
                CornerShapePath cornerShape = cornerPaths[index];
                Matrix matrix = cornerTransforms[index];
                ShapedDrawable drawable = listener.this$0;
                BitSet incompatibleShadowOps = drawable.incompatibleShadowOps;
                incompatibleShadowOps.set(index, false);
                CornerShapePath.ShadowOperation[] cornerShadowOps = drawable.cornerShadowOps;
                cornerShape.addShadowConnection(cornerShape.endShadowAngle);
                Matrix transform = new Matrix(matrix);
                ArrayList list = new ArrayList<>(cornerShape.shadowOperations);
                cornerShadowOps[index] = new ShadowOperationGroup(list, transform);
            }
            next = index + 1;
            // Wraps 3 back to 0, so the last edge joins top left back to top right.
            int nextIndex = next % 4;
            CornerShapePath current = cornerPaths[index];
            scratch[0] = current.endX;
            scratch[1] = current.endY;
            cornerTransforms[index].mapPoints(scratch);
            CornerShapePath following = cornerPaths[nextIndex];
            float[] scratch2 = this.scratch2;
            scratch2[0] = 0.0F;
            scratch2[1] = following.startY;
            cornerTransforms[nextIndex].mapPoints(scratch2);
            // The edge length is the distance from this corner's end to the next corner's start,
            // minus 0.001 and clamped at 0. Points 100 apart give 99.999; coincident points give
            // 0.
            float edgeLength = Math.max((float) Math.hypot(scratch[0] - scratch2[0], scratch[1] - scratch2[1]) - 0.001F, 0.0F);
            CornerShapePath edgeStart = cornerPaths[index];
            scratch[0] = edgeStart.endX;
            scratch[1] = edgeStart.endY;
            cornerTransforms[index].mapPoints(scratch);
            if (index != 1 && index != 3) {
                Math.abs(bounds.centerY() - scratch[1]);
            } else {
                Math.abs(bounds.centerX() - scratch[0]);
            }
            CornerShapePath shapePath = this.shapePath;
            shapePath.reset(0.0F, 270.0F, 0.0F);
            (index != 1 ? index != 2 ? index != 3 ? appearance.rightEdge : appearance.topEdge : appearance.leftEdge : appearance.bottomEdge).getClass();
            // The edge is built in its own local frame as a straight line of edgeLength along x,
            // then placed with edgeTransforms[index].
            shapePath.lineTo(edgeLength, 0.0F);
            Path cornerPath = this.cornerPath;
            cornerPath.reset();
            shapePath.applyToPath(edgeTransforms[index], cornerPath);
            // An edge that crosses this corner or the next goes into overlappedEdgePath, starting
            // with a moveTo at its own mapped start. Otherwise it is appended to path, and the
            // next corner's lineTo continues from it.
            if (checkEdgeIntersection && (intersectsEdge(cornerPath, index) || intersectsEdge(cornerPath, nextIndex))) {
                cornerPath.op(cornerPath, boundsPath, Path.Op.DIFFERENCE);
                scratch[0] = 0.0F;
                scratch[1] = shapePath.startY;
                edgeTransforms[index].mapPoints(scratch);
                overlappedEdgePath.moveTo(scratch[0], scratch[1]);
                shapePath.applyToPath(edgeTransforms[index], overlappedEdgePath);
            } else {
                shapePath.applyToPath(edgeTransforms[index], path);
            }
            // Edge shadow bits are stored at index + 4, after the four corner bits.
            if (listener != null) {
                Matrix matrix = edgeTransforms[index];
                ShapedDrawable drawable = listener.this$0;
                drawable.incompatibleShadowOps.set(index + 4, false);
                CornerShapePath.ShadowOperation[] edgeShadowOps = drawable.edgeShadowOps;
                shapePath.addShadowConnection(shapePath.endShadowAngle);
                Matrix transform = new Matrix(matrix);
                ArrayList list = new ArrayList<>(shapePath.shadowOperations);
                edgeShadowOps[index] = new ShadowOperationGroup(list, transform);
            }
        }
        path.close();
        overlappedEdgePath.close();
        // Overlapping edges are merged into the outline only when at least one was recorded.
        if (!overlappedEdgePath.isEmpty()) {
            path.op(overlappedEdgePath, Path.Op.UNION);
        }
    }

    /**
     * Intersects path with corner i as placed by its transform: tempPath receives the mapped
     * corner, and path is replaced in place by the intersection, whose bounds give the result.
     * Callers must therefore pass a path they can afford to lose.
     */
    public final boolean intersectsEdge(Path path, int i) {
        Path tempPath = this.tempPath;
        tempPath.reset();
        cornerPaths[i].applyToPath(cornerTransforms[i], tempPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        tempPath.computeBounds(rectF, true);
        path.op(tempPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || rectF.width() > 1.0F && rectF.height() > 1.0F;
    }

    /**
     * INSTANCE is created when SingletonHolder is first accessed. Every user shares it and its
     * reused path and buffer fields, so buildPath calls on it must not overlap.
     */
    public static final class SingletonHolder {
        public static final RoundedCornerPathBuilder INSTANCE = new RoundedCornerPathBuilder();
    }
}
