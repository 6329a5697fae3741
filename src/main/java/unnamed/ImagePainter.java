/*
 * Paints an Image2 stretched to the draw area and reports the image's own width and height as its
 * intrinsic size.
 */
package unnamed;

public final class ImagePainter extends Painter {
    public final Image2 image;

    public ImagePainter(Image2 image) {
        this.image = image;
    }

    @Override
    public final long getIntrinsicSize() {
        Image2 image2 = this.image;
        int width = image2.getWidth();
        // A non-positive width or height becomes NaN in the returned size.
        float intrinsicWidth = width > 0 ? width : Float.NaN;
        int height = image2.getHeight();
        return SizeUtils.create(intrinsicWidth, height > 0 ? height : Float.NaN);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        Image2 image2 = this.image;
        int width = image2.getWidth();
        float cy0 = 1.0f;
        // The scale on each axis is area size divided by image size; for example, a 200×100 area
        // with a 50×50 image gives 4 and 2. A non-positive image dimension keeps 1 for that axis.
        float cx0 = width > 0 ? StringBuilderHelper.width(drawScope.size()) / width : 1.0f;
        int height = image2.getHeight();
        if (height > 0) {
            cy0 = StringBuilderHelper.height(drawScope.size()) / height;
        }
        TypedHolder drawContext = drawScope.drawContext();
        long duration = drawContext.getDuration();
        drawContext.getConfigC().beginUpdate();
        try {
            Holder4 layer = (Holder4) drawContext.secondary;
            layer.translateAround(cx0, cy0, 0L);
            image2.setBitmapSource(ClipHelper.canvasOf(drawScope.drawContext().getConfigC()));
        } finally {
            // The value read before beginUpdate goes back to restore in finally, so restore runs
            // even if setBitmapSource throws.
            CanvasStateHelper.restore(drawContext, duration);
        }
    }
}
