/*
 * Keeps the last count seen across recompositions. One composer slot holds an int state that
 * starts at Integer.MAX_VALUE. A second slot holds an effect built from the current count and that
 * state, which is rebuilt whenever count changes and run keyed on count. The function returns the
 * state's current value.
 */
package com.peltador.cooking.coreui.extensions;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.l;

import kotlin.jvm.functions.Function2;

import unnamed.EffectRunner;
import unnamed.IntStateHolder;

public final class RememberLastKnownCountKt {
    public static final int rememberLastKnownCount(Integer count, androidx.compose.runtime.a composer) {
        Object lastKnownCache = composer.v();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        if (lastKnownCache == empty) {
            // Holds Integer.MAX_VALUE until a count has been seen.
            lastKnownCache = l.a(Integer.MAX_VALUE);
            composer.p(lastKnownCache);
        }
        IntStateHolder lastKnown = (IntStateHolder) lastKnownCache;
        boolean countChanged = composer.I(count);
        // Composer slots are read in call order, so this read must stay after the first one.
        Object effect = composer.v();
        if (countChanged || effect == empty) {
            effect = new RememberLastKnownCountKt$rememberLastKnownCount$1$1(count, lastKnown, null);
            composer.p(effect);
        }
        EffectRunner.runEffect(composer, count, (Function2) effect);
        return lastKnown.getIntValue();
    }
}
