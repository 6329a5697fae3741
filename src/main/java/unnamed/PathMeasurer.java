package unnamed;

/**
 * Measures the length of a path set with setPath and copies a distance range of it into a
 * destination path.
 */
public interface PathMeasurer {
    float getLength();

    boolean getSegment(float startDistance, float stopDistance, androidx.compose.ui.graphics.a destination);

    void setPath(androidx.compose.ui.graphics.a path);
}
