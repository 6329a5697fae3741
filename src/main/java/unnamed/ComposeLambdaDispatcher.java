/*
 * A single Function2 that replays one of three composables with two captured arguments, a content
 * lambda and flags. The kind value picks the target. Each call receives the flags with bit 0
 * forced on, passed through BitFlags.interleaveBits.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.recipeDetail.models.RecipeFeedbackOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * A kind of 0 selects AlignedBox and 1 selects ContentColumn.content. Any other value selects
     * RecipeFeedbackText.show.
     */
    public final int kind;
    /**
     * The runtime types of first, second and content must match what kind expects, or the casts in
     * invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final LambdaBase content;
    public final int flags;

    public ComposeLambdaDispatcher(int flags, int kind, LambdaBase content, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object revisionArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) revisionArg).getClass();
        // Bit 0 is set before the conversion, so flags of 6 become 7.
        int interleaveBits = BitFlags.interleaveBits(this.flags | 1);
        LambdaBase content = this.content;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) first;
                AlignedBoxKt.AlignedBox(layoutScope, (AlignmentStrategy) second, (ComposableLambdaImpl) content, composer, interleaveBits);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) first;
                VideoPlayerState videoPlayerState = (VideoPlayerState) second;
                Function1 function1 = (Function1) content;
                ContentColumn.content(modifier, videoPlayerState, function1, composer, interleaveBits);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.b modifier2 = (androidx.compose.ui.b) first;
                RecipeFeedbackOption recipeFeedbackOption = (RecipeFeedbackOption) second;
                Function1 function12 = (Function1) content;
                RecipeFeedbackText.show(modifier2, recipeFeedbackOption, function12, composer, interleaveBits);
                return Unit.INSTANCE;
        }
    }
}
