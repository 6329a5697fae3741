/*
 * Joins several child timelines into one, converting between global indices and a child plus a
 * local index. Index-based lookups find the child with a binary search over the offset arrays
 * filled in the constructor, delegate to that child with the local index, and then add the child's
 * offset back. Period uids handed out are Pairs of the child uid and the child-local uid, and
 * childIndexByUid resolves the first half back to a child. Next and previous navigation falls back
 * to neighbouring children in plain or shuffleOrder order and skips children whose g() returns
 * true.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ConcatenatedTimeline extends com.google.android.gms.internal.ads.g1 {

  public static final int ZERO = 0;

  public final com.google.android.gms.internal.ads.g1[] timelines;
  public final Object[] childUids;
  /**
   * Maps each child uid to its position in timelines; a duplicate uid keeps only the last index
   * put.
   */
  public final HashMap childIndexByUid;
  public final int[] firstPeriodIndices;
  public final int[] firstWindowIndices;
  public final int periodCount;
  public final int windowCount;
  /**
   * Taken from shuffleOrder.shuffled.length and not timelines.length, so getNextChildIndex, j and
   * k rely on the shuffle order covering exactly the same children.
   */
  public final int childCount;
  public final ShuffleOrder shuffleOrder;

  /**
   * @param mediaSourceHolders The list of {@link MediaSourceHolder}.
   * @param shuffleOrder The shuffle order.
   */
  public ConcatenatedTimeline(
      List mediaSourceHolders, ShuffleOrder shuffleOrder) {
    // Both arrays are built from the same list in the same iteration order, so position i in each
    // refers to the same holder.
    this(toTimelineArray(mediaSourceHolders), toUidArray(mediaSourceHolders), shuffleOrder);
  }

  /**
   * Walks the children once, storing running offsets, adding each child's a() and c() counts to
   * the totals, and indexing its uid; the passed arrays are kept as they are, not copied.
   */
  public ConcatenatedTimeline(
      com.google.android.gms.internal.ads.g1[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
    this.shuffleOrder = shuffleOrder;
    this.childCount = shuffleOrder.shuffled.length;
    this.timelines = timelines;
    int periodCount = 0;
    int windowCount = 0;
    firstPeriodIndices = new int[timelines.length];
    firstWindowIndices = new int[timelines.length];
    childUids = uids;
    childIndexByUid = new HashMap<>();
    for (int index = 0; index < timelines.length; index++) {
      this.timelines[index] = timelines[index];
      firstWindowIndices[index] = periodCount;
      firstPeriodIndices[index] = windowCount;
      periodCount += this.timelines[index].a();
      windowCount += this.timelines[index].c();
      childIndexByUid.put(uids[index], index);
    }
    // An empty timelines array leaves both totals at 0.
    this.periodCount = periodCount;
    this.windowCount = windowCount;
  }

  @Override
  public int a() {
    return periodCount;
  }

  @Override
  public int c() {
    return windowCount;
  }

  @Override
  public int h(int index, int repeatMode, boolean shuffleModeEnabled) {
    // The child found here is the one the index is measured from, since index minus its offset is
    // passed to it as the local index.
    int childIndex = ArrayUtils2.binarySearchFloor(firstWindowIndices, index + 1, false, false);
    int firstWindowIndex = firstWindowIndices[childIndex];
    int nextWindowIndexInChild =
        timelines[childIndex]
            .h(index - firstWindowIndex, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
    if (nextWindowIndexInChild != -1) {
      return firstWindowIndex + nextWindowIndexInChild;
    }
    int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
    // Children whose g() is true are skipped, so the result never lands in one of them.
    while (nextChildIndex != -1 && timelines[nextChildIndex].g()) {
      nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
    }
    if (nextChildIndex != -1) {
      return firstWindowIndices[nextChildIndex]
          + timelines[nextChildIndex].k(shuffleModeEnabled);
    }
    // With repeat mode 2 and no later child, wraps to this timeline's first window from k; any
    // other mode ends with -1.
    if (repeatMode == 2) {
      return k(shuffleModeEnabled);
    }
    return -1;
  }

  @Override
  public int i(int index) {
    int childIndex = ArrayUtils2.binarySearchFloor(firstWindowIndices, index + 1, false, false);
    int firstWindowIndex = firstWindowIndices[childIndex];
    int previousWindowIndexInChild = timelines[childIndex].i(index - firstWindowIndex);
    if (previousWindowIndexInChild != -1) {
      return firstWindowIndex + previousWindowIndexInChild;
    }
    int previousChildIndex = getPreviousChildIndex(childIndex, false);
    while (previousChildIndex != -1 && timelines[previousChildIndex].g()) {
      previousChildIndex = getPreviousChildIndex(previousChildIndex, false);
    }
    if (previousChildIndex != -1) {
      return firstWindowIndices[previousChildIndex]
          + timelines[previousChildIndex].j(false);
    }
    return -1;
  }

  @Override
  public int j(boolean shuffleModeEnabled) {
    // An empty shuffle order returns -1 before any array access.
    if (childCount == 0) {
      return -1;
    }
    int lastChildIndex =
        shuffleModeEnabled
            ? (shuffleOrder.shuffled.length > 0
                ? shuffleOrder.shuffled[shuffleOrder.shuffled.length - 1]
                : -1)
            : childCount - 1;
    // Steps backwards past children whose g() is true; -1 means every earlier child was skipped
    // too.
    while (timelines[lastChildIndex].g()) {
      lastChildIndex = getPreviousChildIndex(lastChildIndex, shuffleModeEnabled);
      if (lastChildIndex == -1) {
        return -1;
      }
    }
    return firstWindowIndices[lastChildIndex]
        + timelines[lastChildIndex].j(shuffleModeEnabled);
  }

  @Override
  public int k(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return -1;
    }
    int firstChildIndex =
        shuffleModeEnabled
            ? (shuffleOrder.shuffled.length > 0 ? shuffleOrder.shuffled[0] : -1)
            : 0;
    while (timelines[firstChildIndex].g()) {
      firstChildIndex = getNextChildIndex(firstChildIndex, shuffleModeEnabled);
      if (firstChildIndex == -1) {
        return -1;
      }
    }
    return firstWindowIndices[firstChildIndex]
        + timelines[firstChildIndex].k(shuffleModeEnabled);
  }

  @Override
  public TimelinePeriod d(int periodIndex, TimelinePeriod period, boolean setIds) {
    int childIndex = ArrayUtils2.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
    int firstWindowIndex = firstWindowIndices[childIndex];
    int firstPeriodIndex = firstPeriodIndices[childIndex];
    timelines[childIndex].d(periodIndex - firstPeriodIndex, period, setIds);
    // The child fills period with child-local values, so windowIndex is shifted by the child's
    // offset afterwards.
    period.windowIndex += firstWindowIndex;
    if (setIds) {
      // With setIds the child's uid is wrapped as Pair(childUid, periodUid); requireNonNull throws
      // if the child left uid null.
      period.uid = Pair.create(childUids[childIndex], Objects.requireNonNull(period.uid));
    }
    return period;
  }

  @Override
  public TimelinePeriod o(
      Object periodUid, TimelinePeriod period) {
    // Expects the Pair shape built by d and f; a non-Pair uid throws ClassCastException here,
    // whereas e returns -1 for it.
    Pair childUidAndPeriodUid = (Pair) periodUid;
    Object childUid = childUidAndPeriodUid.first;
    Object periodUidInChild = childUidAndPeriodUid.second;
    Integer childIndexValue = (Integer) childIndexByUid.get(childUid);
    int childIndex = childIndexValue == null ? -1 : childIndexValue;
    int firstWindowIndex = firstWindowIndices[childIndex];
    timelines[childIndex].o(periodUidInChild, period);
    period.windowIndex += firstWindowIndex;
    // The uid is reset to the full Pair passed in, replacing the child-local uid the child wrote.
    period.uid = periodUid;
    return period;
  }

  @Override
  public com.google.android.gms.internal.ads.f1 b(
      int windowIndex,
      com.google.android.gms.internal.ads.f1 window,
      long defaultPositionProjectionUs) {
    int childIndex = ArrayUtils2.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
    int firstWindowIndex = firstWindowIndices[childIndex];
    int firstPeriodIndexInChild = firstPeriodIndices[childIndex];
    timelines[childIndex].b(
        windowIndex - firstWindowIndex, window, defaultPositionProjectionUs);
    Object uid = childUids[childIndex];
    // The child's window uid is paired with the child uid only when it is not the same reference
    // as f1.m; otherwise the bare child uid is used.
    if (com.google.android.gms.internal.ads.f1.m != window.a) {
      uid = Pair.create(uid, window.a);
    }
    window.a = uid;
    window.k += firstPeriodIndexInChild;
    window.l += firstPeriodIndexInChild;
    return window;
  }

  @Override
  public int e(Object uid) {
    // Non-Pair uids and unknown child uids both give -1 instead of throwing.
    if (!(uid instanceof Pair)) {
      return -1;
    }
    Pair<?, ?> childUidAndPeriodUid = (Pair<?, ?>) uid;
    Object childUid = childUidAndPeriodUid.first;
    Object periodUid = childUidAndPeriodUid.second;
    Integer firstPeriodIndexInChild =
        (Integer) childIndexByUid.get(childUid);
    int childIndex = firstPeriodIndexInChild == null ? -1 : firstPeriodIndexInChild;
    if (childIndex == -1) {
      return -1;
    }
    int periodIndexInChild = timelines[childIndex].e(periodUid);
    return periodIndexInChild == -1 ? -1 : firstPeriodIndices[childIndex] + periodIndexInChild;
  }

  @Override
  public Object f(int periodIndex) {
    // Returns Pair(child uid, child-local uid), the same shape that d builds and that o and e take
    // apart.
    int firstPeriodIndex = ArrayUtils2.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
    int firstPeriodIndexInChild = firstPeriodIndices[firstPeriodIndex];
    Object periodUidInChild = timelines[firstPeriodIndex].f(
        periodIndex - firstPeriodIndexInChild);
    return Pair.create(childUids[firstPeriodIndex], periodUidInChild);
  }

  /**
   * Plain order moves one position forward and returns -1 after the last child. Shuffle order
   * moves to the next slot of shuffled; with shuffled {2, 0, 1} and indexInShuffled[2] = 0, the
   * next child after 2 is shuffled[1] = 0.
   */
  public int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
    if (shuffleModeEnabled) {
      int shuffledIndex = shuffleOrder.indexInShuffled[childIndex] + 1;
      return shuffledIndex < shuffleOrder.shuffled.length ? shuffleOrder.shuffled[shuffledIndex] : -1;
    } else {
      return childIndex < childCount - 1 ? childIndex + 1 : -1;
    }
  }

  /**
   * Mirror of getNextChildIndex, returning -1 before child 0 or before the first shuffled slot.
   */
  public int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
    if (shuffleModeEnabled) {
      int shuffledIndex = shuffleOrder.indexInShuffled[childIndex] - 1;
      return shuffledIndex >= 0 ? shuffleOrder.shuffled[shuffledIndex] : -1;
    } else {
      return childIndex > 0 ? childIndex - 1 : -1;
    }
  }

  /**
   * Every list element is cast to MediaSourceHolder, so any other element fails with
   * ClassCastException.
   */
  private static com.google.android.gms.internal.ads.g1[] toTimelineArray(
      List mediaSourceHolders) {
    com.google.android.gms.internal.ads.g1[] timelines =
        new com.google.android.gms.internal.ads.g1[mediaSourceHolders.size()];
    int index = 0;
    for (Object mediaSourceHolder : mediaSourceHolders) {
      timelines[index++] = ((MediaSourceHolder) mediaSourceHolder).getTimeline();
    }
    return timelines;
  }

  private static Object[] toUidArray(List mediaSourceHolders) {
    Object[] uids = new Object[mediaSourceHolders.size()];
    int index = 0;
    for (Object mediaSourceHolder : mediaSourceHolders) {
      uids[index++] = ((MediaSourceHolder) mediaSourceHolder).getUid();
    }
    return uids;
  }
}
