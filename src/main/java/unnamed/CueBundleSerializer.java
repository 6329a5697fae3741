/*
 * Turns a TimedCues batch into one marshalled Bundle and writes it as a single sample to the
 * holder's track output. cueHolder, timestampUs and flags must be set before accept runs. Each cue
 * becomes a Bundle of its text, custom spans, layout values and an optional PNG bitmap. The list
 * of Bundles and the duration go into a container Bundle, which is flattened through a Parcel,
 * copied into the holder's scratch buffer, and followed by sampleMetadata at an adjusted
 * timestamp.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CueBundleSerializer implements ValueCallback2 {
   /**
    * Must hold a SubtitleTrackState; accept casts it on every call.
    */
   public Object cueHolder;
   /**
    * Base timestamp used only when the holder's subsample offset is Long.MAX_VALUE.
    */
   public long timestampUs;
   /**
    * Sample flags; bit 0 is always added when metadata is written.
    */
   public int flags;

   @Override
   public void accept(Object o) {
      int intExtra;
      SubtitleTrackState cueHolder = (SubtitleTrackState) this.cueHolder;
      long timestampUs = this.timestampUs;
      int flags = this.flags;
      TimedCues timedCues = (TimedCues) o;
      // The format is null-checked before any cue is processed.
      cueHolder.format.getClass();
      Collection<SubtitleCue> cues = timedCues.cues;
      long durationUs = timedCues.durationUs;
      // One Bundle per cue, in the collection's iteration order.
      ArrayList bundles = new ArrayList(cues.size());
      for (Iterator<SubtitleCue> iterator = cues.iterator(); iterator.hasNext(); ) {
         SubtitleCue cue = iterator.next();
         if (cue == null) {
            // A null cue throws NullPointerException and abandons the whole batch before anything
            // is written to the track.
            throw null;
         } else {
            Bundle bundle = new Bundle();
            CharSequence text = cue.text;
            // Without text, neither KEY_TEXT nor any custom span entry is written.
            if (text != null) {
               bundle.putCharSequence(SubtitleCue.KEY_TEXT, text);
               if (text instanceof Spanned) {
                  Spanned spanned = (Spanned) text;
                  String tag = CustomSpanBundler.TAG;
                  ArrayList arrayList = new ArrayList();
                  // Each span type is searched over the whole text and tagged with its own number
                  // for bundleSpan: 1 for ruby, 2 for emphasis, 3 for vertical, 4 for voice.
                  RubyTextSpan[] rubySpans = spanned.getSpans(0, spanned.length(), RubyTextSpan.class);
                  int length = rubySpans.length;

                  int m;
                  for (m = 0; m < length; ++m) {
                     RubyTextSpan value = rubySpans[m];
                     if (value == null) {
                        throw null;
                     }

                     Bundle bundle1 = new Bundle();
                     bundle1.putString(RubyTextSpan.KEY_TEXT, value.rubyText);
                     bundle1.putInt(RubyTextSpan.KEY_POSITION, value.position);
                     arrayList.add(CustomSpanBundler.bundleSpan(spanned, value, 1, bundle1));
                  }

                  EmphasisMarkSpan[] emphasisSpans = spanned.getSpans(0, spanned.length(), EmphasisMarkSpan.class);
                  int n = emphasisSpans.length;

                  for (int t = 0; t < n; ++t) {
                     EmphasisMarkSpan bundled = emphasisSpans[t];
                     if (bundled == null) {
                        throw null;
                     }

                     Bundle bundle1 = new Bundle();
                     bundle1.putInt(EmphasisMarkSpan.KEY_MARK_SHAPE, bundled.markShape);
                     bundle1.putInt(EmphasisMarkSpan.KEY_MARK_FILL, bundled.markFill);
                     bundle1.putInt(EmphasisMarkSpan.KEY_POSITION, bundled.position);
                     arrayList.add(CustomSpanBundler.bundleSpan(spanned, bundled, 2, bundle1));
                  }

                  VerticalInlineSpan[] verticalSpans = spanned.getSpans(0, spanned.length(), VerticalInlineSpan.class);
                  int p = verticalSpans.length;

                  for (int p1 = 0; p1 < p; ++p1) {
                     VerticalInlineSpan span = verticalSpans[p1];
                     // Vertical spans carry no extra Bundle, so null is passed in its place.
                     arrayList.add(CustomSpanBundler.bundleSpan(spanned, span, 3, null));
                  }

                  VoiceNameSpan[] voiceSpans = spanned.getSpans(0, spanned.length(), VoiceNameSpan.class);
                  int r = voiceSpans.length;

                  for (int u = 0; u < r; ++u) {
                     VoiceNameSpan voiceSpan = voiceSpans[u];
                     if (voiceSpan == null) {
                        throw null;
                     }

                     Bundle bundle2 = new Bundle();
                     bundle2.putString(VoiceNameSpan.KEY_NAME, voiceSpan.name);
                     arrayList.add(CustomSpanBundler.bundleSpan(spanned, voiceSpan, 4, bundle2));
                  }

                  // KEY_CUSTOM_SPANS is written only when at least one span was found.
                  if (!arrayList.isEmpty()) {
                     bundle.putParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS, arrayList);
                  }
               }
            }

            Layout.Alignment alignment = cue.textAlignment;
            // Alignments may be null; they are stored as Serializable values.
            bundle.putSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT, alignment);
            Layout.Alignment alignment1 = cue.multiRowAlignment;
            bundle.putSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT, alignment1);
            float line = cue.line;
            bundle.putFloat(SubtitleCue.KEY_LINE, line);
            intExtra = cue.lineType;
            bundle.putInt(SubtitleCue.KEY_LINE_TYPE, intExtra);
            int lineAnchor = cue.lineAnchor;
            bundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, lineAnchor);
            float position = cue.position;
            bundle.putFloat(SubtitleCue.KEY_POSITION, position);
            int positionAnchor = cue.positionAnchor;
            bundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, positionAnchor);
            int textSizeType = cue.textSizeType;
            bundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, textSizeType);
            float textSize = cue.textSize;
            bundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, textSize);
            float size = cue.size;
            bundle.putFloat(SubtitleCue.KEY_SIZE, size);
            float bitmapHeight = cue.bitmapHeight;
            bundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, bitmapHeight);
            // The window colour is always marked as not set and given a fixed colour value,
            // whatever the cue holds.
            bundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false);
            bundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, -16777216);
            int verticalType = cue.verticalType;
            bundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, verticalType);
            float shearDegrees = cue.shearDegrees;
            bundle.putFloat(SubtitleCue.KEY_SHEAR_DEGREES, shearDegrees);
            int zIndex = cue.zIndex;
            bundle.putInt(SubtitleCue.KEY_Z_INDEX, zIndex);
            Bitmap bitmap = cue.bitmap;
            if (bitmap != null) {
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               // PNG is lossless, so the quality argument of 0 has no effect; checkState fails if
               // compression reports failure.
               boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
               StateChecks.checkState(compressed);
               bundle.putByteArray(SubtitleCue.KEY_BITMAP_BYTES, stream.toByteArray());
            }

            bundles.add(bundle);
         }
      }

      Bundle container = new Bundle();
      // The container keys "c" and "d" must match whatever reads this sample back.
      container.putParcelableArrayList("c", bundles);
      container.putLong("d", durationUs);
      // marshall is taken before recycle, since the Parcel must not be used after it goes back to
      // the pool.
      Parcel parcel = Parcel.obtain();
      parcel.writeBundle(container);
      byte[] marshall = parcel.marshall();
      parcel.recycle();
      ParsableByteArray data = cueHolder.scratch;
      intExtra = marshall.length;
      // The scratch buffer wraps the marshalled bytes so sampleData can consume exactly
      // marshall.length bytes from it.
      data.reset(marshall, intExtra);
      TrackOutput trackOutput = cueHolder.trackOutput;
      trackOutput.sampleData(intExtra, data);
      long time = timedCues.startTimeUs;
      DataItem item = cueHolder.format;
      // When startTimeUs holds this special value, the offset must be Long.MAX_VALUE and the
      // caller's timestampUs is used unchanged.
      if (time == -9223372036854775807L) {
         boolean offsetIsRelative = item.subsampleOffsetUs == Long.MAX_VALUE;
         StateChecks.checkState(offsetIsRelative);
      } else {
         long subsampleOffset = item.subsampleOffsetUs;
         // With offset Long.MAX_VALUE, timestampUs 1000 and start 500, the sample time is 1500;
         // with offset 200 and start 500 it is 700, ignoring timestampUs.
         timestampUs = subsampleOffset == Long.MAX_VALUE ? timestampUs + time : time + subsampleOffset;
      }
      // Sample size is the marshalled length with offset 0, and flags | 1 sets bit 0 on every
      // sample.
      trackOutput.sampleMetadata(timestampUs, flags | 1, intExtra, 0, null);
   }
}
