/*
 * Composable content lambda that renders one of two sections of a franchise landing result, chosen
 * by kind. Kind 0 renders the franchise articles, and any other kind renders the horizontal videos
 * index. Both pass the stored callback through. Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLambda4 implements ComposeAction {
    public final int kind;
    public final Function1 function;
    public final FranchiseLandingResult landing;

    /**
     * kind 0 selects the articles branch; every other value selects the video-index branch.
     */
    public ContentLambda4(FranchiseLandingResult anchorFinder, Function1 function1, int i) {
        this.kind = i;
        this.landing = anchorFinder;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Function1 function1 = this.function;
        FranchiseLandingResult anchorFinder = this.landing;
        ItemKey2 commonMergeDepsWithKtxOption = (ItemKey2) obj;
        sc1 sc = (sc1) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0: {
                // Throws NullPointerException when the first argument is null.
                commonMergeDepsWithKtxOption.getClass();
                // Masking with 17 keeps bits 0 and 4; the result equals 16 only when bit 4 is set
                // and bit 0 is clear, so intValue 16 gives false while 1 or 17 give true.
                boolean changed = (intValue & 17) != 16;
                GapComposer composer = (GapComposer) sc;
                // Content is emitted only when R accepts bit 0 and the flag; otherwise U is called
                // instead.
                if (composer.R(intValue & 1, changed)) {
                    CellHelper.render(anchorFinder.franchiseArticles, function1, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                commonMergeDepsWithKtxOption.getClass();
                // Same check as kind 0; only the rendered content differs.
                boolean changed = (intValue & 17) != 16;
                GapComposer composer = (GapComposer) sc;
                if (composer.R(intValue & 1, changed)) {
                    RecipeSupport.StepGroupList(anchorFinder.franchiseHorizontalVideosIndex, function1, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
