/*
 * Indexes timed text cues by time. The constructor stores each cue's start and end, and
 * getFrameList returns the cues showing at a given time. getSize and getTimestamp expose all
 * boundaries as one sorted array. Cues with an explicit line are returned as they are. The rest
 * are sorted and rebuilt with successive negative values -1, -2, … so that they stack.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements FrameIndex {
    public final List cues;
    /**
     * Holds one pair per cue in list order: the start at 2i and the end at 2i+1.
     */
    public final long[] cueTimes;
    /**
     * Despite the name, this holds every start and end time sorted, with duplicates kept. For cues
     * [0,5) and [3,8) it is {0,3,5,8}, so getSize is twice the cue count.
     */
    public final long[] sortedEndTimes;

    public CueTimeline(ArrayList list) {
        this.cues = Collections.unmodifiableList(new ArrayList<>(list));
        int size = list.size();
        this.cueTimes = new long[size + size];
        for (int i = 0; i < list.size(); i++) {
            TimedCue timedCue = (TimedCue) list.get(i);
            long[] times = this.cueTimes;
            long startTime = timedCue.startTime;
            int index = i + i;
            times[index] = startTime;
            times[index + 1] = timedCue.endTime;
        }
        long[] allTimes = this.cueTimes;
        // Sorting a copy leaves cueTimes in pair order for getFrameList.
        this.sortedEndTimes = Arrays.copyOf(allTimes, allTimes.length);
        Arrays.sort(this.sortedEndTimes);
    }

    @Override
    public final int getSize() {
        return this.sortedEndTimes.length;
    }

    @Override
    public final long getTimestamp(int i) {
        Assertions.check(i >= 0);
        long[] times = this.sortedEndTimes;
        Assertions.check(i < times.length);
        return times[i];
    }

    @Override
    public final ArrayList getFrameList(long timeUs) {
        ArrayList arrayList = new ArrayList();
        List unpositioned = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            int index = i + i;
            long[] times = this.cueTimes;
            // The end is exclusive: a cue from 1000 to 2000 is active at 1999 but not at 2000.
            if (times[index] <= timeUs && timeUs < times[index + 1]) {
                TimedCue timedCue = (TimedCue) this.cues.get(i);
                TextCue cue = timedCue.cue;
                // Cues without a set line position are stacked below.
                if (cue.line == -3.4028235E38F) {
                    unpositioned.add(timedCue);
                } else {
                    arrayList.add(cue);
                }
            }
        }
        Collections.sort(unpositioned, SortKeyComparator.BY_VALUE);
        for (int i3 = 0; i3 < unpositioned.size(); i3++) {
            TextCue cue = ((TimedCue) unpositioned.get(i3)).cue;
            CharSequence text = cue.text;
            Bitmap bitmap = cue.bitmap;
            Layout.Alignment alignment = cue.textAlignment;
            Layout.Alignment alignment2 = cue.multiRowAlignment;
            int lineAnchor = cue.lineAnchor;
            float position = cue.position;
            int positionAnchor = cue.positionAnchor;
            int textSizeType = cue.textSizeType;
            float textSize = cue.textSize;
            float size = cue.size;
            float bitmapHeight = cue.bitmapHeight;
            int windowColor = cue.windowColor;
            float shearDegrees = cue.shearDegrees;
            int verticalType = cue.verticalType;
            // Each stacked cue is rebuilt from its copied fields plus -1 - i (so -1, -2, …) and
            // the constant 1. These cues are appended after all positioned cues.
            arrayList.add(new TextCue(text, alignment, alignment2, bitmap, -1 - i3, 1, lineAnchor, position,
                    positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColor, shearDegrees,
                    verticalType));
        }
        return arrayList;
    }
}
