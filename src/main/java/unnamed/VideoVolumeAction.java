/*
 * Click action for a franchise video item that opens it in full-screen playback. It captures the
 * audio manager, the video width and height, and the fragment when it is constructed. On invoke it
 * builds a VideoPlayerState from the item's id, title and subtitle, the current music-stream
 * volume and the stored size, and returns Unit.
 */
package unnamed;

import android.media.AudioManager;

import com.peltador.cooking.extensions.HomeVideoPlayerUtils;
import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoVolumeAction implements Function1 {

    public final AudioManager audioManager;
    public final float videoWidth;
    public final float videoHeight;
    public final FranchiseLandingFragment fragment;

    public VideoVolumeAction(AudioManager audioManager, float videoWidth, float videoHeight, FranchiseLandingFragment fragment) {
        this.audioManager = audioManager;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FranchiseHorizontalContent.FranchiseVideoItemData item = (FranchiseHorizontalContent.FranchiseVideoItemData) obj;
        // A null subtitle becomes "". Stream 3 is AudioManager.STREAM_MUSIC, and its raw volume
        // index is passed as a float without normalizing. The fragment's d0() result is cast to
        // HomeActivity, so any other activity throws ClassCastException.
        HomeVideoPlayerUtils.enterFullScreenVideo((HomeActivity) this.fragment.d0(), new VideoPlayerState(String.valueOf(item.id), null, null, null, null, item.title, item.subtitle != null ? item.subtitle : "", null, null, null, null, null, null, 0, true, false, true, false, true, (float) this.audioManager.getStreamVolume(3), VideoPlayerType.FULL_SCREEN, this.videoWidth, this.videoHeight, 0, 0L, true, null, null, null, null, 1017855902, 64956), 0L, false);
        return Unit.INSTANCE;
    }

}
