/*
 * Implements PlayerBase's transport controls on top of androidx.media3.exoplayer.e. Most methods
 * reach that type by casting this, so a subclass of any other type throws ClassCastException.
 * Seeks end in the abstract seekToItem, which gets an item index, a position in milliseconds and a
 * flag. The flag is true only when a next or previous lookup wraps back onto the current index.
 * Timeline questions about the current item all go through the shared window field, and ignoreSeek
 * is the fallback wherever no target exists.
 */
package unnamed;

public abstract class AbstractPlayerBase implements PlayerBase {
    /**
     * Every getWindow call in this class is handed this one instance as its window argument.
     */
    public final MediaTimeline.WindowInfo window = new MediaTimeline.WindowInfo();

    public abstract void seekToItem(int mediaItemIndex, long positionMs, boolean repeatCurrentItem);

    public final boolean isCurrentMediaItemLive() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        MediaTimeline timeline = player.u();
        // An empty timeline gives false without calling getWindow. The dynamic and seekable checks
        // below follow the same pattern.
        return !timeline.isEmpty() && timeline.getWindow(player.R(), this.window, 0L).isLive();
    }

    /**
     * Adds offsetMs to the value from c0(), caps the sum at a known duration, floors it at zero
     * and seeks within item R(). With c0() at 5000 and an offset of -10000 the target is 0. With
     * c0() at 58000, an offset of 5000 and a duration of 60000 it is 60000.
     */
    public final void seekToOffset(long offsetMs, int seekCommand) {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        long target = player.c0() + offsetMs;
        long duration = player.getDuration();
        // -9223372036854775807L marks an unknown duration
        if (duration != -9223372036854775807L) {
            target = Math.min(target, duration);
        }
        seekToItem(player.R(), Math.max(target, 0L), false);
    }

    public final void ignoreSeek() {
        ((androidx.media3.exoplayer.e) this).F0();
    }

    @Override
    public final boolean isPlaying() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        return player.N() == 3 && player.z() && player.t() == 0;
    }

    public final boolean isCurrentMediaItemDynamic() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        MediaTimeline timeline = player.u();
        return !timeline.isEmpty() && timeline.getWindow(player.R(), this.window, 0L).isDynamic;
    }

    @Override
    public final long getContentDuration() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        MediaTimeline timeline = player.u();
        if (timeline.isEmpty()) {
            // With no items there is no window to read, so the unknown-time marker is returned
            // instead of a duration.
            return -9223372036854775807L;
        }
        return TimeUtil.usToMs(timeline.getWindow(player.R(), this.window, 0L).durationUs);
    }

    @Override
    public final void seekTo(long positionMs, int mediaItemIndex) {
        // The position comes first here and the item index second, the reverse of seekToItem.
        seekToItem(mediaItemIndex, positionMs, false);
    }

    @Override
    public final boolean isCommandAvailable(int i) {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        player.F0();
        return player.N.flags.flags.get(i);
    }

    public final boolean isCurrentMediaItemSeekable() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        MediaTimeline timeline = player.u();
        return !timeline.isEmpty() && timeline.getWindow(player.R(), this.window, 0L).isSeekable;
    }

    @Override
    public final void seekToDefaultPosition() {
        // The unknown-time marker is passed as the position. seekToNext and the previous-item
        // paths pass the same value, while the restart at the end of seekToPrevious passes 0.
        seekToItem(((androidx.media3.exoplayer.e) this).R(), -9223372036854775807L, false);
    }

    @Override
    public final void pause() {
        ((androidx.media3.exoplayer.e) this).o(false);
    }

    @Override
    public final void play() {
        ((androidx.media3.exoplayer.e) this).o(true);
    }

    @Override
    public final void seekTo(long positionMs) {
        seekToItem(((androidx.media3.exoplayer.e) this).R(), positionMs, false);
    }

    @Override
    public final void seekBack() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        player.F0();
        // The step is field u negated, read after F0(). seekToOffset floors the result at zero.
        seekToOffset(-player.u, 11);
    }

    /**
     * Looks up the index after R(), with a repeatMode of 1 replaced by 0 and G passed through. An
     * empty timeline or -1 from getNextWindowIndex both give false.
     */
    public final boolean hasNextMediaItem() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        MediaTimeline timeline = player.u();
        if (!timeline.isEmpty()) {
            int currentIndex = player.R();
            player.F0();
            int repeatMode = player.F;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.F0();
            if (timeline.getNextWindowIndex(currentIndex, repeatMode, player.G) != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors hasNextMediaItem with getPreviousWindowIndex and the same remapping of 1 to 0.
     */
    public final boolean hasPreviousMediaItem() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        MediaTimeline timeline = player.u();
        if (!timeline.isEmpty()) {
            int currentIndex = player.R();
            player.F0();
            int repeatMode = player.F;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.F0();
            if (timeline.getPreviousWindowIndex(currentIndex, repeatMode, player.G) != -1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void seekForward() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        player.F0();
        // Field v is used unchanged as the forward step. A target past a known duration is capped
        // at the duration.
        seekToOffset(player.v, 12);
    }

    @Override
    public final void seekToNext() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        // An empty timeline or a true g() ends the call with ignoreSeek before any lookup.
        if (player.u().isEmpty() || player.g()) {
            ignoreSeek();
        } else if (hasNextMediaItem()) {
            MediaTimeline timeline = player.u();
            // The index is looked up again because hasNextMediaItem returns only a boolean. It
            // stays -1 if the timeline is empty.
            int nextIndex = -1;
            if (!timeline.isEmpty()) {
                int currentIndex = player.R();
                player.F0();
                int repeatMode = player.F;
                if (repeatMode == 1) {
                    repeatMode = 0;
                }
                player.F0();
                nextIndex = timeline.getNextWindowIndex(currentIndex, repeatMode, player.G);
            }
            if (nextIndex == -1) {
                ignoreSeek();
            } else if (nextIndex == player.R()) {
                seekToItem(player.R(), -9223372036854775807L, true);
            } else {
                seekToItem(nextIndex, -9223372036854775807L, false);
            }
        } else if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
            seekToItem(player.R(), -9223372036854775807L, false);
        } else {
            ignoreSeek();
        }
    }

    @Override
    public final void seekToPrevious() {
        androidx.media3.exoplayer.e player = (androidx.media3.exoplayer.e) this;
        if (player.u().isEmpty() || player.g()) {
            ignoreSeek();
            return;
        }
        boolean hasPrevious = hasPreviousMediaItem();
        // For a live item that is not seekable, the only moves are to the previous item or
        // nowhere. The position threshold below is never checked.
        if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
            if (hasPrevious) {
                MediaTimeline timeline = player.u();
                int previousIndex = -1;
                if (!timeline.isEmpty()) {
                    int currentIndex = player.R();
                    player.F0();
                    int repeatMode = player.F;
                    if (repeatMode == 1) {
                        repeatMode = 0;
                    }
                    player.F0();
                    previousIndex = timeline.getPreviousWindowIndex(currentIndex, repeatMode, player.G);
                }
                if (previousIndex == -1) {
                    ignoreSeek();
                } else if (previousIndex == player.R()) {
                    seekToItem(player.R(), -9223372036854775807L, true);
                } else {
                    seekToItem(previousIndex, -9223372036854775807L, false);
                }
            } else {
                ignoreSeek();
            }
            return;
        }
        if (hasPrevious) {
            long position = player.c0();
            player.F0();
            // The call moves to the previous item only when c0() is at most w. With w at 3000, a
            // value of 2000 moves back, while 8000 falls through and restarts the current item at
            // 0.
            if (position <= player.w) {
                MediaTimeline timeline2 = player.u();
                int previousIndex2 = -1;
                if (!timeline2.isEmpty()) {
                    int currentIndex2 = player.R();
                    player.F0();
                    int repeatMode2 = player.F;
                    if (repeatMode2 == 1) {
                        repeatMode2 = 0;
                    }
                    player.F0();
                    previousIndex2 = timeline2.getPreviousWindowIndex(currentIndex2, repeatMode2, player.G);
                }
                if (previousIndex2 == -1) {
                    ignoreSeek();
                } else if (previousIndex2 == player.R()) {
                    seekToItem(player.R(), -9223372036854775807L, true);
                } else {
                    seekToItem(previousIndex2, -9223372036854775807L, false);
                }
                return;
            }
        }
        // Reached when there is no previous item or the position is past w. The current item
        // restarts at 0, not at the marker.
        seekToItem(player.R(), 0L, false);
    }
}
