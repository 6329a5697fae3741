/*
 * Builds the 24 by 24 "Filled.Close" vector icon on first use and stores it in a static field, so
 * later calls return that same instance. The shape is one closed path of twelve straight segments
 * forming an X.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class FilledIcons {
    public static ImageVector _filledClose;

    public static final ImageVector getFilledClose() {
        final ImageVector cachedIcon = FilledIcons._filledClose;
        // Once an icon is cached, the builder and path work below is skipped entirely.
        if (cachedIcon != null) {
            return cachedIcon;
        }

        ImageVector.Builder builder = new ImageVector.Builder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
        SolidColorFill fill = new SolidColorFill(ColorPalette.DEFAULT_COLOR);
        PathBuilder pathBuilder2 = new PathBuilder();
        // The outline walks around an X centred on 12,12, and the inner corners sit 1.41 units
        // from the centre, at 10.59 and 13.41.
        pathBuilder2.moveTo(19.0F, 6.41F);
        pathBuilder2.lineTo(17.59F, 5.0F);
        pathBuilder2.lineTo(12.0F, 10.59F);
        pathBuilder2.lineTo(6.41F, 5.0F);
        pathBuilder2.lineTo(5.0F, 6.41F);
        pathBuilder2.lineTo(10.59F, 12.0F);
        pathBuilder2.lineTo(5.0F, 17.59F);
        pathBuilder2.lineTo(6.41F, 19.0F);
        pathBuilder2.lineTo(12.0F, 13.41F);
        pathBuilder2.lineTo(17.59F, 19.0F);
        pathBuilder2.lineTo(19.0F, 17.59F);
        pathBuilder2.lineTo(13.41F, 12.0F);
        pathBuilder2.close();
        ImageVector.Builder.addPath(builder, pathBuilder2.nodes, fill);
        // A single assignment both caches the built icon and returns it.
        return FilledIcons._filledClose = builder.build();
    }
}
