/*
 * Immutable description of one media segment: mime type, format, track type, DRM data, language,
 * label, start, end and duration, plus a time used for ordering. compareTo orders the segment
 * against a boxed Long timestamp, not against another segment.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public abstract class MediaSegmentBase implements Comparable {
   public final boolean isDefault;
   public final long startUs;

   public MediaSegmentBase(String mimeType, MediaSegmentInfo format, long durationUs, int trackType, long timeUs, DrmInitData drmInitData, String language, String label, long startUs, long endUs, boolean isDefault) {
      this.mimeType = mimeType;
      this.format = format;
      this.durationUs = durationUs;
      this.trackType = trackType;
      this.timeUs = timeUs;
      this.drmInitData = drmInitData;
      this.language = language;
      this.label = label;
      this.startUs = startUs;
      this.endUs = endUs;
      this.isDefault = isDefault;
   }

   @Override
   public final int compareTo(Object other) {
      // Any argument other than a Long throws ClassCastException; for example timeUs 5,000 against
      // 3,000 gives 1, and against 5,000 gives 0.
      Long otherTime = (Long)other;
      long value = otherTime.longValue();
      long timeUs = this.timeUs;
      if (timeUs > value) {
         return 1;
      } else {
         return timeUs < value ? -1 : 0;
      }
   }

   public final long durationUs;
   public final MediaSegmentInfo format;

   public final long timeUs;
   public final DrmInitData drmInitData;
   public final String language;
   public final String label;
   public final String mimeType;

   public final int trackType;
   public final long endUs;
}
