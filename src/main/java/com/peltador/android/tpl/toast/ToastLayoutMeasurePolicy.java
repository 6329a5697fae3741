/*
 * Measures a toast row from two slots and returns its layout through t26.d0 with a ToastPlacement.
 * The actions slot is measured first, and the main slot is then measured against the width left
 * after the first action's a value and an optional gap. The row's height is the larger c_2 of the
 * first main and first action placeables. Only those two first placeables are handed on for
 * placement.
 */
package com.peltador.android.tpl.toast;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import unnamed.ToastPlacement;
import unnamed.ToastStyle;
import unnamed.ci1;
import unnamed.fi1;
import unnamed.il7;
import unnamed.o26;
import unnamed.q11;
import unnamed.t26;
import unnamed.v4a;

public final class ToastLayoutMeasurePolicy implements Function2 {
    public final androidx.compose.runtime.internal.a actionsSlot;
    public final ToastStyle style;
    public final androidx.compose.runtime.internal.a mainSlot;

    public ToastLayoutMeasurePolicy(androidx.compose.runtime.internal.a actionsSlot, ToastStyle style,
            androidx.compose.runtime.internal.a mainSlot) {
        this.actionsSlot = actionsSlot;
        this.style = style;
        this.mainSlot = mainSlot;
    }

    @Override
    public final Object invoke(Object receiver, Object constraintsArg) {
        v4a scope = (v4a) receiver;
        ci1 constraints = (ci1) constraintsArg;
        // Actions must be measured before main content because the main slot's width bound is
        // derived from the first action's a value.
        final Iterable actionMeasurables = scope.s("actionsSlot", this.actionsSlot);
        ArrayList actionPlaceables = new ArrayList(q11.o(actionMeasurables, 10));
        Iterator actionIterator = actionMeasurables.iterator();
        while (actionIterator.hasNext()) {
            actionPlaceables.add(((o26) actionIterator.next()).r(fi1.a(0, ci1.h(constraints.a), 0, ci1.g(constraints.a))));
        }
        final il7 firstAction = (il7) CollectionsKt.M(0, actionPlaceables);
        // Only the first action counts here. When there is none, the null fallback gives 0, which
        // also switches the gap off below.
        int actionHorizontalSpace = firstAction != null ? firstAction.a : 0;
        // gap between the main content and the actions, only when there are actions
        int spacing;
        // The gap is added only when the first action has a positive a value, so a zero-width
        // action leaves the main slot the full width.
        if (actionHorizontalSpace > 0) {
            spacing = scope.t0(this.style.actionSpacing);
        } else {
            spacing = 0;
        }
        final Iterable mainMeasurables = scope.s(SlotsEnum.Main, this.mainSlot);
        ArrayList mainPlaceables = new ArrayList(q11.o(mainMeasurables, 10));
        Iterator mainIterator = mainMeasurables.iterator();
        while (mainIterator.hasNext()) {
            // For example, with ci1.h(constraints.a) = 300, a first action a of 80 and a spacing
            // of 8, the main slot's bound is 300 - 80 - 8 = 212. With no actions it is the full
            // 300.
            mainPlaceables.add(((o26) mainIterator.next()).r(fi1.b(0, ci1.h(constraints.a) - actionHorizontalSpace - spacing, 0, 0, 9)));
        }
        final il7 mainPlaceable = (il7) CollectionsKt.M(0, mainPlaceables);
        int mainHeight = mainPlaceable != null ? mainPlaceable.c_2 : 0;
        int actionHeight;
        if (firstAction != null) {
            actionHeight = firstAction.c_2;
        } else {
            actionHeight = 0;
        }
        // For example, a main c_2 of 40 and an action c_2 of 48 give a row height of 48. A missing
        // placeable counts as 0.
        int height = Math.max(mainHeight, actionHeight);
        // Further children of either slot are measured but not passed to ToastPlacement, so only
        // the first of each is placed.
        return t26.d0(scope, ci1.h(constraints.a), height, new ToastPlacement(mainPlaceable, height, firstAction, constraints, actionHorizontalSpace));
    }
}
