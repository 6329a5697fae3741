/*
 * Packs the arguments of one of several composable calls into a single Function2, so that a
 * composer can invoke it later with itself and an Integer. The variant field picks the target
 * inside invoke. The subject, flag, content and changed fields hold the captured arguments, which
 * are cast back to the types that variant expects. Three constructors fix the variant at 0, 6 or
 * 7, and three take it from the caller. A variant paired with mismatched subject or content types
 * fails with ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SheetState;

public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Values 0 to 10 have their own targets. Any other value falls to CookingHelpers.toggleRow in
     * the default branch.
     */
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final Object content;
    /**
     * Most variants forward this as changedFlags(changed | 1). Variants 0, 6 and 7 instead pass it
     * raw as an ordinary argument and build their flags from a fixed constant.
     */
    public final int changed;

    /**
     * The variant is chosen by the caller. A Modifier2 subject fits variants 1, 2, 3, 5 and 6 and
     * the default branch.
     */
    public ComposableLambdaDispatcher(Modifier2 modifier, Object content, boolean flag, int changed, int variant) {
        this.variant = variant;
        subject = modifier;
        this.content = content;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * unusedFlags is discarded. Variant 7 sends these values to StepContent.stepContent.
     */
    public ComposableLambdaDispatcher(StepState subject, boolean flag, androidx.compose.runtime.internal.a content,
            int unusedFlags, int changed) {
        variant = 7;
        this.subject = subject;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Stores the same fields as the boolean-first overload; only the parameter order differs.
     */
    public ComposableLambdaDispatcher(Object subject, boolean flag, Object content, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
    }

    /**
     * unusedFlags is dropped. Variant 0 sends these values to ScreenContent.showSheet.
     */
    public ComposableLambdaDispatcher(boolean flag, SheetState subject, androidx.compose.runtime.internal.a content,
            int unusedFlags, int changed) {
        variant = 0;
        this.flag = flag;
        this.subject = subject;
        this.content = content;
        this.changed = changed;
    }

    public ComposableLambdaDispatcher(boolean flag, Object subject, Object content, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.subject = subject;
        this.content = content;
        this.changed = changed;
    }

    /**
     * For variant 6 the int changed is forwarded unchanged to ParcelAndJsonUtils.indexedContent as
     * an argument, not as change flags.
     */
    public ComposableLambdaDispatcher(Modifier2 subject, int changed, boolean flag,
            androidx.compose.runtime.internal.a content, int unusedFlags) {
        variant = 6;
        this.subject = subject;
        this.changed = changed;
        this.flag = flag;
        this.content = content;
    }

    // Each variant re-invokes a different composable with the captured arguments.
    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        int changed = this.changed;
        boolean flag = this.flag;
        Object content = this.content;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                {
                    SheetState sheetState = (SheetState) subject;
                    androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Variants 0, 6 and 7 compute their flags from the constant 385 or 3457 and
                    // pass the stored changed after the flags, as a separate argument.
                    int flags = ComposeCompat.changedFlags(385);
                    ScreenContent.showSheet(this.flag, sheetState, lambda, composer, flags, this.changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier2 modifier = (Modifier2) subject;
                    Function2 function = (Function2) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 of changed is set before conversion; for example, changed 6 becomes 7.
                    // The Integer passed to invoke is cast but its value is never used.
                    UiHelpers.optionalContent(flag, modifier, function, composer, ComposeCompat.changedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier2 modifier = (Modifier2) subject;
                    String text = (String) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // labeledText takes the flags first and the composer second, which is the
                    // reverse of the other targets' argument order.
                    CookingUtils2.labeledText(ComposeCompat.changedFlags(changed | 1), composer, modifier, text, flag);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier2 modifier = (Modifier2) subject;
                    RenderItem item = (RenderItem) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CommonHelpers.renderItem(modifier, item, flag, composer, ComposeCompat.changedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RecipeScaleOption option = (RecipeScaleOption) subject;
                    Function1 function = (Function1) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    DeviceUiUtils.scaleOptionRow(option, flag, function, composer, ComposeCompat.changedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Modifier2 modifier = (Modifier2) subject;
                    CarouselItemIconType type = (CarouselItemIconType) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    AppComposeUtils.carouselItemIcon(modifier, flag, type, composer, ComposeCompat.changedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Modifier2 modifier = (Modifier2) subject;
                    androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = ComposeCompat.changedFlags(3457);
                    // Here the stored changed sits between the modifier and the flag as a plain
                    // argument.
                    ParcelAndJsonUtils.indexedContent(modifier, this.changed, this.flag, lambda, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    StepState stepState = (StepState) subject;
                    androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = ComposeCompat.changedFlags(385);
                    StepContent.stepContent(stepState, this.flag, lambda, composer, flags, this.changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ResolvedTextDirection direction = (ResolvedTextDirection) subject;
                    androidx.compose.foundation.text.selection.f selection = (androidx.compose.foundation.text.selection.f) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Variant 8 passes the flag before the text direction, unlike variants whose
                    // subject comes first.
                    SelectionHandles.drawSelectionHandle(flag, direction, selection, composer,
                            ComposeCompat.changedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    PageState pageState = (PageState) subject;
                    androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    MediaUtils.pageContent(pageState, flag, lambda, composer, ComposeCompat.changedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ColorSpec colorSpec = (ColorSpec) subject;
                    androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CommonUtils2.colorSpecContent(colorSpec, flag, lambda, composer, ComposeCompat.changedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            // Any unexpected variant, such as 11 or -1, also lands here. The subject is then cast
            // to Modifier2 and the content to Function1.
            default:
                {
                    Modifier2 modifier = (Modifier2) subject;
                    Function1 function = (Function1) content;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    CookingHelpers.toggleRow(modifier, flag, function, composer, ComposeCompat.changedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
