/*
 * Gets graphics layers from a delegate holder and records each one it hands out, so they can all
 * be passed back to the delegate later. Replacing the delegate through setGraphicsContext first
 * returns every recorded layer to the old delegate. getLayer needs a delegate to be set first.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class GraphicsLayerHolder implements LayerHolder {
    /**
     * Created on the first getLayer call and extended by one entry for each layer handed out after
     * that.
     */
    public HitTestCallback<GraphicsLayer> layers;
    public LayerHolder graphicsContext;

    @Override
    public final GraphicsLayer getLayer() {
        LayerHolder layerHolder = this.graphicsContext;
        if (layerHolder == null) {
            ComposeErrors.illegalState("GraphicsContext not provided");
        }
        GraphicsLayer layer = layerHolder.getLayer();
        HitTestCallback<GraphicsLayer> hitTestCallback = this.layers;
        if (hitTestCallback == null) {
            Object[] objArr = ObjectListDefaults.EMPTY_ARRAY;
            HitTestCallback<GraphicsLayer> hitTestCallback2 = new HitTestCallback<>(1);
            hitTestCallback2.add(layer);
            this.layers = hitTestCallback2;
        } else {
            hitTestCallback.add(layer);
        }
        return layer;
    }

    @Override
    public final void setLayer(GraphicsLayer layer) {
        LayerHolder layerHolder = this.graphicsContext;
        if (layerHolder != null) {
            // With no delegate set, the layer is dropped without being passed anywhere.
            layerHolder.setLayer(layer);
        }
    }

    public final LayerHolder getGraphicsContext() {
        return graphicsContext;
    }

    // Hands every layer obtained through this holder back and forgets them.
    public final void releaseAll() {
        HitTestCallback<GraphicsLayer> list = layers;
        if (list != null) {
            Object[] content = list.content;
            int size = list.size;
            for (int i = 0; i < size; i++) {
                setLayer((GraphicsLayer) content[i]);
            }
            // Clearing after the loop empties the record, so a later releaseAll does not pass the
            // same layers again.
            list.clear();
        }
    }

    public final void setGraphicsContext(LayerHolder graphicsContext) {
        // Old layers go back to the previous delegate before the new one is stored. Reversing the
        // order would hand them to the new delegate instead.
        releaseAll();
        this.graphicsContext = graphicsContext;
    }
}
