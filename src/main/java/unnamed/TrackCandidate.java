/*
 * Scores one track of a track group against SelectionParameters and the system locales so that
 * candidates can be ranked and grouped. The constructor computes every ranking key once. These are
 * the preferred-language and locale match indexes and scores, the label index, the role and forced
 * flags, bitrate, channel count and width. It also runs the constraint and capability checks and
 * sets a selection level of 0, 1 or 2. compareTo chains those keys into one comparison, and
 * isDuplicateOf checks whether two candidates share bitrate, label, channel count and support
 * flags.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.s;

import java.util.Locale;

public final class TrackCandidate extends BaseCandidate implements Comparable {
    public final boolean ignoreLanguageMatch;
    public final String language;
    public final int labelIndex;
    public final int localeIndex;
    public final int localeScore;
    public final int preferredLanguageIndex;
    public final int preferredLanguageScore;
    public final int selectionLevel;

    public final SelectionParameters parameters;
    public final boolean matchesCapability;
    public final boolean matchesDecoder;
    public final boolean formatSupported;
    public final int channelScore;
    public final boolean hasDefaultRole;
    public final boolean forced;
    public final int bitrate;
    public final int channelCount;
    public final int width;
    public final boolean meetsConstraints;

    public TrackCandidate(int rendererIndex, TrackGroupInfo trackGroup, int trackIndex, SelectionParameters parameters, int trackFormatSupport, boolean enableAdaptiveTrackSelection, AudioFormatPredicate predicateForAudioTracksUnderTunnelingMapping, int rendererSupport) {
        super(rendererIndex, trackGroup, trackIndex);

        int maxVerticalBitrate;
        int score;
        this.parameters = parameters;
        ImmutableList<String> immutableList3 = parameters.preferredLabels;
        ImmutableList<String> immutableList4 = parameters.preferredLanguages;
        // Support flags that must be present for the highest selection level.
        maxVerticalBitrate = parameters.relaxedAdaptiveSupport ? 24 : 16;
        this.ignoreLanguageMatch = false;
        this.language = TrackSelectionHelper.normalizeLanguage(this.format.d);
        this.formatSupported = SupportFlags.isFormatSupported(trackFormatSupport, false);
        int i = 0;
        // Finds the first preferred language the format matches with a positive score. For
        // example, preferences [en, fr] with only fr matching give index 1 and fr's score. With no
        // match, the index becomes Integer.MAX_VALUE and the score 0.
        while (true) {
            if (i < immutableList4.size()) {
                score = TrackSelectionHelper.getFormatSupport(this.format, immutableList4.get(i), false);
                if (score > 0) {
                    break;
                }
                i++;
            } else {
                score = 0;
                i = Integer.MAX_VALUE;
                break;
            }
        }
        this.preferredLanguageIndex = i;
        this.preferredLanguageScore = score;
        score = this.format.f;
        this.channelScore = score != 0 && score == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        androidx.media3.common.a format2 = this.format;
        // A zero format.f counts as the default role, and so does any value with its lowest bit
        // set.
        this.hasDefaultRole = format2.f == 0 || (format2.f & 1) != 0;
        this.forced = (format2.e & 1) != 0;
        this.bitrate = format2.A;
        this.channelCount = format2.B;
        this.width = format2.i;
        // A width or bitrate of -1 skips that limit, but the audio predicate must accept the
        // format in every case.
        this.meetsConstraints = (this.width == -1 || this.width <= parameters.maxWidth)
                && (this.bitrate == -1 || this.bitrate <= parameters.maxBitrate)
                && predicateForAudioTracksUnderTunnelingMapping.apply(format2);
        Configuration c = Resources.getSystem().getConfiguration();
        String[] locales;
        if (PlatformUtil.SDK_INT >= 24) {
            // Splitting with limit -1 keeps trailing empty entries; every tag is normalized before
            // matching.
            locales = c.getLocales().toLanguageTags().split(",", -1);
        } else {
            Locale locale = c.locale;
            locales = new String[]{PlatformUtil.SDK_INT >= 21 ? locale.toLanguageTag() : locale.toString()};
        }
        for (i = 0; i < locales.length; i++) {
            locales[i] = PlatformUtil.normalizeLanguageCode(locales[i]);
        }
        i = 0;
        // Runs the same first-positive-match search as for preferred languages, this time over the
        // device locales in their configured order.
        while (true) {
            if (i < locales.length) {
                score = TrackSelectionHelper.getFormatSupport(this.format, locales[i], false);
                if (score > 0) {
                    break;
                }
                i++;
            } else {
                score = 0;
                i = Integer.MAX_VALUE;
                break;
            }
        }
        this.localeIndex = i;
        this.localeScore = score;
        score = Integer.MAX_VALUE;
        // labelIndex is the index of the first preferred label equal to format.m, or
        // Integer.MAX_VALUE when the label is null or not listed.
        for (i = 0; i < immutableList3.size(); i++) {
            String label = this.format.m;
            if (label != null && label.equals(immutableList3.get(i))) {
                score = i;
                break;
            }
        }
        this.labelIndex = score;
        this.matchesCapability = (trackFormatSupport & 384) == 128;
        this.matchesDecoder = (trackFormatSupport & 64) == 64;
        int level = 0;
        // Level 1 needs support, with exceeded capabilities allowed if the parameters permit, and
        // constraints that are met or may be exceeded. Level 2 also needs strict support, met
        // constraints, a format.i other than -1, an allowed adaptive setting and a bit shared with
        // the mask chosen above. Otherwise the level stays 0.
        if (SupportFlags.isFormatSupported(trackFormatSupport, this.parameters.allowExceedingCapabilities) && (this.meetsConstraints || this.parameters.allowExceedingConstraints)) {
            if (SupportFlags.isFormatSupported(trackFormatSupport, false) && this.meetsConstraints && this.format.i != -1
                    && (this.parameters.allowMultipleAdaptiveSelections || !enableAdaptiveTrackSelection)
                    && (maxVerticalBitrate & trackFormatSupport) != 0) {
                level = 2;
            } else {
                level = 1;
            }
        }
        this.selectionLevel = level;
    }

    @Override
    public final int getSelectionLevel() {
        return this.selectionLevel;
    }

    @Override
    public final boolean isDuplicateOf(BaseCandidate other) {
        TrackCandidate otherTrack = (TrackCandidate) other;
        androidx.media3.common.a otherFormat = otherTrack.format;
        this.parameters.getClass();
        // ignoreLanguageMatch is false, so a duplicate needs equal known bitrates, an equal
        // non-null label, equal known channel counts, and matching capability and decoder flags.
        if (this.format.A != -1 && this.format.A == otherFormat.A) {
            if (!this.ignoreLanguageMatch) {
                if (this.format.m == null || !TextUtils.equals(this.format.m, otherFormat.m)) {
                    return false;
                }
            }
            if (this.format.B != -1 && this.format.B == otherFormat.B && this.matchesCapability == otherTrack.matchesCapability && this.matchesDecoder == otherTrack.matchesDecoder) {
                return true;
            }
        }
        return false;
    }

    public final int compareCandidates(TrackCandidate other) {
        s ordering;
        // When this candidate is unsupported or outside the constraints, bitrate, channel count
        // and width are compared with DEFAULT_ORDER.e() instead of DEFAULT_ORDER.
        if (!this.meetsConstraints || !this.formatSupported) {
            ordering = TrackSelectionHelper.DEFAULT_ORDER.e();
        } else {
            ordering = TrackSelectionHelper.DEFAULT_ORDER;
        }
        // Keys are compared in this sequence: support, preferred-language index and score,
        // channelScore, forced, default role, locale index and score, constraints and label index.
        // After those come capability, decoder, bitrate and channel count.
        CompareChain chain = CompareChain.START.compareBooleans(this.formatSupported, other.formatSupported).compareWith(Integer.valueOf(this.preferredLanguageIndex), Integer.valueOf(other.preferredLanguageIndex), s.c().e()).compareInts(this.preferredLanguageScore, other.preferredLanguageScore).compareInts(this.channelScore, other.channelScore).compareBooleans(this.forced, other.forced).compareBooleans(this.hasDefaultRole, other.hasDefaultRole).compareWith(Integer.valueOf(this.localeIndex), Integer.valueOf(other.localeIndex), s.c().e()).compareInts(this.localeScore, other.localeScore).compareBooleans(this.meetsConstraints, other.meetsConstraints).compareWith(Integer.valueOf(this.labelIndex), Integer.valueOf(other.labelIndex), s.c().e());
        this.parameters.getClass();
        chain = chain.compareBooleans(this.matchesCapability, other.matchesCapability).compareBooleans(this.matchesDecoder, other.matchesDecoder).compareWith(Integer.valueOf(this.bitrate), Integer.valueOf(other.bitrate), ordering).compareWith(Integer.valueOf(this.channelCount), Integer.valueOf(other.channelCount), ordering);
        // Width joins the comparison only when both normalized languages are equal by
        // PlatformUtil.areEqual.
        if (PlatformUtil.areEqual(this.language, other.language)) {
            chain = chain.compareWith(Integer.valueOf(this.width), Integer.valueOf(other.width), ordering);
        }
        return chain.result();
    }

    @Override
    public final int compareTo(Object other) {
        // Because of the cast, comparing with any other type throws ClassCastException.
        return compareCandidates((TrackCandidate) other);
    }
}
