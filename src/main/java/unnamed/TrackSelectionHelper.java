/*
 * Holds the current track selection parameters behind a lock, and calls the attached player's
 * v.e(10) outside that lock when the parameters change or the spatializer conditions hold. After
 * construction only setParameters replaces the parameters; updateParameters merges a settings
 * snapshot into them through ParametersBuilder and stores the result through it. The static
 * helpers score a format's language against a wanted language and collect overrides per track
 * type. They also pick the best group of tracks for one track type, built from LayoutStrategy
 * candidates and ranked by a caller's Comparator.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class TrackSelectionHelper {
    public static final com.google.common.collect.s DEFAULT_ORDER;
    /**
     * May be null; each use reads it once into a local and null-checks that copy.
     */
    public androidx.media3.exoplayer.a player;
    public BandwidthEstimator bandwidthMeter;
    /**
     * Guards parameters; the lock is held only for a read or a swap, never while calling the
     * player.
     */
    public final Object lock;
    public final Context context;
    public final SelectionFactory meter;
    public SelectionParameters parameters;
    public AudioSettings audioAttributes;
    public final boolean isTv;
    public SpatializerWrapper spatializer;

    static {
        DEFAULT_ORDER = com.google.common.collect.s.b(new ComparatorLambda(2));
    }

    public final SelectionParameters getParameters() {
        SelectionParameters selectionParameters;
        synchronized (this.lock) {
            selectionParameters = this.parameters;
        }
        return selectionParameters;
    }

    public final void maybeUpdateSpatializer() {
        boolean shouldInvalidate;
        synchronized (this.lock) {
            SpatializerWrapper spatializerWrapper;
            // All conditions must hold: the channel constraint is on, the device is not a TV, the
            // SDK is 32 or newer, and a spatializer exists and is available. The constructor
            // creates a spatializer only on non-TV devices at SDK 32+, so elsewhere the null check
            // fails.
            if (this.parameters.constrainAudioChannelCount && !this.isTv && DeviceUtil.sdkInt >= 32
                    && (spatializerWrapper = this.spatializer) != null && spatializerWrapper.available) {
                shouldInvalidate = true;
            } else {
                shouldInvalidate = false;
            }
        }
        if (shouldInvalidate) {
            androidx.media3.exoplayer.a currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.v.e(10);
            }
        }
    }

    public final void setParameters(SelectionParameters selectionParameters) {
        boolean equals;
        // Null is rejected with NullPointerException before the lock is taken.
        selectionParameters.getClass();
        synchronized (this.lock) {
            // Comparing and swapping in one locked block tests against the exact value being
            // replaced; equal parameters are still stored but trigger nothing.
            equals = this.parameters.equals(selectionParameters);
            this.parameters = selectionParameters;
        }
        if (!equals) {
            // This only logs a warning; the new parameters stay in place.
            if (selectionParameters.constrainAudioChannelCount && this.context == null) {
                CookingUtils2.logWarning("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
            }
            androidx.media3.exoplayer.a currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.v.e(10);
                return;
            }
            return;
        }
    }

    public final void updateParameters(SettingsSnapshot settingsSnapshot) {
        if (settingsSnapshot instanceof SelectionParameters) {
            setParameters((SelectionParameters) settingsSnapshot);
        }
        // Reads the current parameters and writes the rebuilt ones under separate lock
        // acquisitions, with the snapshot applied on top by set.
        ParametersBuilder builder = new ParametersBuilder(getParameters());
        builder.set(settingsSnapshot);
        setParameters(new SelectionParameters(builder));
    }

    public static String normalizeLanguage(String str) {
        // Example: "en-US" comes back unchanged, while null, "" and "und" all give null.
        if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, "und")) {
            return str;
        }
        return null;
    }

    /**
     * Keyed by the override group's type, not by the group itself. Example: for two groups of one
     * type, an override with no track indices is replaced by a later one that has indices, and
     * once a non-empty override is stored, later ones are ignored.
     */
    public static void addOverridesToMap(TrackGroups trackGroups, SelectionParameters selectionParameters, HashMap hashMap) {
        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroupInfo trackGroupInfo = trackGroups.get(i);
            TrackOverride override = (TrackOverride) selectionParameters.overrides.get(trackGroupInfo);
            if (override != null) {
                TrackGroupInfo overrideGroup = override.group;
                TrackOverride existing = (TrackOverride) hashMap.get(overrideGroup.type);
                if (existing == null || existing.trackIndices.isEmpty() && !override.trackIndices.isEmpty()) {
                    hashMap.put(overrideGroup.type, override);
                }
            }
        }
    }

    public TrackSelectionHelper(Context context) {
        SelectionFactory selectionFactory = new SelectionFactory(9);
        int defaultValue = SelectionParameters.DEFAULT_VALUE;
        ParametersBuilder builder = new ParametersBuilder(context);
        SelectionParameters selectionParameters = new SelectionParameters(builder);
        this.lock = new Object();
        this.context = context.getApplicationContext();
        this.meter = selectionFactory;
        this.parameters = selectionParameters;
        this.audioAttributes = AudioSettings.DEFAULT;
        boolean tv = DeviceUtil.isTv(context);
        this.isTv = tv;
        // Elsewhere spatializer stays null.
        if (!tv && DeviceUtil.sdkInt >= 32) {
            this.spatializer = SpatializerWrapper.create(context);
        }
        boolean constrainAudioChannelCount = this.parameters.constrainAudioChannelCount;
    }

    // 4: exact language match, 3: one language is a prefix of the other,
    // 2: same primary subtag, 1: undetermined language allowed, 0: no match
    public static int getFormatSupport(androidx.media3.common.a format, String language, boolean allowUndetermined) {
        // Examples with format.d: "en" against "en" returns 4 here; "en" against "en-US" gives 3;
        // "en-GB" against "en-US" gives 2, since both split to "en"; "fr" against "en" gives 0.
        if (!TextUtils.isEmpty(language) && language.equals(format.d)) {
            return 4;
        }
        String normalizedLanguage = normalizeLanguage(language);
        String normalizedFormatLanguage = normalizeLanguage(format.d);
        if (normalizedFormatLanguage != null && normalizedLanguage != null) {
            // The prefix test works on whole strings, so "en" also prefixes "eng" and gives 3.
            if (!normalizedFormatLanguage.startsWith(normalizedLanguage) && !normalizedLanguage.startsWith(normalizedFormatLanguage)) {
                int sdkInt = DeviceUtil.sdkInt;
                if (normalizedFormatLanguage.split("-", 2)[0].equals(normalizedLanguage.split("-", 2)[0])) {
                    return 2;
                }
                return 0;
            }
            return 3;
        }
        // Reached when either side is empty or "und". An empty or "und" format.d gives 1 when
        // allowUndetermined is set, whatever the wanted language; a format with a language but no
        // wanted one gives 0.
        if (allowUndetermined && normalizedFormatLanguage == null) {
            return 1;
        }
        return 0;
    }

    // groups candidates that can adapt together, then picks the best group
    public static Pair findBestSelection(int trackType, MappedTracks mappedTracks, int[][][] formatSupport, LayoutStrategy layoutStrategy, Comparator comparator) {
        ArrayList candidateGroups = new ArrayList<>();
        // Only renderers whose type equals trackType contribute; if none do, or no track is
        // eligible, the method returns null.
        int rendererCount = mappedTracks.rendererCount;
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
            if (trackType == mappedTracks.rendererTypes[rendererIndex]) {
                TrackGroups trackGroups = mappedTracks.rendererTrackGroups[rendererIndex];
                for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                    TrackGroupInfo trackGroupInfo = trackGroups.get(groupIndex);
                    // The returned list must have an entry per track, indexed like the tracks,
                    // since each is fetched by trackIndex.
                    List candidates = layoutStrategy.layoutRuns(rendererIndex, trackGroupInfo, formatSupport[rendererIndex][groupIndex]);
                    int trackCount = trackGroupInfo.length;
                    boolean[] grouped = new boolean[trackCount];
                    for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                        BaseCandidate candidate = (BaseCandidate) candidates.get(trackIndex);
                        int eligibility = candidate.getSelectionEligibility();
                        // Eligibility 0 drops the track, 1 makes it a group of its own, and any
                        // other value starts an adaptive group. grouped only stops a track from
                        // starting a group; a later scan can still add it to another group.
                        if (!grouped[trackIndex] && eligibility != 0) {
                            AbstractCollection collection;
                            if (eligibility == 1) {
                                collection = ImmutableList.of(candidate);
                            } else {
                                ArrayList adaptiveGroup = new ArrayList<>();
                                adaptiveGroup.add(candidate);
                                // Only later tracks are scanned, and each needs eligibility
                                // exactly 2 and compatibility with the starting candidate alone.
                                // Example: tracks 0, 1 and 2 all at 2, with 0 compatible only with
                                // 2 and 1 with neither, give [0, 2] and [1].
                                for (int otherIndex = trackIndex + 1; otherIndex < trackCount; otherIndex++) {
                                    BaseCandidate other = (BaseCandidate) candidates.get(otherIndex);
                                    if (other.getSelectionEligibility() == 2 && candidate.isCompatibleForAdaptation(other)) {
                                        adaptiveGroup.add(other);
                                        grouped[otherIndex] = true;
                                    }
                                }
                                collection = adaptiveGroup;
                            }
                            candidateGroups.add(collection);
                        }
                    }
                }
            }
        }
        if (candidateGroups.isEmpty()) {
            return null;
        }
        // The comparator ranks whole groups. The winner's indices keep their collection order, and
        // its first candidate supplies the track group and the renderer index returned as the
        // Pair's second element.
        List best = (List) Collections.max(candidateGroups, comparator);
        int[] trackIndices = new int[best.size()];
        for (int i = 0; i < best.size(); i++) {
            trackIndices[i] = ((BaseCandidate) best.get(i)).trackIndex;
        }
        BaseCandidate first = (BaseCandidate) best.get(0);
        return Pair.create(new TrackSelectionDefinition(first.trackGroup, trackIndices), first.rendererIndex);
    }
}
