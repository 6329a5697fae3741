/*
 * Handles the result of loading emoji metadata. On success it stores the metadata in the shared
 * init state and builds a processor from the owner's span factory and glyph checker. It then runs
 * that processor over an SDK-dependent set of code point sequences and stores it in the state.
 * After that it marks the owner loaded, moves the pending callbacks out under the owner's write
 * lock, and posts them to the owner's handler. On failure it hands the error to the owner.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class EmojiCompatInitCallback extends MiscUtils {
  public final EmojiInitState wrapper;

  public EmojiCompatInitCallback(EmojiInitState state) {
    this.wrapper = state;
  }

  @Override 
  public final void onLoaded(EmojiMetadata metadata) {
    EmojiInitState wrapper = this.wrapper;
    wrapper.metadata = metadata;
    EmojiMetadata loadedMetadata = (EmojiMetadata) wrapper.metadata;
    EmojiManager manager = (EmojiManager) wrapper.owner;
    SpanFactory spanFactory = manager.spanFactory;
    GlyphChecker glyphChecker = manager.glyphChecker;
    Set exclusions;
    // API 34 and later take their exclusion set from a different source than older releases.
    if (Build.VERSION.SDK_INT >= 34) {
      exclusions = Api34Exclusions.getExclusions();
    } else {
      exclusions = LegacyExclusions.getExclusions();
    }
    Processor processor = new Processor();
    processor.spanFactory = spanFactory;
    processor.metadata = loadedMetadata;
    processor.glyphChecker = glyphChecker;
    if (!exclusions.isEmpty()) {
      // Each sequence is turned from code points into a string and processed over its whole
      // length, from 0 to text.length(), with its own marker.
      for (int[] codePoints : (Set<int[]>) exclusions) {
        int length = codePoints.length;
        String text = new String(codePoints, 0, length);
        TextMarker marker = new TextMarker(text, 2);
        processor.process(text, 0, text.length(), 1, true, marker);
      }
    }
    wrapper.processor = processor;
    EmojiManager owner = (EmojiManager) wrapper.owner;
    ArrayList callbacks = new ArrayList<>();
    ((ReadWriteLock) owner.lock).writeLock().lock();
    // The state change and the copy-and-clear of the pending list happen under one write lock, so
    // the copied batch and the cleared list stay consistent.
    try {
      owner.loadState = 1;
      callbacks.addAll(owner.pendingCallbacks);
      owner.pendingCallbacks.clear();
    } finally {
      ((ReadWriteLock) owner.lock).writeLock().unlock();
    }
    Handler handler = owner.handler;
    // The state is read after unlocking and handed with the copied callbacks to a notifier that
    // runs on the handler, outside the lock.
    int loadState = owner.loadState;
    handler.post(new CallbackNotifier(callbacks, loadState, null));
  }

  @Override 
  public final void onFailed(Throwable error) {
    EmojiManager manager = (EmojiManager) this.wrapper.owner;
    manager.onLoadFailed(error);
  }
}
