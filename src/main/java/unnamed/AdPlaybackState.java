/*
 * Wraps a fixed array of ad groups, where each group pairs per-ad state codes with media items,
 * their derived URIs and their durations. AdPlaybackState answers lookups by index and falls back
 * to the shared INITIAL_STATE group for negative indices. AdGroup checks that states and ads line
 * up, derives one URI per ad, and finds the next ad whose state is 0 or 1. Both classes compare
 * and hash by the contents of their arrays. toString renders each ad as a one-letter state code
 * followed by its duration.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

public final class AdPlaybackState {
    /**
     * Has zero groups, so getAdGroup works here only for negative indices, which return
     * INITIAL_STATE; index 0 already throws ArrayIndexOutOfBoundsException.
     */
    public static final AdPlaybackState EMPTY_STATE = new AdPlaybackState(new AdGroup[0]);

    /**
     * Shared group returned for every negative index: timeUs 0, resumePositionUs -1, and empty
     * states, ads and durations, all built in the static block below.
     */
    public static final AdGroup INITIAL_STATE;

    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        // Serves only as a template: INITIAL_STATE copies its resume position and arrays but
        // replaces its timeUs of -1 with 0.
        AdGroup initialAdGroup = new AdGroup(
                /* timeUs= */ -1,
                /* resumePositionUs= */ -1,
                /* states= */ new int[0],
                /* ads= */ new MediaItem[0],
                /* durationsUs= */ new long[0]);

        // Copies states and durations, padding any added slots with 0 and an unset duration.
        int[] states = initialAdGroup.states;
        int stateCount = states.length;
        int newStateCount = Math.max(0, stateCount);
        // Both counts are 0 here, so copyOf returns empty arrays and each fill covers the empty
        // range from 0 to 0.
        int[] initialStates = Arrays.copyOf(states, newStateCount);
        Arrays.fill(initialStates, stateCount, newStateCount, 0);
        long[] durations = initialAdGroup.durationsUs;
        int durationCount = durations.length;
        int newDurationCount = Math.max(0, durationCount);
        long[] initialDurations = Arrays.copyOf(durations, newDurationCount);
        Arrays.fill(initialDurations, durationCount, newDurationCount, -9223372036854775807L);
        INITIAL_STATE =
                new AdGroup(
                        /* timeUs= */ 0,
                        initialAdGroup.resumePositionUs,
                        initialStates,
                        /* ads= */ Arrays.copyOf(initialAdGroup.ads, 0),
                        /* durationsUs= */ initialDurations);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
    }

    /**
     * Keeps the caller's array itself, so adGroupCount is fixed at construction while later writes
     * to the array show through getAdGroup, equals and hashCode.
     */
    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    public AdGroup getAdGroup(int adGroupIndex) {
        // Any negative index, such as -1, maps to INITIAL_STATE; an index of adGroupCount or more
        // throws ArrayIndexOutOfBoundsException.
        return adGroupIndex < 0 ? INITIAL_STATE : adGroups[adGroupIndex];
    }

    public boolean isLastAdGroup(int adGroupIndex) {
        if (adGroupIndex == adGroupCount - 1) {
            getAdGroup(adGroupIndex).getClass();
        }
        return false;
    }

    public static final class AdGroup {
        public final int timeUs;
        public final int resumePositionUs;
        /**
         * One code per ad; toString shows 0 as '_', 1 as 'R', 2 as 'S', 3 as 'P', 4 as '!' and any
         * other value as '?'.
         */
        public final int[] states;
        public final MediaItem[] ads;
        /**
         * Filled in the constructor with one slot per ad; equals and hashCode leave it out because
         * it follows from ads.
         */
        @Deprecated
        public final Uri[] uris;
        public final long[] durationsUs;

        static {
            IntValues.of(0, 1, 2, 3, 4);
            Util.intToStringMaxRadix(5);
            Util.intToStringMaxRadix(6);
            Util.intToStringMaxRadix(7);
            Util.intToStringMaxRadix(8);
        }

        public AdGroup(
                int timeUs,
                int resumePositionUs,
                int[] states,
                MediaItem[] ads,
                long[] durationsUs) {
            int count = 0;
            // States and ads must have equal length so that one index names the same ad in both.
            Checks.checkState(states.length == ads.length);
            this.timeUs = timeUs;
            this.resumePositionUs = resumePositionUs;
            // The three arrays are stored as given and are not copied.
            this.states = states;
            this.ads = ads;
            this.durationsUs = durationsUs;
            this.uris = new Uri[ads.length];
            while (true) {
                Uri[] uriArr = this.uris;
                if (count < uriArr.length) {
                    MediaItem mediaItem = ads[count];
                    // A null ad yields a null URI; a non-null ad whose localConfiguration is null
                    // makes Objects.requireNonNull throw NullPointerException, which aborts
                    // construction.
                    uriArr[count] = mediaItem == null ? null : Objects.requireNonNull(mediaItem.localConfiguration).uri;
                    count++;
                } else {
                    return;
                }
            }
        }

        /**
         * Scans forward from lastPlayedAdIndex + 1 for the first ad in state 0 or 1, skipping all
         * other codes, and returns states.length when none is left. With states [2, 0, 3] and -1
         * it skips index 0 and returns 1; with 1 it skips index 2 and returns 3.
         */
        public int getNextPendingAdIndex(int lastPlayedAdIndex) {
            int nextPlayedAdIndex = lastPlayedAdIndex + 1;
            while (true) {
                int[] iArr = this.states;
                if (nextPlayedAdIndex >= iArr.length) {
                    return nextPlayedAdIndex;
                }
                int i = iArr[nextPlayedAdIndex];
                if (i == 0 || i == 1) {
                    return nextPlayedAdIndex;
                }
                nextPlayedAdIndex++;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || AdGroup.class != obj.getClass()) {
                return false;
            }
            AdGroup adGroup = (AdGroup) obj;
            return this.timeUs == adGroup.timeUs
                    && this.resumePositionUs == adGroup.resumePositionUs
                    && Arrays.equals(this.ads, adGroup.ads)
                    && Arrays.equals(this.states, adGroup.states)
                    && Arrays.equals(this.durationsUs, adGroup.durationsUs);
        }

        @Override
        public int hashCode() {
            // Uses 31 as the multiplier (961 is 31 squared) over the same fields that equals
            // compares, so equal groups hash alike.
            int result = ((this.timeUs * 31) + this.resumePositionUs) * 961;
            result = (Arrays.hashCode(this.ads) + result) * 31;
            result = (Arrays.hashCode(this.states) + result) * 31;
            return (Arrays.hashCode(this.durationsUs) + result) * 961;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        int unused = Util.SDK_INT;
        // Groups are compared element by element through AdGroup.equals by way of Arrays.equals.
        return this.adGroupCount == adPlaybackState.adGroupCount && Arrays.equals(this.adGroups, adPlaybackState.adGroups);
    }

    @Override
    public int hashCode() {
        // 29791 is 31 cubed and 961 is 31 squared; EMPTY_STATE gives (0 + 1) * 961 plus 1 for the
        // empty array, which is 962.
        int result = (this.adGroupCount * 29791 + 1) * 961;
        return Arrays.hashCode(this.adGroups) + result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("AdPlaybackState(adsId=");
        result.append((Object) null);
        result.append(", adResumePositionUs=");
        result.append(0);
        result.append(", adGroups=[");
        for (int i = 0; i < this.adGroups.length; i++) {
            result.append("adGroup(timeUs=");
            result.append(0);
            result.append(", ads=[");
            for (int j = 0; j < this.adGroups[i].states.length; j++) {
                result.append("ad(state=");
                int i2 = this.adGroups[i].states[j];
                if (i2 == 0) {
                    result.append('_');
                } else if (i2 == 1) {
                    result.append('R');
                } else if (i2 == 2) {
                    result.append('S');
                } else if (i2 == 3) {
                    result.append('P');
                } else if (i2 != 4) {
                    result.append('?');
                } else {
                    result.append('!');
                }
                result.append(", durationUs=");
                // Durations are read at the same index as states, so durationsUs must be at least
                // as long as states or this line throws ArrayIndexOutOfBoundsException.
                result.append(this.adGroups[i].durationsUs[j]);
                result.append(')');
                // The separator is left out after the last ad, and below after the last group, so
                // a group without ads prints as adGroup(timeUs=0, ads=[]).
                if (j < this.adGroups[i].states.length - 1) {
                    result.append(", ");
                }
            }
            result.append("])");
            if (i < this.adGroups.length - 1) {
                result.append(", ");
            }
        }
        result.append("])");
        return result.toString();
    }
}
