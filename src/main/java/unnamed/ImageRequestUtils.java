/*
 * Provides static helpers for image loading and vector drawing. They choose the image shown when a
 * request fails, copy a vector group tree into Compose vector components, and map single-bit flags
 * to indexes. They also build a density-aware vector painter remembered in composition. The
 * lifecycle hooks are empty.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import coil3.request.NullRequestDataException;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ImageRequestUtils implements LifecycleHooks {
    public static final int DEFAULT_KIND = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Picks the image for a failed request. When the request data was null, the request's fallback
     * factory and then the defaults' are tried first, and the error factories only if both give
     * null. Any other failure goes straight to the request's error factory, then the defaults'.
     * The chosen image may still be null.
     */
    public static final ErrorResult toErrorResult(ImageRequest imageRequest, Throwable throwable) {
        Image2 image;
        if((throwable instanceof NullRequestDataException)) {
            Function1 placeholder = imageRequest.fallbackFactory;
            RequestDefaults defaults = imageRequest.defaults;
            image = (Image2)placeholder.invoke(imageRequest);
            if(image == null) {
                image = (Image2)defaults.fallbackFactory.invoke(imageRequest);
            }

            if(image == null) {
                image = (Image2)imageRequest.errorFactory.invoke(imageRequest);
                if(image == null) {
                    image = (Image2)defaults.errorFactory.invoke(imageRequest);
                }
            }
        }
        else {
            image = (Image2)imageRequest.errorFactory.invoke(imageRequest);
            if(image == null) {
                image = (Image2)imageRequest.defaults.errorFactory.invoke(imageRequest);
            }
        }

        return new ErrorResult(image, imageRequest, throwable);
    }

    /**
     * Recursively copies a VectorGroup's children into a Compose group component. Each converted
     * child is inserted at the same index it has in the source list.
     */
    public static final void addVectorChildren(androidx.compose.ui.graphics.vector.a groupComponent, VectorGroup vectorGroup) {
        int index;
        List children = vectorGroup.children;
        for(index = 0; index < children.size(); ++index) {
            VectorNode node = (VectorNode)children.get(index);
            if((node instanceof VectorPath)) {
                // Path properties are copied one by one from the VectorPath onto the new path
                // component. The stroke width, cap, join and miter also set o, and the three trim
                // values set p.
                androidx.compose.ui.graphics.vector.b pathComponent = new androidx.compose.ui.graphics.vector.b();
                VectorPath path = (VectorPath)node;
                pathComponent.d = path.pathData;
                pathComponent.n = true;
                pathComponent.c();
                pathComponent.s.h(path.pathFillType);
                pathComponent.c();
                pathComponent.c();
                pathComponent.b = path.fill;
                pathComponent.c();
                pathComponent.c = path.fillAlpha;
                pathComponent.c();
                pathComponent.g = path.stroke;
                pathComponent.c();
                pathComponent.e = path.strokeAlpha;
                pathComponent.c();
                pathComponent.f = path.strokeLineWidth;
                pathComponent.o = true;
                pathComponent.c();
                pathComponent.h = path.strokeLineCap;
                pathComponent.o = true;
                pathComponent.c();
                pathComponent.i = path.strokeLineJoin;
                pathComponent.o = true;
                pathComponent.c();
                pathComponent.j = path.strokeLineMiter;
                pathComponent.o = true;
                pathComponent.c();
                pathComponent.k = path.trimPathStart;
                pathComponent.p = true;
                pathComponent.c();
                pathComponent.l = path.trimPathEnd;
                pathComponent.p = true;
                pathComponent.c();
                pathComponent.m = path.trimPathOffset;
                pathComponent.p = true;
                pathComponent.c();
                groupComponent.e(index, pathComponent);
                continue;
            }

            // Nodes that are neither paths nor groups are skipped.
            if(!(node instanceof VectorGroup)) {
                continue;
            }

            androidx.compose.ui.graphics.vector.a childComponent = new androidx.compose.ui.graphics.vector.a();
            VectorGroup group = (VectorGroup)node;
            childComponent.k = group.name;
            childComponent.c();
            childComponent.l = group.rotation;
            childComponent.s = true;
            childComponent.c();
            childComponent.o = group.scaleX;
            childComponent.s = true;
            childComponent.c();
            childComponent.p = group.scaleY;
            childComponent.s = true;
            childComponent.c();
            childComponent.q = group.translationX;
            childComponent.s = true;
            childComponent.c();
            childComponent.r = group.translationY;
            childComponent.s = true;
            childComponent.c();
            childComponent.m = group.pivotX;
            childComponent.s = true;
            childComponent.c();
            childComponent.n = group.pivotY;
            childComponent.s = true;
            childComponent.c();
            childComponent.f = group.clipPathData;
            childComponent.g = true;
            childComponent.c();
            // Nested groups are filled depth-first before they are inserted into their parent.
            ImageRequestUtils.addVectorChildren(childComponent, group);
            groupComponent.e(index, childComponent);
        }
    }

    /**
     * Maps a single-bit flag to its bit position: 1 gives 0, 2 gives 1, up to 512, which gives 9.
     * Any other value, such as 0, 3 or 1024, logs a warning and returns 0, the same as input 1.
     */
    public static int toIndex(int navRequest) {
        if(navRequest != 1) {
            if(navRequest != 2) {
                if(navRequest != 4) {
                    if(navRequest != 8) {
                        if(navRequest != 16) {
                            if(navRequest != 32) {
                                if(navRequest != 64) {
                                    if(navRequest != 128) {
                                        if(navRequest != 256) {
                                            if(navRequest == 512) {
                                                return 9;
                                            }
                                            LogUtil.warn(ModifierUtils.format(navRequest, "type needs to be >= FIRST and <= LAST, type="));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Builds the vector painter for an icon and stores it in the composition. It is rebuilt when
     * the packed key of genId and density changes or when nothing is stored yet. Otherwise the
     * stored painter is returned.
     */
    public static final androidx.compose.ui.graphics.vector.d rememberImageVector(AdbVectorIcon adbVectorIcon, Composer composer) {
        CompositionLocalKey densityKey = androidx.compose.ui.platform.o.h;
        Density density = (Density)(((GapComposer)composer)).j(densityKey);
        // In the key, genId's float bits fill the high 32 bits and the density's the low 32 bits;
        // the mask stops sign extension of the low half from overwriting the high half.
        float genId = adbVectorIcon.genId;
        float densityValue = density.getDensity();
        // The cached painter is rebuilt when the icon or the density changes
        boolean changed = ((GapComposer)composer).e(((((long)Float.floatToRawIntBits(genId))) << 32 | (((long)Float.floatToRawIntBits(densityValue))) & 0xFFFFFFFFL));
        Object cached = ((GapComposer)composer).O();
        if(changed || cached == ComposerConstants.EMPTY) {
            androidx.compose.ui.graphics.vector.a root = new androidx.compose.ui.graphics.vector.a();
            ImageRequestUtils.addVectorChildren(root, adbVectorIcon.root);
            // The default size is converted to pixels with the current density and packed as width
            // in the high 32 bits and height in the low 32 bits.
            float width = density.toPx(adbVectorIcon.defaultWidth);
            float height = density.toPx(adbVectorIcon.defaultHeight);
            long size = (((long)Float.floatToRawIntBits(height))) & 0xFFFFFFFFL | (((long)Float.floatToRawIntBits(width))) << 32;
            float viewportWidth = adbVectorIcon.viewportWidth;
            float viewportHeight = adbVectorIcon.viewportHeight;
            // A NaN viewport dimension falls back to the pixel size on that axis; e.g. a default
            // width of 24 at density 2 gives a viewport width of 48.
            if(Float.isNaN(viewportWidth)) {
                viewportWidth = Float.intBitsToFloat(((int)(size >> 32)));
            }

            if(Float.isNaN(viewportHeight)) {
                viewportHeight = Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL)));
            }

            // The viewport is packed the same way, width high and height low.
            long viewportSize = 0xFFFFFFFFL & (((long)Float.floatToRawIntBits(viewportHeight))) | (((long)Float.floatToRawIntBits(viewportWidth))) << 32;
            String name = adbVectorIcon.name;
            long tintColor = adbVectorIcon.tintColor;
            int tintBlendMode = adbVectorIcon.tintBlendMode;
            // A tint color of exactly 16L leaves the tint filter null.
            TintFilter tintFilter = tintColor != 16L ? new TintFilter(tintColor, tintBlendMode) : null;
            androidx.compose.ui.graphics.vector.d painter = new androidx.compose.ui.graphics.vector.d(root);
            ((SnapshotMutableState)painter.i).setValue(new ColorValue(size));
            ((SnapshotMutableState)painter.r).setValue(Boolean.valueOf(adbVectorIcon.autoMirror));
            androidx.compose.ui.graphics.vector.c vector = painter.v;
            ((SnapshotMutableState)vector.g).setValue(tintFilter);
            ((SnapshotMutableState)vector.i).setValue(new ColorValue(viewportSize));
            vector.c = name;
            (((GapComposer)composer)).k0(painter);
            return painter;
        }

        // Unchanged key and a stored value: the painter from an earlier pass is reused.
        return ((androidx.compose.ui.graphics.vector.d)cached);
    }

    /**
     * Both lifecycle callbacks do nothing.
     */
    @Override
    public void onStart() {}

    @Override
    public void onStop() {}
}
