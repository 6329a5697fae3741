/*
 * Runs text typed into a TextView through EmojiCompat once EmojiCompat is loaded. In load state 1,
 * filter processes only the inserted range and returns the result. In states 0 and 3 it returns
 * the text as typed and registers one shared EmojiSpanRefresher. When EmojiCompat calls b() on
 * that refresher, it posts itself to the view's handler. run() then reprocesses the whole text and
 * restores the selection, but only if this filter is still installed on the view and the view is
 * attached. Weak references mean the refresher does not keep the view or the filter alive.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Input filter that runs typed text through EmojiCompat.
 */
public final class EmojiInputFilter implements InputFilter {

    public final TextView textView;
    public EmojiSpanRefresher refresher;

    public EmojiInputFilter(final TextView view) {
        textView = view;
    }

    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end,
            final Spanned dest, final int dstart, final int dend) {
        // In the layout editor every insertion passes through unchanged.
        if (!textView.isInEditMode()) {
            final int loadState = androidx.emoji2.text.d.a().d();
            switch (loadState) {
                case 1:
                    // When the whole empty content is replaced by the view's own text object, the
                    // text is returned unprocessed.
                    if (dend == 0 && dstart == 0 && dest.length() == 0
                            && source == textView.getText()) {
                        return source;
                    }

                    if (source == null) {
                        return source;
                    }
                    // Only start..end is processed; the whole source is used as is when the range
                    // already covers it.
                    final CharSequence text = (start != 0 || end != source.length())
                            ? source.subSequence(start, end) : source;
                    return androidx.emoji2.text.d.a().h(0, text.length(), 0, text);
                case 0:
                case 3:
                    // Re-process the text once loading completes.
                    final androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
                    // One refresher is created lazily and reused across calls.
                    if (refresher == null) {
                        refresher = new EmojiSpanRefresher(textView, this);
                    }
                    emojiCompat.i(refresher);
                    return source;
                default:
                    return source;
            }
        } else {
            return source;
        }
    }

    /**
     * Re-processes the text view's text when EmojiCompat reports it is initialized, as long as
     * the filter is still attached to the view.
     */
    public static final class EmojiSpanRefresher extends androidx.emoji2.text.d.f implements Runnable {
        public final WeakReference textViewRef;
        public final WeakReference filterRef;

        public EmojiSpanRefresher(TextView textView, EmojiInputFilter inputFilter) {
            textViewRef = new WeakReference(textView);
            filterRef = new WeakReference(inputFilter);
        }

        @Override
        public final void b() {
            final View textView = (TextView) textViewRef.get();
            if (textView == null) {
                return;
            }
            final Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }

        @Override
        public final void run() {
            final TextView textView = (TextView) textViewRef.get();
            final InputFilter inputFilter = (InputFilter) filterRef.get();
            if (inputFilter == null || textView == null) {
                return;
            }

            // The refresh runs only if this exact filter instance is still in the view's filter
            // list.
            final InputFilter[] currentFilters = textView.getFilters();
            if (currentFilters == null) {
                return;
            }
            for (int i = 0; i < currentFilters.length; i++) {
                final InputFilter currentFilter = currentFilters[i];
                if (currentFilter == inputFilter) {
                    if (textView.isAttachedToWindow()) {
                        final CharSequence original = textView.getText();
                        final androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
                        final CharSequence replaced = emojiCompat.h(0,
                                original == null ? 0 : original.length(), 0, original);
                        // An identical returned object means EmojiCompat changed nothing, so
                        // setText is skipped.
                        if (original == replaced) {
                            return;
                        }

                        // The selection is read before setText and applied again afterwards. When
                        // only one end is valid, a cursor is placed at that offset.
                        final int selectionStart = Selection.getSelectionStart(replaced);
                        final int selectionEnd = Selection.getSelectionEnd(replaced);
                        textView.setText(replaced);
                        if (replaced instanceof Spannable) {
                            final Spannable spannable = (Spannable) replaced;

                            if (selectionStart >= 0 && selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                            } else if (selectionStart >= 0) {
                                Selection.setSelection(spannable, selectionStart);
                            } else if (selectionEnd >= 0) {
                                Selection.setSelection(spannable, selectionEnd);
                            }
                        }
                    }
                    // Stops after the first matching filter, so the text is processed at most once
                    // per run.
                    break;
                }
            }
        }
    }
}
