/*
 * Accessibility helpers over Compose semantics nodes that decide what TalkBack treats as focusable
 * and what state text it announces. getTalkbackFocusable combines content description, text, state
 * description and toggle or selection state. getStateDescription builds its text in passes over
 * toggle state, selection, progress range and editable text. Each pass except the last fills the
 * text only when it is still empty, and the editable pass replaces it. findAncestor returns the
 * first node up a layout-node chain that matches a predicate.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import com.peltador.cooking.R;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SemanticsUtils {

    /**
     * @return `true` if this node is not hidden from accessibility services.
     */
    public static final boolean isAccessibilityVisible(androidx.compose.ui.semantics.a node) {
        return !node.k().props.c(SemanticsProperties.j);
    }

    /**
     * @return `true` if this node should be considered as focusable by Talkback.
     */
    public static final boolean getTalkbackFocusable(androidx.compose.ui.semantics.a node, Resources resources) {
        // Only the first content description counts, and an empty list is treated like a missing
        // one.
        List contentDescriptions = SemanticsConfigurationKt.a(node.d, SemanticsProperties.a);
        String contentDescription = contentDescriptions != null ? (String)CollectionsKt.firstOrNull(contentDescriptions) : null;
        int hasInfo;
        // hasInfo is 1 when any of four sources has something to read: a content description,
        // text, a state description, or a toggle or selection state.
        if (contentDescription == null && getRoleOrCollectionInfo(node) == null && getStateDescription(node, resources) == null && !hasToggleState(node)) {
            hasInfo = 0;
        } else {
            hasInfo = 1;
        }

        // A merging node is not focusable. A node that merges descendants is focusable without
        // further checks, and any other node needs both p() and hasInfo.
        return !ComposeSemanticsHelpers.isMergingSemanticsNode(node)
                && (node.d.mergeDescendants || (node.p() && hasInfo != 0));
    }

    /**
     * @return the nearest ancestor matching [match], or `null` if none is found
     */
    public static final LayoutNode findAncestor(LayoutNode node, Function1<? super LayoutNode, Boolean> match) {
        // The starting node itself is never tested. Checking starts at node.L() and follows L()
        // until it returns null, returning the first node that matches.
        for (LayoutNode cur = node.L(); cur != null; cur = cur.L()) {
            if (match.invoke(cur).booleanValue()) {
                return cur;
            }
        }

        return null;
    }

    /**
     * @return `true` if the node has a toggle state, or a selection state while not being a tab.
     */
    public static final boolean hasToggleState(androidx.compose.ui.semantics.a node) {
        // True for a toggleable state, or for a selected value whose role value is not 4, which
        // getStateDescription treats as a tab. A selected tab with no toggle state gives false.
        ToggleableState state = SemanticsConfigurationKt.a(node.d, SemanticsProperties.K);
        SemanticsConfig config = node.d;
        NodeRole role = SemanticsConfigurationKt.a(config, SemanticsProperties.z);
        boolean isAlreadyStateDescription = state != null;
        if ((Boolean) SemanticsConfigurationKt.a(config, SemanticsProperties.J) != null && (role == null || role.value != 4)) {
            return true;
        }
        return isAlreadyStateDescription;
    }

    /**
     * Returns state description of the target node.
     */
    public static final String getStateDescription(androidx.compose.ui.semantics.a node, Resources resources) {
        // rangeStart is set from the range's start, so the fraction is (current - start) /
        // (end - start). For example, 30 of 0..120 gives 0.25, read as 25%.
        Number rangeStart = 0.0F;
        // An explicit state description on the node is kept, and the toggle, selection and
        // progress passes below only fill in a description that is still null.
        String stateDescription = (String)SemanticsConfigurationKt.a(node.d, SemanticsProperties.b);
        SemanticsConfig config = node.d;
        ToggleableState state = SemanticsConfigurationKt.a(config, SemanticsProperties.K);
        NodeRole role = SemanticsConfigurationKt.a(config, SemanticsProperties.z);
        String emptyDescription = null;
        // Ordinals 0 and 1 announce on or off only for role value 2. Ordinal 2 announces
        // indeterminate for any role.
        if (state != null) {
            switch (state.ordinal()) {
                case 0:
                    if (role != null && role.value == 2 && stateDescription == null) {
                        stateDescription = resources.getString(R.string.state_on);
                    }
                    break;
                case 1:
                    if (role != null && role.value == 2 && stateDescription == null) {
                        stateDescription = resources.getString(R.string.state_off);
                    }
                    break;
                case 2:
                    if (stateDescription == null) {
                        stateDescription = resources.getString(R.string.indeterminate);
                    }
                    break;
                default:
                    // Any other ordinal goes to the no-branch helper, and null is returned if that
                    // helper returns.
                    WhenErrors.throwNoWhenBranch();
                    return null;
            }
        }

        // Selection text applies only to nodes that are not tabs and only when no earlier pass set
        // a description, so toggle text takes precedence over selection text.
        Boolean selected = SemanticsConfigurationKt.a(config, SemanticsProperties.J);
        if (selected != null) {
            boolean isSelected = selected.booleanValue();
            boolean isTab;
            if (role != null) {
                if (role.value == 4) {
                    isTab = true;
                } else {
                    isTab = false;
                }
            } else {
                isTab = false;
            }

            if (!isTab && stateDescription == null) {
                if (isSelected) {
                    stateDescription = resources.getString(R.string.selected);
                } else {
                    stateDescription = resources.getString(R.string.not_selected);
                }
            }
        }

        ProgressRange range = SemanticsConfigurationKt.a(config, SemanticsProperties.c);
        float fraction;
        int intPercent;
        if (range != null) {
            // INDETERMINATE is compared by identity, so only that exact instance announces
            // in-progress.
            if (range != ProgressRange.INDETERMINATE) {
                if (stateDescription == null) {
                    FloatRange bounds = range.range;
                    rangeStart = bounds.start;
                    // An empty range gives a fraction of 0 rather than dividing by zero.
                    if (Float.valueOf(bounds.end).floatValue() - rangeStart.floatValue() == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (range.current - rangeStart.floatValue()) / (Float.valueOf(bounds.end).floatValue() - rangeStart.floatValue());
                    }

                    // Values outside the range are clamped: 150 in 0..120 gives 1.25, which
                    // becomes 1.0 and reads as 100%.
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }

                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }

                    // Exactly 0 and exactly 1 map straight to 0 and 100. Any other fraction is
                    // rounded to a whole percent, for example 0.25 to 25, and passed with the
                    // bounds 1 and 99 to a helper.
                    if (fraction == 0.0F) {
                        intPercent = 0;
                    } else if (fraction == 1.0F) {
                        intPercent = 100;
                    } else {
                        intPercent = kotlin.ranges.d.c(Math.round(fraction * 100.0F), 1, 99);
                    }

                    stateDescription = resources.getString(R.string.template_percent, Integer.valueOf(intPercent));
                }
            } else if (stateDescription == null) {
                stateDescription = resources.getString(R.string.in_progress);
            }
        }

        androidx.compose.ui.semantics.c<AnnotatedText> editableTextKey = SemanticsProperties.G;
        if (config.props.c(editableTextKey)) {
            // Editable fields only describe themselves when they are empty.
            SemanticsConfig mergedConfig = new androidx.compose.ui.semantics.a(node.a, true, node.c, config).k();
            Collection contentDescriptions = SemanticsConfigurationKt.a(mergedConfig, SemanticsProperties.a);
            if (contentDescriptions == null || contentDescriptions.isEmpty()) {
                Collection texts = SemanticsConfigurationKt.a(mergedConfig, SemanticsProperties.C);
                if (texts == null || texts.isEmpty()) {
                    CharSequence editableText = SemanticsConfigurationKt.a(mergedConfig, editableTextKey);
                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            stateDescription = emptyDescription;
        }

        return stateDescription;
    }

    /**
     * Returns the editable text if it is non-null, otherwise the first text entry.
     */
    public static final AnnotatedText getRoleOrCollectionInfo(androidx.compose.ui.semantics.a node) {
        // Null is returned only when the editable text is missing and the text list is missing or
        // empty.
        AnnotatedText editableText = SemanticsConfigurationKt.a(node.d, SemanticsProperties.G);
        List infoList = SemanticsConfigurationKt.a(node.d, SemanticsProperties.C);
        AnnotatedText firstText = infoList != null ? (AnnotatedText)CollectionsKt.firstOrNull(infoList) : null;
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }
}
