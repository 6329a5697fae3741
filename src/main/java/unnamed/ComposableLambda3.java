/*
 * A single Function2 class serves three composable call sites, and the constructor that is used
 * picks which one: kind 0 renders the newsletter section, kind 1 the recipe chips, kind 2 the
 * share image card. Each constructor stores its captured arguments in the slots first to fifth,
 * and invoke casts them back from the same slots. The first argument to invoke is always the
 * composer.
 */
package unnamed;

import android.graphics.Bitmap;

import com.peltador.cooking.features.share.data.ShareBottomSheetRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    /**
     * Fixed by the constructor and never set by callers. Any value other than 0 or 1 takes the
     * share-card branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposableLambda3(Bitmap bitmap, String str, String str2, ShareBottomSheetRequest shareBottomSheetRequest, String str3) {
        this.kind = 2;
        this.first = bitmap;
        this.second = str;
        this.third = str2;
        this.fourth = shareBottomSheetRequest;
        this.fifth = str3;
    }

    /**
     * Slot order here differs from parameter order (function03 goes in third). invoke reads
     * fourth, fifth and third, so RecipeChips receives the three callbacks in constructor order.
     * The int parameter is not stored.
     */
    public ComposableLambda3(androidx.compose.ui.b modifier, RecipeMemoryRowData recipeMemoryRowData, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 1;
        this.first = modifier;
        this.second = recipeMemoryRowData;
        this.fourth = function0;
        this.fifth = function02;
        this.third = function03;
    }

    /**
     * Parameter order matches slot order. Only the kind 0 branch reads these casts, so slot
     * contents must keep these types.
     */
    public ComposableLambda3(RealFranchiseNewsletterSignup franchiseNewsletterSignup, NewsletterData newsletterData, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.kind = 0;
        this.first = franchiseNewsletterSignup;
        this.second = newsletterData;
        this.third = function1;
        this.fourth = function0;
        this.fifth = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                NewsletterSectionKt.NewsletterSection((RealFranchiseNewsletterSignup) this.first, (NewsletterData) this.second, (Function1) this.third, (Function0) this.fourth, (Function0) this.fifth, (androidx.compose.runtime.a) obj, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            case 1:
                RecipeChipsKt.RecipeChips((androidx.compose.ui.b) this.first, (RecipeMemoryRowData) this.second, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.third, (androidx.compose.runtime.a) obj, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            // Covers kind 2 from the Bitmap constructor, and any other kind value.
            default:
                int intValue = ((Integer) obj2).intValue();
                // The outcome of o on the low bit and the bits-0-1 test decides between drawing
                // the card and calling C; for example, intValue 2 gives arguments 0 and false.
                if (((androidx.compose.runtime.a) obj).o(intValue & 1, (intValue & 3) != 2)) {
                    ShareBottomSheetRequest shareBottomSheetRequest = (ShareBottomSheetRequest) this.fourth;
                    // Card label and details come from the request; the bitmap and the three
                    // strings come from the captured slots.
                    ImageLabelCard.render((Bitmap) this.first, (String) this.second, (String) this.third, shareBottomSheetRequest.getCardLabel(), (String) this.fifth, shareBottomSheetRequest.getCardDetails(), null, (androidx.compose.runtime.a) obj, 0);
                } else {
                    ((androidx.compose.runtime.a) obj).C();
                }
                return Unit.INSTANCE;
        }
    }
}
