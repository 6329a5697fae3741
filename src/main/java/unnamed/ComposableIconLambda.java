/*
 * One Function2 serves five bodies chosen by kind. Kind 0 draws the back-arrow icon labelled with
 * the back-button accessibility string, 1 draws an unlabelled Done checkmark icon, 2 draws the
 * arrow-back vector image labelled back_button, and 3 draws StickerPromoHero. Any other value
 * reads the arguments as a LayoutSpec and an Integer and returns getOffset's result. The
 * composable kinds share one guard and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltador.cooking.R;
import com.peltador.cooking.recipeDetail.ui.StickerPromoHeroKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class ComposableIconLambda implements Function2 {
    public final int kind;

    public ComposableIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        if (i == 0) {
            Composer composer = (Composer) p0;
            // Each composable branch runs its body only when composer.o(...) returns true and
            // otherwise calls composer.C(). The second argument is false only when the low two
            // bits of the flags are 2: flags 2 gives (0, false), while flags 3 gives (1, true).
            if (composer.o(((Integer) p1).intValue() & 1, (((Number) p1).intValue() & 3) != 2)) {
                IconComposable.Icon(BackIcons.getBackArrow(), StringResources.stringResource(R.string.app_bar_back_button_accessibility, composer), (Modifier) null, 0L, composer, 0, 12);
            } else {
                composer.C();
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            Composer composer2 = (Composer) p0;
            if (composer2.o(((Integer) p1).intValue() & 1, (((Number) p1).intValue() & 3) != 2)) {
                // The checkmark is built once and kept in DoneIconCache.icon, so later calls reuse
                // the same VectorGraphic.
                VectorGraphic icon = DoneIconCache.icon;
                if (icon == null) {
                    VectorGraphic.Builder builder = new VectorGraphic.Builder("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    EmptyList emptyPath = VectorDefaults.emptyPath;
                    SolidBrush solidColor = new SolidBrush(Color2.defaultColor);
                    ArrayList arrayList = new ArrayList(32);
                    // Traced in the 24-unit viewport, the outline runs (9,16.2) to (4.8,12) to
                    // (3.4,13.4) to (9,19) to (21,7) to (19.6,5.6) and back to (9,16.2).
                    arrayList.add(new PathCommand.MoveTo(9.0f, 16.2f));
                    arrayList.add(new PathCommand.LineTo(4.8f, 12.0f));
                    arrayList.add(new PathCommand.RelativeLineTo(-1.4f, 1.4f));
                    arrayList.add(new PathCommand.LineTo(9.0f, 19.0f));
                    arrayList.add(new PathCommand.LineTo(21.0f, 7.0f));
                    arrayList.add(new PathCommand.RelativeLineTo(-1.4f, -1.4f));
                    arrayList.add(new PathCommand.LineTo(9.0f, 16.2f));
                    arrayList.add(PathCommand.Close.INSTANCE);
                    VectorGraphic.Builder.addPath(builder, arrayList, solidColor);
                    icon = builder.build();
                    DoneIconCache.icon = icon;
                }
                IconComposable.Icon(icon, (String) null, LayoutUtils.padding(Modifier.a.b, 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, composer2, 432, 8);
            } else {
                composer2.C();
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            Composer composer3 = (Composer) p0;
            if (composer3.o(((Integer) p1).intValue() & 1, (((Number) p1).intValue() & 3) != 2)) {
                ImageComposable.VectorImage(ArrowBackIcons.getArrowBack(), StringResources.stringResource(R.string.back_button, composer3), (Modifier) null, 0L, composer3, 0, 12);
            } else {
                composer3.C();
            }
            return Unit.INSTANCE;
        } else if (i != 3) {
            // This branch is not composable: p0 must be a LayoutSpec, or the cast throws
            // ClassCastException.
            return ((LayoutSpec) p0).getOffset((Integer) p1);
        } else {
            Composer composer4 = (Composer) p0;
            if (composer4.o(((Integer) p1).intValue() & 1, (((Number) p1).intValue() & 3) != 2)) {
                StickerPromoHeroKt.StickerPromoHero(null, composer4, 0);
            } else {
                composer4.C();
            }
            return Unit.INSTANCE;
        }
    }
}
