/*
 * Draws one milestone as an expandable row, and draws its status dot. MilestoneRow emits a
 * clickable full-width column. The column holds a row with the status dot, a weighted column with
 * the title and optional subtitle, the caption and an expand or collapse icon. Below that row,
 * extra content is shown through AnimatedVisibility while a remembered boolean state is true.
 * StatusDot picks a color from the status through StatusMapping and draws a small box filled with
 * it. Both functions open a restart group, skip their body when the changed bits allow it, emit
 * their nodes in a fixed open and close order, and end by registering a restart lambda.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MilestoneComposables {
    /**
     * Fill for a status that StatusMapping maps to 1.
     */
    public static final long COLOR_GREEN = ColorUtils.fromArgb(4283215696L);
    /**
     * Fill for a status that StatusMapping maps to 2.
     */
    public static final long COLOR_RED = ColorUtils.fromArgb(4293025117L);

    /**
     * The int argument carries the caller's changed bits. After a full composition the restart
     * lambda is given companion as the modifier; after a skip it gets the incoming modifier.
     */
    public static final void MilestoneRow(Milestone milestone, androidx.compose.ui.b modifier, androidx.compose.runtime.a aVar, int i) {
        milestone.getClass();
        // The key passed to h identifies this restart group and must stay the same across
        // compositions.
        GapComposer composer = aVar.h(209695009);
        ComposeLayoutState applier = composer.a_4;
        // Bit value 4 means w reports milestone as differing from the last composition, and 2
        // means it is the same; 48 is always or-ed in for the modifier slot.
        int changed = i | (composer.w(milestone) ? 4 : 2) | 48;
        androidx.compose.ui.b resultModifier;
        // Worked case: with i = 0 and an unchanged milestone, changed is 50 and 50 & 19 = 18, so o
        // may skip. A changed milestone gives 52, and 52 & 19 = 16, so the body must run.
        if (composer.o(changed & 1, (changed & 19) != 18)) {
            // Remember pattern: v reads the next slot, and a new state is created and stored with
            // p only when the slot holds the empty marker. The expanded flag therefore survives
            // recomposition and starts as false.
            Object remembered = composer.v();
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(remembered);
            }
            MutableValue expandedValue = (MutableValue) remembered;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // The click action is cached the same way, so one instance bound to expandedValue is
            // reused on every recomposition.
            Object onClick = composer.v();
            if (onClick == empty) {
                onClick = new StateAction(expandedValue, 3);
                composer.p(onClick);
            }
            androidx.compose.ui.b clickableModifier = ComposeUtils.withCornerRadiusXY(ClickableModifiers.clickableWithSemantics(fillWidth, false, null, null, (Function0) onClick, 15), 16.0f, 10.0f);
            androidx.compose.foundation.layout.a.l arrangement = androidx.compose.foundation.layout.a.c;
            AlignmentProviders.Horizontal columnAlignment = Alignments.DEFAULTS.columnAlignment;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(arrangement, columnAlignment, composer, 0);
            // The key hash and the current composition locals are captured before the node is
            // opened, then written into it below.
            int keyHash = Long.hashCode(composer.T);
            CompositionState locals = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, clickableModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emitting a node needs an applier; without one, invalidApplier is called and throw
            // null stops composition.
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            // z opens the node. While inserting (S) a new node is built with the constructor;
            // otherwise n reuses the existing one.
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // Each node is set up in the same order: measure policy, locals, key hash, update
            // step, then modifier.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, locals, ComposeUiNode.Companion.e);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, updateNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, setModifier);
            AlignmentProviders.Vertical rowAlignment = Alignments.DEFAULTS.rowAlignment;
            // Inner row with the shared vertical alignment; 48 is the changed-bits argument for
            // this call.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionState rowLocals = composer.O();
            ReadableValue expandedState = expandedValue;
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, companion);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowLocals, ComposeUiNode.Companion.e);
            // applyCompositeKeyHash performs the key-hash write and the update step that the outer
            // column does as separate calls.
            StringUtils2.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, updateNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowModifier, setModifier);
            // StatusDot gets 0 as its changed bits, so it compares the status itself.
            StatusDot(milestone.status, composer, 0);
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(companion, 10.0f));
            // The title column's modifier is built from this weight object rather than from
            // companion.
            RowColumnSemantics3 weight = new RowColumnSemantics3(1.0f, true);
            androidx.compose.foundation.layout.c innerPolicy = androidx.compose.foundation.layout.b.a(arrangement, columnAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            CompositionState innerLocals = composer.O();
            androidx.compose.ui.b innerModifier = ComposedModifierKt.d(composer, weight);
            if (applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, innerPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, innerLocals, ComposeUiNode.Companion.e);
            StringUtils2.applyCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, updateNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, innerModifier, setModifier);
            String title = milestone.title;
            androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.W;
            // Title at 15 sp in weight W.
            TextFieldStyling.text(title, null, 0L, ComposeUtilsKt.sp(15), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            // Each branch opens a group with its own key through J and closes it with T(false), so
            // the composer can tell whether the subtitle was present last time. An empty subtitle
            // emits nothing.
            if (milestone.subtitle.length() > 0) {
                composer.J(-1574097904);
                String subtitle = milestone.subtitle;
                long subtitleSize = ComposeUtilsKt.sp(13);
                // Subtitle at 13 sp in the default color at 70 percent alpha.
                TextFieldStyling.text(subtitle, null, ColorValue.withAlpha(0.7f, ((ColorValue) composer.K(DefaultColorHolder.defaultColor)).value), subtitleSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                composer.T(false);
            } else {
                composer.J(-1573802319);
                composer.T(false);
            }
            // Closes the title column. The later T(true) calls close the row and then the outer
            // column, matching the three nodes opened above.
            composer.T(true);
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(companion, 8.0f));
            String caption = milestone.caption;
            long captionSize = ComposeUtilsKt.sp(12);
            // Caption at 12 sp in the default color at 60 percent alpha.
            TextFieldStyling.text(caption, null, ColorValue.withAlpha(0.6f, ((ColorValue) composer.K(DefaultColorHolder.defaultColor)).value), captionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The icon follows the remembered state: CollapseIcon while expanded, ExpandIcon
            // otherwise.
            IconImage icon = ((Boolean) expandedState.getValue()).booleanValue() ? CollapseIcon.get() : ExpandIcon.get();
            long iconTint = ColorValue.withAlpha(0.5f, ((ColorValue) composer.K(DefaultColorHolder.defaultColor)).value);
            IconView.render(icon, null, SizeModifiers.size(ComposeUtils.withFourCornersOrZero(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f), iconTint, composer, 432, 0);
            composer.T(true);
            boolean expanded = (Boolean) expandedState.getValue();
            ComposableLambdaImpl content = ComposableLambdas.rememberLambda(-986750445, new ContentLambda(1, milestone), composer);
            // The extra milestone content is composed only while expanded is true, through a
            // lambda remembered under a fixed key.
            AnimatedVisibilityKt.b(ModifierFactory.INSTANCE, expanded, null, null, null, null, content, composer, 1572870, 30);
            composer.T(true);
            resultModifier = companion;
        } else {
            // C skips the rest of the group and keeps the previous output.
            composer.C();
            resultModifier = modifier;
        }
        // V ends the restart group; a non-null scope stores a lambda so this row can recompose
        // alone with the same milestone.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new RestartLambda(i, 1, milestone, resultModifier);
        }
    }

    public static final void StatusDot(MilestoneStatus milestoneStatus, androidx.compose.runtime.a aVar, int i) {
        GapComposer composer = aVar.h(-524602234);
        // The status ordinal, or -1 for null, is the value d compares to set the changed bit.
        int changed = (composer.d(milestoneStatus == null ? -1 : milestoneStatus.ordinal()) ? 4 : 2) | i;
        // With i = 0 and an unchanged ordinal, changed is 2 and 2 & 3 = 2, so o may skip the body.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            int mapped;
            if (milestoneStatus == null) {
                mapped = -1;
            } else {
                // The ordinal is mapped through the table: 1 gives COLOR_GREEN, 2 gives COLOR_RED,
                // and null (-1) gives the default color at 20 percent alpha.
                mapped = StatusMapping.$SwitchMap$com$nytimes$android$eventtracker$devsettings$logviewer$ui$MilestoneStatus[milestoneStatus.ordinal()];
            }
            long color;
            if (mapped != -1) {
                if (mapped != 1) {
                    if (mapped != 2) {
                        // Any other value, including 0 for an ordinal the table never set, reaches
                        // noBranch and returns without drawing.
                        composer.J(-1631571212);
                        composer.T(false);
                        WhenErrors.noBranch();
                        return;
                    }
                    composer.J(-1631568241);
                    composer.T(false);
                    color = COLOR_RED;
                } else {
                    composer.J(-1631569743);
                    composer.T(false);
                    color = COLOR_GREEN;
                }
            } else {
                composer.J(-1631566568);
                color = ColorValue.withAlpha(0.2f, ((ColorValue) composer.K(DefaultColorHolder.defaultColor)).value);
                composer.T(false);
            }
            // Draws a box of size 10 filled with the chosen color in ShapeDefaults.defaultShape.
            ModifierLayoutUtils.ModifierBox(BackgroundModifiers.background(SizeModifiers.size(androidx.compose.ui.b.a.b, 10.0f), color, ShapeDefaults.defaultShape), composer, 0);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // Stores the restart lambda for StatusDot with the same status and bits.
            scope.d = new UpdateLambda(i, 5, milestoneStatus);
        }
    }

    /**
     * Table from MilestoneStatus ordinal to the branch number that StatusDot switches on.
     */
    public static final class StatusMapping {
        public static final int[] $SwitchMap$com$nytimes$android$eventtracker$devsettings$logviewer$ui$MilestoneStatus;

        static {
            // There is one slot per enum constant, all starting at 0. Each write sits in its own
            // try, so a NoSuchFieldError from one constant leaves the other writes in place.
            int[] mapping = new int[MilestoneStatus.values().length];
            try {
                MilestoneStatus status = MilestoneStatus.SUCCESS;
                mapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                MilestoneStatus status = MilestoneStatus.SUCCESS;
                mapping[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$nytimes$android$eventtracker$devsettings$logviewer$ui$MilestoneStatus = mapping;
        }
    }
}
