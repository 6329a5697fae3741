/*
 * Decides from the text length and the core count whether to hand a text layout task to an
 * Executor read from the composition, and submits a TextLayoutTask when it should. If there is no
 * executor or the length does not qualify, nothing is submitted.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public abstract class ParallelExecutionHelper {

    public static final ComposeStateHolder executorLocal = new ComposeStateHolder(new DefaultValueProvider(5));

    public static Boolean multiCoreCached;

    public static final void runOnExecutor(ContentSource2 contentSource2, TextStyle textStyle, LayoutParams layoutParams, List annotations, Composer rawComposer) {
        GapComposer composer = (GapComposer) rawComposer;
        Executor executor = (Executor)composer.j(executorLocal);
        // Both branches call a0 with their own constant and end with p(false); keep that pairing
        // when changing either branch.
        if (executor != null && shouldRunInParallel(contentSource2.text.length())) {
            composer.a0(-518737659);
            LayoutDirection layoutDirection = (LayoutDirection)composer.j(androidx.compose.ui.platform.o.n);
            FloatReader floatReader = (FloatReader)composer.j(androidx.compose.ui.platform.o.h);
            try {
                TextLayoutTask task = new TextLayoutTask(textStyle, layoutDirection,
                        annotations, contentSource2,
                        floatReader, layoutParams);
                executor.execute(task);
            } catch (RejectedExecutionException e) {
                // Rejected work is dropped.
            }
            composer.p(false);
        } else {
            composer.a0(-517090505);
            composer.p(false);
        }
    }

    // Only texts of 8 to 999 characters qualify, and only on devices with at least four cores.
    public static final boolean shouldRunInParallel(int textLength) {
        if (textLength < 8 || textLength >= 1000) {
            return false;
        }
        // The processor count is read once, on the first call with a length in range, and then
        // cached. Lengths outside 8 to 999, such as 7 or 1000, return false without reading it.
        if (multiCoreCached == null) {
            multiCoreCached = Runtime.getRuntime().availableProcessors() >= 4;
        }
        return multiCoreCached;
    }
}
