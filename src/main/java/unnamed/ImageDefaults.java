/*
 * Holds shared ExtraKey constants, each built once in the static initializer around a fixed value,
 * plus getBitmapConfig, which reads the extra stored under emptySetState from an ImageOptions.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.collections.EmptyList;

public abstract class ImageDefaults {
    public static final ExtraKey emptyListState;
    public static final ExtraKey emptyOtherState;
    public static final ExtraKey emptySetState;
    public static final ExtraKey falseState;
    public static final ExtraKey nullState;
    public static final ExtraKey nullableState;
    public static final ExtraKey sharedTrueState;
    public static final ExtraKey sharedTrueStateAlt;
    public static final ExtraKey trueState;

    static {
        // trueState, sharedTrueState and sharedTrueStateAlt are three separate keys that wrap the
        // same Boolean.TRUE.
        Boolean bool = Boolean.TRUE;
        trueState = new ExtraKey(bool);
        nullState = new ExtraKey(null);
        emptyListState = new ExtraKey(EmptyList.INSTANCE);
        emptyOtherState = new ExtraKey(PlaceholderValues.EMPTY);
        emptySetState = new ExtraKey(BitmapDefaults.CONFIG);
        nullableState = new ExtraKey(null);
        sharedTrueState = new ExtraKey(bool);
        sharedTrueStateAlt = new ExtraKey(bool);
        falseState = new ExtraKey(Boolean.FALSE);
    }

    public static final Bitmap.Config getBitmapConfig(ImageOptions options) {
        // The result is cast to Bitmap.Config, so whatever ContentRedrawer.getExtra returns for
        // this key must be a Bitmap.Config or null.
        return (Bitmap.Config) ContentRedrawer.getExtra(options, emptySetState);
    }
}
