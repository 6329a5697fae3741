/*
 * Packs several unrelated one-argument callbacks into one class. caseId picks the callback, and
 * target holds the object that callback captured, cast to the type that case expects. The argument
 * is the callback's input, and every case returns Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;

import com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel;
import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.navigation.CollectionScreen;
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.TagFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher2 implements Function1 {

    /**
     * Values 0 to 4 each pick their own case, and any other value runs the PlayerView case, so
     * caseId and the type of target must match.
     */
    public final int caseId;

    public final Object target;

    public LambdaDispatcher2(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // Stores the received Integer in the IntStateHolder.
            case 0:
                ((IntStateHolder) this.target).setValue((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                FranchiseLandingFragment franchiseLandingFragment = (FranchiseLandingFragment) this.target;
                String str = (String) obj;
                // Navigates from the landing fragment to a CollectionScreen for the given string,
                // citing the landing arguments as the referring source.
                ScreenNavigationKt.navigateFromFragment(franchiseLandingFragment, new CollectionScreen(str, franchiseLandingFragment.getLandingArgs().asReferringSource()));
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) this.target;
                TransformNode nodeCoordinator = (TransformNode) obj;
                TransformNode parentNode = nodeCoordinator.getParentNode();
                // Passes the node's vertical offset in its parent, taken from the low 32 bits as a
                // float and rounded, plus its height from the size's low 32 bits. With no parent,
                // the offset is 0. For example, an offset of 12.6 and a height of 40 give 53.
                function1.invoke(DensityRounder.roundToInt(Float.intBitsToFloat((int) ((parentNode != null ? parentNode.localPositionOf(nodeCoordinator, 0L) : 0L) & 4294967295L)))
                        + (int) (nodeCoordinator.getSize() & 4294967295L));
                return Unit.INSTANCE;
            case 3:
                PersonalizedVideosViewModel personalizedVideosViewModel = (PersonalizedVideosViewModel) this.target;
                // Saves the received integer through the preferences backend under
                // KEY_INSPIRATION_VIDEO_INDEX.
                int iIntValue = (Integer) obj;
                ((PreferencesStore) personalizedVideosViewModel.preferences.backend).putInt(iIntValue, "KEY_INSPIRATION_VIDEO_INDEX");
                return Unit.INSTANCE;
            case 4:
                Fragment tagFragment = (TagFragment) this.target;
                Pair[] pairs = new Pair[1];
                String category = (String) obj;
                // Creates a new FiltersDialogBottomSheetFragment on each call, puts the category
                // under arg_expand_category in its bundle, and passes it the tag fragment's t()
                // with the tag TagTag.
                FiltersDialogBottomSheetFragment filtersDialogBottomSheetFragment = new FiltersDialogBottomSheetFragment();
                pairs[0] = new Pair<>("arg_expand_category", category);
                filtersDialogBottomSheetFragment.i0(CacheOptions.bundleOf(pairs));
                filtersDialogBottomSheetFragment.r0(tagFragment.t(), "TagTag");
                return Unit.INSTANCE;
            default:
                VideoPlayerState videoPlayerState = (VideoPlayerState) this.target;
                PlayerView playerView = (PlayerView) obj;
                VideoPlayerType videoPlayerType = videoPlayerState.videoPlayerType;
                // Controls show only for a full-screen player outside picture-in-picture, or for
                // an inline preparation video; a full-screen player in picture-in-picture hides
                // them.
                playerView.setUseController((videoPlayerType == VideoPlayerType.FULL_SCREEN && !videoPlayerState.isPictureInPicture) || videoPlayerType == VideoPlayerType.INLINE_PREPARATION_VIDEO);
                return Unit.INSTANCE;
        }
    }
}
