/*
 * Builds the body of a comments bottom sheet as a column with three parts: a header chosen by
 * contentType, a row holding the search input and a trailing section, and two lower sections. One
 * of the two lower sections gets visible and the other gets its negation. Callbacks handed to
 * children are cached in composer slots and rebuilt only when their key changes or the slot is
 * empty. When R returns false, the body is skipped through U and only Unit is returned.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.R;
import com.peltador.cooking.coreui.components.SearchInputKt;
import com.peltador.cooking.features.comments.ui.BottomSheetContentType;
import com.peltador.cooking.features.comments.ui.CommentsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowMeasurePolicy;

public final class CommentsBottomSheetContent implements ComposeAction {
   /**
    * Its ordinal picks the header: 0 gives AnimatedPanel, 1 gives CommentsTopBar, and any other
    * value throws. It is also captured by the second lower section's lambda.
    */
   public final BottomSheetContentType contentType;
   /**
    * Passed unchanged twice to SearchInput, to the row's trailing section and to the first lower
    * section. Its negation goes to AnimatedPanel, the clickable modifier and the second lower
    * section.
    */
   public final boolean visible;
   public final Function0 onBack;
   public final Function1 onSelect;
   public final Function0 onClick;
   public final SearchCommentsViewModel searchViewModel;
   /**
    * Holds the SearchTextValue shown in the search input. The cached StateUpdateLambda and the
    * DismissContentLambda both capture this same state object.
    */
   public final MutableState searchState$delegate;
   /**
    * Shared by the cached search callback, the dismiss content and the first lower section's
    * lambda.
    */
   public final MutableState commentsState;
   public final Function0 onDismiss;
   public final CommentsViewModel commentsViewModel;
   public final Context context;
   public final ComposeAction contentLambda;
   public final CloseableSource listState;
   public final CloseableSource scrollState;
   public final CloseableSource sheetState;
   public final Function1 onQueryChange;
   public final Function1 onAnswer;
   public final Function1 onCancel;

   public CommentsBottomSheetContent(BottomSheetContentType contentType, boolean visible, Function0 onBack, Function1 onSelect, Function0 onClick, SearchCommentsViewModel searchViewModel, MutableState searchState, MutableState commentsState, Function0 onDismiss, CommentsViewModel commentsViewModel, Context context, ComposeAction contentLambda, CloseableSource listState, CloseableSource scrollState, CloseableSource sheetState, Function1 onQueryChange, Function1 onAnswer, Function1 onCancel) {
      this.contentType = contentType;
      this.visible = visible;
      this.onBack = onBack;
      this.onSelect = onSelect;
      this.onClick = onClick;
      this.searchViewModel = searchViewModel;
      this.searchState$delegate = searchState;
      this.commentsState = commentsState;
      this.onDismiss = onDismiss;
      this.commentsViewModel = commentsViewModel;
      this.context = context;
      this.contentLambda = contentLambda;
      this.listState = listState;
      this.scrollState = scrollState;
      this.sheetState = sheetState;
      this.onQueryChange = onQueryChange;
      this.onAnswer = onAnswer;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int changed = (Integer) changedArg;
      // False only when bits 0 and 4 of changed are exactly 16. For example, changed 16 gives
      // false, while 17 or 0 gives true.
      boolean changedFlag = (changed & 0x11) != 16;
      // Bit 0 of changed, passed to R together with changedFlag.
      int forceFlag = changed & 1;
      GapComposer composer = (GapComposer) composerArg;
      // Skips the body when nothing has changed since the last composition.
      if (composer.R(forceFlag, changedFlag)) {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier columnModifier = ComposeHelpers.padding(composer, modifier, 20.0F, 0.0F, 2);
         ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Layouts.verticalArrangement, AlignmentDefaults.columnAlignment, composer, 0);
         // The column node gets this hash from the composer's T; the row takes its own value the
         // same way before its node is set up.
         int hashCode = Long.hashCode(composer.T);
         CompositionLocalMap locals = composer.l();
         Modifier materialized = androidx.compose.ui.b.d(composer, columnModifier);
         Function0 constructor = androidx.compose.ui.node.d.b;
         composer.e0();
         // When S is true, a node is made with the shared constructor; otherwise n0 is called.
         // Either way the setters below then run against the current node.
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }

         Function2 measurePolicySetter = androidx.compose.ui.node.d.f;
         // The setters run in a fixed sequence: measure policy, locals, composite hash, node init,
         // then the materialized modifier. The row repeats this sequence, with applyCompositeHash
         // covering the hash and init steps.
         NodeUpdater.set(composer, columnPolicy, measurePolicySetter);
         Function2 localsSetter = androidx.compose.ui.node.d.e;
         NodeUpdater.set(composer, locals, localsSetter);
         Integer compositeHash = hashCode;
         Function2 hashSetter = androidx.compose.ui.node.d.g;
         NodeUpdater.set(composer, compositeHash, hashSetter);
         Function1 nodeInit = androidx.compose.ui.node.d.h;
         NodeUpdater.apply(composer, nodeInit);
         Function2 modifierSetter = androidx.compose.ui.node.d.d;
         NodeUpdater.set(composer, materialized, modifierSetter);
         BottomSheetContentType contentType = this.contentType;
         int ordinal = contentType.ordinal();
         boolean visible = this.visible;
         ComposerEmptyMarker empty = ComposeDefaults2.empty;
         // Each header branch opens a group with a0 under its own key and closes it with p(false)
         // before the shared row is built.
         if (ordinal != 0) {
            if (ordinal != 1) {
               // Reached for any ordinal other than 0 or 1, so a new enum constant must get a
               // branch here before it can be shown.
               throw ComposeHelpers.invalidBranch(composer, -2133132848, false);
            }

            composer.a0(-2133120067);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = composer.f(onSelect);
            Object selectRemembered = composer.O();
            // The ForwardingLambda is rebuilt and stored with k0 when f reports onSelect as
            // changed or O returns the empty marker. Otherwise the object read from O is reused,
            // so CommentsTopBar gets a stable callback across recompositions.
            if (selectChanged || selectRemembered == empty) {
               selectRemembered = new ForwardingLambda(0, onSelect);
               composer.k0(selectRemembered);
            }

            Function0 onTopBarSelect = (Function0) selectRemembered;
            ThemeProvider.current(composer);
            CommentsComposables.CommentsTopBar(0, composer, Layouts.paddingOf(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), onTopBarSelect);
            composer.p(false);
         } else {
            composer.a0(-2133130417);
            ThemeProvider.current(composer);
            // The panel receives onBack as-is and the negation of visible.
            CommentsComposables.AnimatedPanel(0, composer, Layouts.paddingOf(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), this.onBack, !visible);
            composer.p(false);
         }

         ThemeProvider.current(composer);
         // Padded through the same paddingOf helper and mask as the headers but with 20, then
         // filled to fraction 1.0 and passed through constrain and decorate.
         Modifier rowModifier = ModifierExtensions.decorate(SizeModifiers.constrain(SizeModifiers.fillFraction(Layouts.paddingOf(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F)));
         AlignmentValue rowAlignment = AlignmentDefaults.rowAlignment;
         ThemeProvider.current(composer);
         // Row children are spaced 8 apart by the SpacedArrangement.
         RowMeasurePolicy rowPolicy = MeasurePolicyFactory.create(new SpacedArrangement(8.0F, true, new AlignmentLambda(11)), rowAlignment, composer, 48);
         int rowHashCode = Long.hashCode(composer.T);
         CompositionLocalMap rowLocals = composer.l();
         Modifier rowMaterialized = androidx.compose.ui.b.d(composer, rowModifier);
         composer.e0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }

         NodeUpdater.set(composer, rowPolicy, measurePolicySetter);
         NodeUpdater.set(composer, rowLocals, localsSetter);
         ComposeHelpers.applyCompositeHash(rowHashCode, composer, hashSetter, composer, nodeInit);
         NodeUpdater.set(composer, rowMaterialized, modifierSetter);
         Symbols rowScope = Symbols.INSTANCE;
         // The search input alone carries weight 1.0 inside the row.
         Modifier weighted = rowScope.weighted(modifier, 1.0F);
         boolean hidden = !visible;
         NoOpLambda role = new NoOpLambda(0);
         Function0 onClick = this.onClick;
         boolean clickChanged = composer.f(onClick);
         Object clickRemembered = composer.O();
         // Rebuilt only when onClick changes or the slot is empty, so an unchanged onClick keeps
         // the same RecipeComposeLambda instance.
         if (clickChanged || clickRemembered == empty) {
            clickRemembered = new RecipeComposeLambda(20, onClick);
            composer.k0(clickRemembered);
         }

         Modifier clickable = ClickableModifiers.clickable(weighted, hidden, null, role, (Function0) clickRemembered, 10);
         MutableState searchState = this.searchState$delegate;
         SearchTextValue searchValue = (SearchTextValue) searchState.getValue();
         String placeholder = StringResources.get(R.string.search_placeholder, composer);
         Object valueRemembered = composer.O();
         // No key is checked, so this lambda is built once per slot and keeps the searchState
         // reference it captured then.
         if (valueRemembered == empty) {
            valueRemembered = new StateUpdateLambda(searchState, 8);
            composer.k0(valueRemembered);
         }

         Function1 onValueChange = (Function1) valueRemembered;
         androidx.compose.runtime.internal.a leadingContent = ComposableSingletons.content;
         SearchCommentsViewModel searchViewModel = this.searchViewModel;
         boolean viewModelChanged = composer.h(searchViewModel);
         Object searchRemembered = composer.O();
         MutableState commentsState = this.commentsState;
         // Rebuilt when h reports a different searchViewModel. It also captures commentsState, but
         // a new commentsState alone does not trigger a rebuild.
         if (viewModelChanged || searchRemembered == empty) {
            searchRemembered = new ComposeExtensionsKt7(7, searchViewModel, commentsState);
            composer.k0(searchRemembered);
         }

         Function1 onSearch = (Function1) searchRemembered;
         Object emptyRemembered = composer.O();
         // Built once for the slot and reused after that.
         if (emptyRemembered == empty) {
            emptyRemembered = new EmptyLambda(26);
            composer.k0(emptyRemembered);
         }

         SearchInputKt.SearchInput(clickable, searchValue, onValueChange, placeholder, 0, visible, visible, 0, 0, null, leadingContent, onSearch, (Function0) emptyRemembered, composer, 384, 390, 912);
         CommentsViewModel commentsViewModel;
         // The trailing part of the row gets visible together with a lambda capturing onDismiss,
         // the comments view model, commentsState and searchState. This call also assigns the
         // local commentsViewModel used by both lower sections.
         androidx.compose.animation.a.f(rowScope, visible, null, null, null, null, ComposableLambdaFactory.create(-1719212123, composer, new DismissContentLambda(this.onDismiss, commentsViewModel = this.commentsViewModel, commentsState, searchState, 2)), composer, 1572870, 30);
         // Closes the row node, so the calls below become children of the column.
         composer.p(true);
         ComposeAction contentLambda;
         // The search content captures the search and comments view models, context,
         // contentLambda, listState, commentsState and scrollState.
         androidx.compose.runtime.internal.a searchContent = ComposableLambdaFactory.create(-767771839, composer, new ComposeContentLambda6(searchViewModel, this.context, commentsViewModel, contentLambda = this.contentLambda, this.listState, commentsState, this.scrollState));
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         androidx.compose.animation.a.d(columnScope, visible, null, null, null, null, searchContent, composer, 1572870, 30);
         // Gets hidden, so this section and the one above always receive opposite flags. Its
         // lambda captures sheetState, contentType, contentLambda and the query, answer and cancel
         // callbacks.
         androidx.compose.animation.a.d(columnScope, hidden, null, null, null, null, ComposableLambdaFactory.create(-1524541832, composer, new ComposeContentLambda6(this.sheetState, commentsViewModel, contentType, contentLambda, this.onQueryChange, this.onAnswer, this.onCancel)), composer, 1572870, 30);
         // Closes the column node opened at the top of the body.
         composer.p(true);
      } else {
         composer.U();
      }
      return Unit.INSTANCE;
   }
}
