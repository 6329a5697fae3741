/*
 * Lays out three slots in a column: collapsingContent inside an inner column whose layout block
 * uses the scroll offset and header height, then stickyContent, then content with a weight. Two
 * remembered states are shared: an integer header height starting at 0, and a float offset from
 * SizeUnits.remember. Both are handed to a FolderScrollConnection attached to the outer column and
 * to a CaseFunction layout block on the inner column. An effect keyed on expanded also receives
 * the offset. A restart updater captures every argument and the original changed.
 */
package com.peltador.cooking.recipebox.component;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;
import androidx.compose.ui.b;
import androidx.compose.ui.input.nestedscroll.c;
import androidx.compose.ui.node.d;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentDefaults;
import unnamed.AlignmentFactory;
import unnamed.CaseFunction;
import unnamed.CollapsingFolderHeaderUpdater;
import unnamed.ComposeDefaults2;
import unnamed.ComposeInternals;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerUtils;
import unnamed.ComposerUtilsKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.FloatStateCompat;
import unnamed.FolderScrollConnection;
import unnamed.HorizontalAlignment;
import unnamed.IntStateHolder;
import unnamed.LayoutBlock;
import unnamed.LayoutFactory;
import unnamed.LayoutMeasurePolicy;
import unnamed.LayoutWeight;
import unnamed.ModifierBuilder;
import unnamed.ModifierCompanion;
import unnamed.Modifier2;
import unnamed.NodeHashUpdater;
import unnamed.NodeUpdater;
import unnamed.ProviderSeed;
import unnamed.ScopeUpdateScope;
import unnamed.SizeUnits;
import unnamed.VerticalAlignmentSpec;

public abstract class CollapsingFolderHeaderKt {
    public static final void CollapsingFolderHeader(Modifier2 modifier, androidx.compose.runtime.internal.a collapsingContent,
            androidx.compose.runtime.internal.a stickyContent, boolean expanded, androidx.compose.runtime.internal.a content,
            Composer composer, int changed) {
        // Flags passed to the two lambda slots; content is called with 48 instead.
        Integer contentChanged = 6;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-638406207);
        // dirty gains 4 or 2 from f(modifier) and 2048 or 1024 from g(expanded); no other argument
        // adds bits.
        int dirty = changed | (gapComposer.f(modifier) ? 4 : 2) | (gapComposer.g(expanded) ? 2048 : 1024);
        // The mask keeps bits 0, 1, 4, 7, 10 and 13. The second argument is false only when those
        // bits equal 0x2492, meaning bit 0 is clear and the other five are set. Bits 1 and 10 come
        // from the 2 and 1024 branches, so a 4 or 2048 result leaves them clear unless changed
        // sets them.
        if (gapComposer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object headerHeightValue = gapComposer.O();
            ComposerEmptyMarker emptyMarker = ComposeDefaults2.EMPTY;
            // Like the offset initializer and the connection below, the height state is created
            // only when its slot is empty.
            if (headerHeightValue == emptyMarker) {
                headerHeightValue = e.h(0);
                gapComposer.k0(headerHeightValue);
            }
            IntStateHolder headerHeight = (IntStateHolder) headerHeightValue;
            Object[] inputs = new Object[0];
            Object offsetInit = gapComposer.O();
            if (offsetInit == emptyMarker) {
                offsetInit = new ProviderSeed(23);
                gapComposer.k0(offsetInit);
            }
            // No inputs are compared; the remembered ProviderSeed instance is the initializer
            // SizeUnits.remember receives, and its result is cast to FloatStateCompat.
            FloatStateCompat offsetState = (FloatStateCompat) SizeUnits.remember(inputs, (Function0) offsetInit, gapComposer);
            Boolean effectKey = expanded;
            // The first test holds when bits 10 to 12 of dirty equal exactly 2048, as happens
            // after g(expanded) gives 2048 and changed adds nothing there. A plain | is used, so
            // f(offsetState) is always called.
            boolean effectChanged = (dirty & 0x1c00) == 2048 | gapComposer.f(offsetState);
            Object effect = gapComposer.O();
            if (effectChanged || effect == emptyMarker) {
                effect = new CollapsingFolderHeaderKt$CollapsingFolderHeader$1$1(expanded, offsetState, null);
                gapComposer.k0(effect);
            }
            ComposerUtilsKt.rememberSingleEffect(gapComposer, effectKey, (Function2) effect);
            // Built once from the height and offset states; both are themselves created only once,
            // so it keeps referring to the same objects.
            Object connection = gapComposer.O();
            if (connection == emptyMarker) {
                connection = new FolderScrollConnection(offsetState, headerHeight);
                gapComposer.k0(connection);
            }
            // The caller's modifier is the base, so whatever the caller set applies to the outer
            // column along with the scroll connection.
            Modifier2 scrollModifier = c.a(modifier, (FolderScrollConnection) connection, null);
            VerticalAlignmentSpec arrangement = LayoutFactory.Start;
            HorizontalAlignment alignment = AlignmentDefaults.Start;
            LayoutMeasurePolicy outerPolicy = AlignmentFactory.rememberAlignment(arrangement, alignment, gapComposer, 0);
            int outerHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap outerLocals = gapComposer.l();
            Modifier2 outerMaterialized = b.d(gapComposer, scrollModifier);
            ComposeInternals.Companion.getClass();
            Function0 nodeFactory = d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.n0();
            }
            Function2 setMeasurePolicy = d.f;
            NodeUpdater.set(gapComposer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = d.e;
            NodeUpdater.set(gapComposer, outerLocals, setLocals);
            Integer outerHashBoxed = outerHash;
            Function2 setHash = d.g;
            NodeUpdater.set(gapComposer, outerHashBoxed, setHash);
            Function1 hashUpdate = d.h;
            NodeUpdater.update(gapComposer, hashUpdate);
            Function2 setModifier = d.d;
            NodeUpdater.set(gapComposer, outerMaterialized, setModifier);

            // The collapsing part is shifted by the current scroll offset.
            Modifier2 collapsingModifier = ComposerUtils.fillMax(ModifierBuilder.fillWidth(ModifierCompanion.INSTANCE, 1.0F));
            // Rebuilt when f reports a change for offsetState; headerHeight is not checked because
            // its object is created once.
            boolean offsetChanged = gapComposer.f(offsetState);
            Object offsetBlock = gapComposer.O();
            if (offsetChanged || offsetBlock == emptyMarker) {
                offsetBlock = new CaseFunction(1, headerHeight, offsetState);
                gapComposer.k0(offsetBlock);
            }
            Modifier2 offsetModifier = LayoutFactory.layoutModifier(collapsingModifier, (LayoutBlock) offsetBlock);
            LayoutMeasurePolicy innerPolicy = AlignmentFactory.rememberAlignment(arrangement, alignment, gapComposer, 0);
            int innerHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap innerLocals = gapComposer.l();
            Modifier2 innerMaterialized = b.d(gapComposer, offsetModifier);
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(nodeFactory);
            } else {
                gapComposer.n0();
            }
            NodeUpdater.set(gapComposer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(gapComposer, innerLocals, setLocals);
            NodeHashUpdater.setCompositeKeyHash(innerHash, gapComposer, setHash, gapComposer, hashUpdate);
            NodeUpdater.set(gapComposer, innerMaterialized, setModifier);
            // collapsingContent is the only child of the inner column, and the p(true) after it
            // closes that column. stickyContent and content therefore become children of the outer
            // column.
            collapsingContent.invoke(gapComposer, contentChanged);
            gapComposer.p(true);
            stickyContent.invoke(gapComposer, contentChanged);
            // content is called through j with LayoutWeight(1.0F, true) and flags 48; it is the
            // only slot given a weight.
            content.j(new LayoutWeight(1.0F, true), gapComposer, 48);
            gapComposer.p(true);
        } else {
            gapComposer.U();
        }
        ScopeUpdateScope endRestartGroup = gapComposer.t();
        if (endRestartGroup != null) {
            // Captures every argument and the original changed, not dirty.
            endRestartGroup.block = new CollapsingFolderHeaderUpdater(modifier, collapsingContent, stickyContent, expanded, content, changed);
        }
    }
}
