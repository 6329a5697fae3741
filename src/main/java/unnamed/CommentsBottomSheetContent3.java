/*
 * Composes the body of a comments bottom sheet. It builds a padded column holding a header picked
 * by contentType, a row with a search input and an animated SearchHeaderContent section, and two
 * animated sections that swap between SearchResultsContent and CommentsListContent as isSearching
 * changes. Every input is captured once in the constructor and read only inside invoke, which
 * receives the sheet scope, the composer and the changed-flags word. Callback wrappers are kept in
 * composer slots and rebuilt only when their key value changes or the slot holds the empty marker.
 * Each layout node follows the same order: applier check, node start, measure policy, locals, key
 * hash, modifier, children, node end.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.coreui.components.SearchInputKt;
import com.peltador.cooking.features.comments.ui.BottomSheetContentType;
import com.peltador.cooking.features.comments.ui.CommentsScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentsBottomSheetContent3 implements ComposableFunction3 {
    public final BottomSheetContentType contentType;
    /**
     * Drives both the header flag and which lower section is shown, and is passed twice to
     * SearchInput.
     */
    public final boolean isSearching;
    public final Function0 headerAction;
    public final Function1 headerSelectAction;
    public final Function0 searchClickAction;
    public final SearchCommentsViewModel searchViewModel;
    public final MutableValue searchText;
    public final MutableValue searchFocus;
    public final Function0 cancelSearchAction;
    public final CommentsViewModel commentsViewModel;
    public final Context context;
    public final ComposableFunction3 commentContent;
    public final StateHolder3 searchResultsState;
    public final StateHolder3 searchLoadState;
    public final StateHolder3 commentsState;
    public final Function1 onCommentAction;
    public final Function1 onThreadAction;
    public final Function1 onUserAction;

    public CommentsBottomSheetContent3(BottomSheetContentType contentType, boolean isSearching, Function0 headerAction, Function1 headerSelectAction, Function0 searchClickAction, SearchCommentsViewModel searchViewModel, MutableValue searchText, MutableValue searchFocus, Function0 cancelSearchAction, CommentsViewModel commentsViewModel, Context context, ComposableFunction3 commentContent, StateHolder3 searchResultsState, StateHolder3 searchLoadState, StateHolder3 commentsState, Function1 onCommentAction, Function1 onThreadAction, Function1 onUserAction) {
        this.contentType = contentType;
        this.isSearching = isSearching;
        this.headerAction = headerAction;
        this.headerSelectAction = headerSelectAction;
        this.searchClickAction = searchClickAction;
        this.searchViewModel = searchViewModel;
        this.searchText = searchText;
        this.searchFocus = searchFocus;
        this.cancelSearchAction = cancelSearchAction;
        this.commentsViewModel = commentsViewModel;
        this.context = context;
        this.commentContent = commentContent;
        this.searchResultsState = searchResultsState;
        this.searchLoadState = searchLoadState;
        this.commentsState = commentsState;
        this.onCommentAction = onCommentAction;
        this.onThreadAction = onThreadAction;
        this.onUserAction = onUserAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SheetContentScope scope = (SheetContentScope) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // The packed flags word from the caller; only its 0x01 and 0x11 bits are inspected here.
        int changed = (Integer) changedArg;
        scope.getClass();
        // The second argument is false only when the 0x11 bits are exactly 16, as for changed = 16
        // or 48 (0x30 & 0x11 = 0x10); when o returns false the whole body is replaced by a call to
        // C.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            // The composition local is read here and before each padded child, but its value is
            // only null-checked.
            LocalJuProvider.current(composer).getClass();
            androidx.compose.ui.b.a modifierFactory = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b columnModifier = LayoutHelpers.paddingSymmetric(modifierFactory, 20.0F, 0.0F, 2);
            androidx.compose.foundation.layout.c columnMeasure = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.HorizontalStart, composer, 0);
            // Long.hashCode folds the 64-bit key into an int by xoring its two halves, so distinct
            // keys can share a hash.
            int keyHash = Long.hashCode(composer.k());
            PersistentLocalValuesMap localMap = composer.m();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // With no applier, invalidApplier is called and the following throw null raises a
            // NullPointerException if it returns, so no node is emitted.
            if (composer.j() == null) {
                LayoutHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            // Each changedKeyEffect call pairs a value with its ComposeUiNode.Companion setter;
            // the row below reuses these same setter objects.
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnMeasure, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValuesMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> reconcileNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, reconcileNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, materializedModifier, setModifier);
            BottomSheetContentType contentType = this.contentType;
            // Ordinal 0 selects PrimaryHeader and ordinal 1 selects SecondaryHeader; any other
            // ordinal throws through unexpectedBranch.
            int ordinal = contentType.ordinal();
            boolean searching = isSearching;
            // Slot values read through v are compared with this marker; a match, like a reported
            // change, causes a fresh lambda to be built and passed to p.
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposeErrors.unexpectedBranch(-2133132848, composer);
                }
                // Each branch opens with J under its own integer key and closes with D before the
                // shared row is emitted.
                composer.J(-2133120067);
                Function1 selectAction = headerSelectAction;
                boolean selectChanged = composer.I(selectAction);
                Object remembered = composer.v();
                if (selectChanged || remembered == empty) {
                    remembered = new WrappedCallbackLambda(0, selectAction);
                    composer.p(remembered);
                }
                Function0 onHeaderClick = (Function0) remembered;
                LocalJuProvider.current(composer).getClass();
                // Both headers get the same paddingSides modifier, whose only non-zero value is 24
                // in the second side position.
                CommentsScreenComposables.SecondaryHeader(0, composer, LayoutHelpers.paddingSides(modifierFactory, 0.0F, 24.0F, 0.0F, 0.0F, 13), onHeaderClick);
                composer.D();
                Unit result = Unit.INSTANCE;
            } else {
                composer.J(-2133130417);
                LocalJuProvider.current(composer).getClass();
                // The primary header receives !searching, so its flag is false while a search is
                // active; headerAction is passed directly, with no remembered wrapper.
                CommentsScreenComposables.PrimaryHeader(0, composer, LayoutHelpers.paddingSides(modifierFactory, 0.0F, 24.0F, 0.0F, 0.0F, 13), this.headerAction, !searching);
                composer.D();
                Unit result = Unit.INSTANCE;
            }
            LocalJuProvider.current(composer).getClass();
            // The row is padded, stretched to full width with fraction 1.0, sized to its content
            // height, then passed through decorate.
            androidx.compose.ui.b rowModifier = ModifierUtils.decorate(SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(LayoutHelpers.paddingSides(modifierFactory, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F)));
            LocalJuProvider.current(composer).getClass();
            androidx.compose.foundation.layout.k rowMeasure = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new AlignmentFunction()), AlignmentStrategy.Alignments.VerticalCenter, composer, 48);
            // The row repeats the column's node-emission sequence, with
            // NodeKeyHelpers.applyKeyHash combining the key-hash and reconcile steps into one
            // call.
            int rowKeyHash = Long.hashCode(composer.k());
            PersistentLocalValuesMap rowLocalMap = composer.m();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
            if (composer.j() == null) {
                LayoutHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowMeasure, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowLocalMap, setLocalMap);
            NodeKeyHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcileNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowMaterialized, setModifier);
            WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
            // Weight 1.0 lets the search input take whatever width the row leaves after the
            // animated section.
            androidx.compose.ui.b weighted = rowScope.weight(modifierFactory, 1.0F);
            Function0 searchClick = this.searchClickAction;
            boolean clickChanged = composer.I(searchClick);
            Object clickLambda = composer.v();
            // Same reuse rule as the header wrapper: rebuilt only when searchClickAction changes
            // or the slot is empty.
            if (clickChanged || clickLambda == empty) {
                clickLambda = new ClickCallbackLambda(0, searchClick);
                composer.p(clickLambda);
            }
            androidx.compose.ui.b inputModifier = ClickableModifiers.clickableWithSemantics(weighted, false, null, null, (Function0) clickLambda, 15);
            MutableValue searchText = this.searchText;
            TextChunk textChunk = (TextChunk) searchText.getValue();
            String stringRes = Essentials_androidKt.stringRes(com.peltador.cooking.R.string.search_placeholder, composer);
            Object textSetter = composer.v();
            // The text setter has no change key, so once stored it keeps the searchText holder
            // captured at first composition.
            if (textSetter == empty) {
                textSetter = new StateSetterLambda(searchText, 0);
                composer.p(textSetter);
            }
            Function1 onTextChange = (Function1) textSetter;
            SearchCommentsViewModel searchViewModel = this.searchViewModel;
            // The focus handler is keyed on the view model through w; a new searchFocus alone does
            // not rebuild it.
            boolean viewModelChanged = composer.w(searchViewModel);
            Object focusLambda = composer.v();
            MutableValue searchFocus = this.searchFocus;
            if (viewModelChanged || focusLambda == empty) {
                focusLambda = new FocusChangeLambda(1, searchViewModel, searchFocus);
                composer.p(focusLambda);
            }
            Function1 onFocusChange = (Function1) focusLambda;
            Object noOp = composer.v();
            // The clear callback is a NoOpLambda, stored once and never rebuilt.
            if (noOp == empty) {
                noOp = new NoOpLambda(1);
                composer.p(noOp);
            }
            Function0 onClear = (Function0) noOp;
            // searching fills two argument positions; the trailing integers are passed as
            // literals.
            SearchInputKt.SearchInput(inputModifier, textChunk, onTextChange, stringRes, 0, searching, searching, 0, 0, null, SearchInputOptions.INSTANCE, onFocusChange, onClear, composer, 384, 390,
                    912);
            Function0 cancelAction = this.cancelSearchAction;
            CommentsViewModel commentsViewModel = this.commentsViewModel;
            // The section appears only while searching and receives cancelSearchAction, the
            // comments view model and both search holders.
            AnimatedVisibilityKt.d(rowScope, searching, null, null, null, null,
                    ComposableLambdas.rememberLambda(-1719212123, new SearchHeaderContent(cancelAction, commentsViewModel, searchFocus, searchText, 0), composer), composer, 1572870, 30);
            // This q closes the row node; the second q after the animated sections closes the
            // column.
            composer.q();
            ComposableFunction3 commentContent = this.commentContent;
            ComposableLambdaImpl searchResults = ComposableLambdas.rememberLambda(-767771839, new SearchResultsContent(searchViewModel, context, commentsViewModel, commentContent, searchResultsState, searchFocus, searchLoadState), composer);
            ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
            // The two sections get opposite visibility flags, so toggling searching animates one
            // out while the other animates in.
            AnimatedVisibilityKt.b(columnScope, searching, null, null, null, null, searchResults, composer, 1572870, 30);
            AnimatedVisibilityKt.b(columnScope, !searching, null, null, null, null,
                    ComposableLambdas.rememberLambda(-1524541832, new CommentsListContent(commentsState, commentsViewModel, contentType, commentContent, onCommentAction, onThreadAction, onUserAction), composer), composer, 1572870, 30);
            composer.q();
        } else {
            // Reached when o returns false, so no child is composed in this pass.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
