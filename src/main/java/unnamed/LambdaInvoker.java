/*
 * Function2 that stores the arguments for one of two composable calls and replays them when
 * invoked with a composer and an Integer. The constructor used sets variant: the first stores
 * comment-list arguments and sets 1, leading invoke to CommentsList; the second stores
 * video-player arguments and sets 0, leading to VideoPlayerScreen. The generic Object fields hold
 * different types per variant, so the casts in invoke hold only for the variant that filled them.
 * Every field is final, so each invoke on one instance replays the same arguments.
 */
package unnamed;

import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    /**
     * 1 from the first constructor, 0 from the second; invoke sends any value other than 1 to the
     * video-player case.
     */
    public final int variant;
    /**
     * first through eleventh hold different types per variant; the casts in invoke show each one.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    /**
     * flags and changedFlags are passed through ChangedFlags.update on every invoke, flags with
     * bit 0 set first.
     */
    public final int flags;
    public final int changedFlags;
    public final boolean enabled;
    /**
     * Holds a Function0 in variant 1 but a Function2 in variant 0.
     */
    public final Object callback;
    public final Function1 onClick;

    /**
     * Variant 1: the Function0 goes to callback and the four trailing Function1 values go to
     * eighth through eleventh, while enabled and onClick keep their own typed fields.
     */
    public LambdaInvoker(androidx.compose.foundation.lazy.b first, CommentsListState second, List third, CommentTab fourth, ComposeAction fifth, SortingOption sixth, List seventh, boolean enabled, Function0 callback, Function1 onClick, Function1 eighth, Function1 ninth, Function1 tenth, Function1 eleventh, int flags, int changedFlags) {
        variant = 1;

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.enabled = enabled;
        this.callback = callback;
        this.onClick = onClick;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0: seventh and callback hold Function2 values, and eighth through eleventh hold the
     * view model, formatter, callbacks and recipe detail.
     */
    public LambdaInvoker(
            Modifier2 first,
            Modifier2 second,
            String third,
            String fourth,
            PlayerConfig fifth,
            AudioFocusListener sixth,
            boolean enabled,
            Function2 seventh,
            Function1 onClick,
            Function2 callback,
            com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel eighth,
            DurationFormatter ninth,
            VideoCallbacks tenth,
            RecipeDetail eleventh,
            int flags,
            int changedFlags
    ) {
        variant = 0;

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.enabled = enabled;
        this.seventh = seventh;
        this.onClick = onClick;
        this.callback = callback;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Dispatches on variant; a cast that does not match what the constructor stored throws
        // ClassCastException.
        switch (variant) {
            case 1: {
                androidx.compose.foundation.lazy.b p1 = (androidx.compose.foundation.lazy.b) first;
                CommentsListState p2 = (CommentsListState) second;
                List p3 = (List) third;
                CommentTab p4 = (CommentTab) fourth;
                ComposeAction p5 = (ComposeAction) fifth;
                SortingOption p6 = (SortingOption) sixth;
                List p7 = (List) seventh;
                Function0 p8 = (Function0) callback;
                Function1 p10 = (Function1) eighth;
                Function1 p11 = (Function1) ninth;
                Function1 p12 = (Function1) tenth;
                Function1 p13 = (Function1) eleventh;
                // composerArg must be a ComposeContext; the next line casts changedArg to Integer,
                // which throws if it is null or of another type.
                ComposeContext lazy_column = (ComposeContext) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before update, so stored flags of 6 are passed on as
                // update(7); changedFlags goes to update as stored.
                int icon = ChangedFlags.update(flags | 1);
                int selected = ChangedFlags.update(changedFlags);

                // Arguments follow the stored order, with the composer and the two updated values
                // last.
                com.peltador.cooking.features.comments.ui.CommentsComposables.CommentsList(
                        p1,
                        p2,
                        p3,
                        p4,
                        p5,
                        p6,
                        p7,
                        enabled,
                        p8,
                        onClick,
                        p10,
                        p11,
                        p12,
                        p13,
                        lazy_column,
                        icon,
                        selected
                );
                // Unit.INSTANCE fills Function2's return value, since the composable call produces
                // none.
                return Unit.INSTANCE;
            }
            default: {
                Modifier2 p1 = (Modifier2) first;
                Modifier2 p2 = (Modifier2) second;
                String p3 = (String) third;
                String p4 = (String) fourth;
                PlayerConfig p5 = (PlayerConfig) fifth;
                AudioFocusListener p6 = (AudioFocusListener) sixth;
                Function2 p7 = (Function2) seventh;
                Function2 p8 = (Function2) callback;
                com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel p9 = (com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel) eighth;
                DurationFormatter p10 = (DurationFormatter) ninth;
                VideoCallbacks p11 = (VideoCallbacks) tenth;
                RecipeDetail p12 = (RecipeDetail) eleventh;
                // Same argument checks as in the variant 1 case above.
                ComposeContext composer = (ComposeContext) composerArg;
                ((Integer) changedArg).getClass();
                // As above, bit 0 is set in flags before update, for example 4 becomes 5.
                int i = ChangedFlags.update(flags | 1);
                int i2 = ChangedFlags.update(changedFlags);
                ComposeHelpers2.VideoPlayerScreen(
                        p1,
                        p2,
                        p3,
                        p4,
                        p5,
                        p6,
                        enabled,
                        p7,
                        onClick,
                        p8,
                        p9,
                        p10,
                        p11,
                        p12,
                        composer,
                        i,
                        i2
                );
                return Unit.INSTANCE;
            }
        }
    }
}
