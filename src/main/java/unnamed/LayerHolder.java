/*
 * Lets callers read and replace the graphics layer held by the implementing object.
 */
package unnamed;

public interface LayerHolder {
    androidx.compose.ui.graphics.layer.a getLayer();

    void setLayer(androidx.compose.ui.graphics.layer.a layer);
}
