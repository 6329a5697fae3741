/*
 * Draws a close icon that carries the snackbar-dismiss string as its content description. The
 * 24×24 vector is built from an X path the first time it is needed and kept in the static
 * CloseIconCache.cached. Later compositions reuse the cached icon instead of rebuilding it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent();

    @Override
    public final Object invoke(Object composerArg, Object revisionArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int iIntValue = ((Number) revisionArg).intValue();
        // When (iIntValue & 3) equals 2, meaning bit 0 is clear and bit 1 is set, the body may be
        // skipped and C() is called instead.
        if (composer.o(iIntValue & 1, (iIntValue & 3) != 2)) {
            VectorIcon icon = CloseIconCache.cached;
            // Build the "X" close icon once and cache it
            if (icon == null) {
                VectorIcon.Builder builder = new VectorIcon.Builder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                EmptyList emptyPath = PathDefaults.emptyPath;
                SolidFill fill = new SolidFill(ColorConstants.black);
                PathCommands path = new PathCommands();
                // Twelve points trace the outline of two diagonal strokes that cross at (12, 12).
                // For example, the edge from (17.59, 5) to (12, 10.59) meets its mirror edge from
                // (6.41, 5) at the top notch of the cross.
                path.moveTo(19.0f, 6.41f);
                path.lineTo(17.59f, 5.0f);
                path.lineTo(12.0f, 10.59f);
                path.lineTo(6.41f, 5.0f);
                path.lineTo(5.0f, 6.41f);
                path.lineTo(10.59f, 12.0f);
                path.lineTo(5.0f, 17.59f);
                path.lineTo(6.41f, 19.0f);
                path.lineTo(12.0f, 13.41f);
                path.lineTo(17.59f, 19.0f);
                path.lineTo(19.0f, 17.59f);
                path.lineTo(13.41f, 12.0f);
                path.close();
                VectorIcon.Builder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                // Because the icon is stored here, the builder runs only while the cache is still
                // null.
                CloseIconCache.cached = icon;
            }
            IconView.show(icon, ResourceStrings.string(com.peltador.cooking.R.string.m3c_snackbar_dismiss, composer), null, 0L, composer, 0, 12);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
