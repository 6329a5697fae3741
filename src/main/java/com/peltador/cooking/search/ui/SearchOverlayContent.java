/*
 * Renders a search overlay inside a Compose box. An empty query shows recent searches through
 * SearchResultsList. Any other query shows AutocompleteResultsList with the suggestions and
 * results from the SearchOverlay state, or empty lists when that state belongs to another query.
 * Click and submit callbacks are cached in the composition and are rebuilt only when the arguments
 * they capture change. A SearchOverlayRecomposer holding the same arguments is attached at the end
 * so the overlay can run again.
 */
package com.peltador.cooking.search.ui;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.b;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import unnamed.AppColors;
import unnamed.AutocompleteResultsList;
import unnamed.ComposeUtils;
import unnamed.CredentialHandlers;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposeLayoutState;
import unnamed.SwitchFunction15;
import unnamed.q76;
import unnamed.SearchResultsList;
import unnamed.AlignmentStrategy;
import unnamed.SearchSubmitAction;
import unnamed.ModifierLayoutUtils;
import unnamed.ThemeLocals;
import unnamed.ComposeLayoutInfo;
import unnamed.SearchOverlayRecomposer;

public final class SearchOverlayContent {
    public static final void showSearchOverlay(b modifier, final String query, final SearchOverlay searchOverlay, final Function0<Unit> onDismiss, androidx.compose.runtime.a parentComposer, final int changed) {
        GapComposer composer = parentComposer.h(1990141071);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter owns a slot of flag bits: modifier 6, query 48, searchOverlay 384 and
        // onDismiss 3072. A slot the caller left at zero is filled here, with the higher value
        // when the check returns true, for example 4 rather than 2 for the modifier.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.I(query) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.I(searchOverlay) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.w(onDismiss) ? 2048 : 1024;
        }
        // The body runs unless bit 0 is clear and every slot holds its lower value. The mask 1171
        // keeps bit 0 plus the four low values (2+16+128+1024), and only the exact sum 1170
        // selects the else branch.
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            long backgroundColor = ((AppColors) composer.K(ThemeLocals.colors)).background;
            q76 measurePolicy = ModifierLayoutUtils.boxMeasurePolicy(AlignmentStrategy.Companion.topStart, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            b materialized = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            ComposeLayoutState composeLayoutState = composer.a_4;
            // A missing ComposeLayoutState ends the call with an exception before any node is set
            // up.
            if (composeLayoutState == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            // This is the sentinel that each v() result is compared against. A cached value equal
            // to it means nothing was stored yet, so a new callback is built and stored with p.
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (query.length() == 0) {
                composer.J(718442693);
                List<String> recentSearches = searchOverlay.recentSearches;
                // The recent-search handler captures onDismiss and searchOverlay, so it is rebuilt
                // when either slot holds its higher value, for example onDismiss at 2048 within
                // mask 7168.
                boolean callbacksChanged = (dirty & 7168) == 2048 | (dirty & 896) == 256;
                Object onRecentSearchClick = composer.v();
                if (callbacksChanged || onRecentSearchClick == empty) {
                    onRecentSearchClick = new SwitchFunction15(3, onDismiss, searchOverlay);
                    composer.p(onRecentSearchClick);
                }
                // Shifting by 6 moves the onDismiss slot from bits 10–12 to bits 16–18 (mask
                // 458752), which is the slot of the sixth argument, onDismiss here.
                SearchResultsList.SearchResultsList(null, backgroundColor, recentSearches, (Function1<? super String, Unit>) onRecentSearchClick, searchOverlay.recentSearchesAction, onDismiss, composer, (dirty << 6) & 458752);
                composer.T(false);
            } else {
                composer.J(718889558);
                // Stored suggestions and results only apply when they were loaded for the current query
                boolean queryMatches = kotlin.text.b.k(searchOverlay.resultsQuery, StringsKt.b0(query).toString(), true);
                List suggestions = searchOverlay.suggestions;
                if (!queryMatches) {
                    suggestions = null;
                }
                // A list that is absent, or that was loaded for another query, falls back to
                // EmptyList, so the list composable never receives null.
                if (suggestions == null) {
                    suggestions = EmptyList.a;
                }
                List results = searchOverlay.results;
                if (!queryMatches) {
                    results = null;
                }
                if (results == null) {
                    results = EmptyList.a;
                }
                boolean callbacksChanged = (dirty & 896) == 256 | (dirty & 7168) == 2048;
                Object onSuggestionClick = composer.v();
                if (callbacksChanged || onSuggestionClick == empty) {
                    onSuggestionClick = new CredentialHandlers(3, onDismiss, searchOverlay);
                    composer.p(onSuggestionClick);
                }
                // The submit action also captures the query, so the query slot (higher value 32
                // within mask 112) is checked as well.
                boolean submitChanged = ((dirty & 7168) == 2048 | (dirty & 896) == 256) | ((dirty & 112) == 32);
                Object onSubmit = composer.v();
                if (submitChanged || onSubmit == empty) {
                    onSubmit = new SearchSubmitAction(onDismiss, searchOverlay, query);
                    composer.p(onSubmit);
                }
                // The query flags move from bits 4–6 to bits 10–12 (mask 7168), the fourth
                // argument's slot. The onDismiss flags move from bits 10–12 to bits 25–27 (mask
                // 234881024), the ninth argument's slot.
                AutocompleteResultsList.AutocompleteResultsList(null, 0L, backgroundColor, query, suggestions, results, (Function1) onSuggestionClick, searchOverlay.onResultSelected, onDismiss, (Function0) onSubmit, composer, (dirty << 6) & 7168 | (dirty << 15) & 234881024);
                composer.T(false);
            }
            composer.T(true);
        } else {
            composer.C();
        }
        // The original changed value, not dirty, is stored, so a rerun recomputes every slot from
        // the same starting flags.
        g scope = composer.V();
        if (scope != null) {
            scope.d = new SearchOverlayRecomposer(modifier, query, searchOverlay, onDismiss, changed);
        }
    }
}
