/*
 * Keeps an int in composition state across recompositions and returns it, while a block built from
 * size and that state runs as an effect keyed on size. Two slots are read in a fixed order, state
 * then block, and every pass must keep that order.
 */
package com.peltador.cooking.coreui.extensions;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;

import kotlin.jvm.functions.Function2;

import unnamed.i12;
import unnamed.of6;
import unnamed.qz;
import unnamed.rc1;
import unnamed.sc1;
import unnamed.zp9;

public abstract class LastKnownCountKt {
    /**
     * Returns the remembered count. The state starts at Integer.MAX_VALUE and is handed to an effect keyed on
     * {@code size}.
     */
    public static final int rememberLastKnownCount(final Integer size, sc1 composer) {
        GapComposer gapComposer = (GapComposer) composer;
        Object stateHolder = gapComposer.O();
        qz empty = rc1.a;
        if (stateHolder == empty) {
            stateHolder = e.h(Integer.MAX_VALUE);
            gapComposer.k0(stateHolder);
        }
        of6 mutableIntState = (of6) stateHolder;
        boolean changed = gapComposer.f(size);
        Object rememberedValue = gapComposer.O();
        // Rebuilt only when size changed or the slot is empty, so the stored block always holds
        // the current size.
        if (changed || rememberedValue == empty) {
            rememberedValue = new RememberLastKnownCountKt$rememberLastKnownCount$1$1(size, mutableIntState, null);
            gapComposer.k0(rememberedValue);
        }
        i12.f(gapComposer, size, (Function2) rememberedValue);
        return ((zp9) mutableIntState).f();
    }
}
