/*
 * Composes one text selection handle, start or end, for a TextFieldSelectionManager. It packs
 * parameter checks into $dirty and caches three objects in the composer, keyed on those checks: a
 * drag observer, an offset provider and a pointer input handler. It measures the height of the
 * line under the handle and passes everything to SelectionHandleComposables.SelectionHandle. A
 * SelectionHandleRestarter holding the original arguments is stored at the end.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TextSelectionHandles {
    public static final void selectionHandle(final boolean isStart, final ResolvedTextDirection direction, final TextFieldSelectionManager selectionManager, androidx.compose.runtime.a composerArg, final int $changed) {
        int $dirty;
        GapComposer $composer = composerArg.h(-1344558920);
        // A group already set in $changed is kept as is; only empty groups are filled from the
        // checks. isStart gets 4 or 2, direction 32 or 16, and selectionManager 256 or 128.
        if (($changed & 6) == 0) {
            $dirty = ($composer.b(isStart) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.d(direction.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.w(selectionManager) ? 256 : 128;
        }
        // 147 keeps bits 0, 1, 4 and 7. The result equals 146 only when bit 0 is clear and bits 1,
        // 4 and 7, the false-check bit of each group, are all set.
        if ($composer.o($dirty & 1, ($dirty & 147) != 146)) {
            int isStartBits = $dirty & 14;
            // isStartBits == 4 means isStart's check was true; together with the manager check,
            // that forces a new observer.
            boolean observerInvalid = isStartBits == 4 | $composer.I(selectionManager);
            Object it$iv = $composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (observerInvalid || it$iv == empty) {
                it$iv = new androidx.compose.foundation.text.selection.i(selectionManager, isStart);
                $composer.p(it$iv);
            }
            final Disposable2 longPressDragObserver = (Disposable2) it$iv;
            boolean providerInvalid = isStartBits == 4 | $composer.w(selectionManager);
            Object it$iv2 = $composer.v();
            if (providerInvalid || it$iv2 == empty) {
                it$iv2 = new OffsetProvider() {
                    @Override
                    public final long provide() {
                        return selectionManager.m(isStart);
                    }
                };
                $composer.p(it$iv2);
            }
            OffsetProvider positionProvider = (OffsetProvider) it$iv2;
            boolean handlesCrossed = TextRanges.isReversed(selectionManager.o().b);
            // The range is packed into one long, start in the upper 32 bits and end in the lower
            // 32. A range of (5 << 32) | 9 gives 5 for the start handle and 9 for the end handle.
            int offset = (int) (isStart ? selectionManager.o().b >> 32 : selectionManager.o().b & 4294967295L);
            TextLayoutResult layoutState = selectionManager.d_3;
            // Height of the line that holds the handle's offset, or 0 when it is unknown.
            float lineHeight = 0.0f;
            if (layoutState != null) {
                LayoutResultProxy layoutProxy = layoutState.layoutResult();
                if (layoutProxy != null) {
                    LayoutResultValue layoutResult = layoutProxy.value;
                    if (layoutResult != null && offset >= 0) {
                        LayoutInput layoutInput = layoutResult.input;
                        ParagraphStack paragraphs = layoutResult.paragraphs;
                        if (layoutInput.annotatedText.text.length() != 0) {
                            int line = Math.min(paragraphs.lineForOffset(offset), Math.min(paragraphs.maxLines - 1, paragraphs.lineCount - 1));
                            if (offset <= paragraphs.lineEnd(line, false)) {
                                paragraphs.checkLine(line);
                                ArrayList paragraphInfos = paragraphs.paragraphInfos;
                                ParagraphSpan span = (ParagraphSpan) paragraphInfos.get(ParagraphLookup.findByLine(line, paragraphInfos));
                                PlatformParagraph paragraph = span.paragraph;
                                int localLine = line - span.startLine;
                                LineLayout layout = paragraph.layout;
                                lineHeight = layout.lineBottom(localLine) - layout.lineTop(localLine);
                            }
                        }
                    }
                }
            }
            // The handler is cached against the observer alone, so a new observer produces a new
            // handler.
            boolean handlerInvalid = $composer.w(longPressDragObserver);
            Object it$iv3 = $composer.v();
            if (handlerInvalid || it$iv3 == empty) {
                it$iv3 = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(PointerInputScope pointerScope, CoroutineContinuation<? super Unit> continuation) {
                        Object result = LongPressTextDragObserverKt.a(pointerScope, longPressDragObserver, continuation);
                        // Any result other than the suspension marker becomes Unit. The marker
                        // itself is passed back, so the caller sees that the coroutine suspended.
                        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return Unit.INSTANCE;
                        }
                        return result;
                    }
                };
                $composer.p(it$iv3);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) it$iv3;
            SelectionHandleComposables.SelectionHandle(positionProvider, isStart, direction, handlesCrossed, 0L, lineHeight,
                    PointerInputs.pointerInput(androidx.compose.ui.b.a.b, longPressDragObserver, pointerInputEventHandler), $composer,
                    ($dirty << 3) & 1008);
        } else {
            $composer.C();
        }
        androidx.compose.runtime.g end = $composer.V();
        if (end != null) {
            end.d = new SelectionHandleRestarter(isStart, direction, selectionManager, $changed);
        }
    }

    /**
     * Maps Handle ordinals to switch case labels: indices 0, 1 and 2 get 1, 2 and 3, and each
     * write has its own NoSuchFieldError catch.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

        static {
            int[] ordinals = new int[Handle.values().length];
            try {
                Handle handle = Handle.Cursor;
                ordinals[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                Handle handle = Handle.Cursor;
                ordinals[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                Handle handle = Handle.Cursor;
                ordinals[2] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$androidx$compose$foundation$text$Handle = ordinals;
        }
    }
}
