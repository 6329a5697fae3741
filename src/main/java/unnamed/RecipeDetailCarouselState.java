/*
 * Immutable carousel state pairing the videos playing state with a shouldPlayVideos flag, with
 * value-based equals, hashCode and toString. The no-argument and int constructors both start from
 * VIDEOS_STOPPED with playback allowed. copy$default builds a new state, keeping fields whose mask
 * bit is set.
 */
package unnamed;

import com.peltador.cooking.recipeDetail.ui.viewmodel.VideosPlayingState;

public final class RecipeDetailCarouselState implements PlayerState {
    public final VideosPlayingState videosPlayingState;
    public final boolean shouldPlayVideos;

    public RecipeDetailCarouselState() {
        this(0);
    }

    /**
     * The int argument is ignored.
     */
    public RecipeDetailCarouselState(int i) {
        this(VideosPlayingState.VIDEOS_STOPPED, true);
    }

    public RecipeDetailCarouselState(VideosPlayingState videosPlayingState, boolean z) {
        this.videosPlayingState = videosPlayingState;
        this.shouldPlayVideos = z;
    }

    public static RecipeDetailCarouselState copy$default(RecipeDetailCarouselState recipeDetailCarouselState, VideosPlayingState videosPlayingState, boolean z, int i) {
        // Mask bit 1 keeps the playing state and bit 2 keeps the flag; for example, mask 1 with z
        // false keeps the state but sets the flag false. A null playing state that survives
        // selection throws at getClass.
        if ((i & 1) != 0) {
            videosPlayingState = recipeDetailCarouselState.videosPlayingState;
        }
        boolean z2 = (i & 2) != 0 ? recipeDetailCarouselState.shouldPlayVideos : z;
        recipeDetailCarouselState.getClass();
        videosPlayingState.getClass();
        return new RecipeDetailCarouselState(videosPlayingState, z2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeDetailCarouselState)) {
            return false;
        }
        RecipeDetailCarouselState recipeDetailCarouselState = (RecipeDetailCarouselState) obj;
        // The playing state is compared by reference, the flag by value.
        return this.videosPlayingState == recipeDetailCarouselState.videosPlayingState && this.shouldPlayVideos == recipeDetailCarouselState.shouldPlayVideos;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines both fields with a multiplier of 31, so states equal under equals share a hash.
        return Boolean.hashCode(this.shouldPlayVideos) + (this.videosPlayingState.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RecipeDetailCarouselState(videosPlayingState=" + this.videosPlayingState + ", shouldPlayVideos=" + this.shouldPlayVideos + ")";
    }
}
