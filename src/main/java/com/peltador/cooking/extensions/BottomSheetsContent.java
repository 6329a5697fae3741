/*
 * Composable body that renders a recipe's comments bottom sheet and its note editor sheet in one
 * pass. It collects screen state from the recipe detail view model and the note editor view model,
 * and keeps one content type holder (initially Comments) plus one p instance across
 * recompositions. Callbacks bound to the view models are rebuilt only when their view model key
 * changes. It then calls handleWriteCommentEffects, registers a single effect keyed on the recipe,
 * draws CommentsBottomSheet and NoteEditorBottomSheet, and finishes with renderSharedContent on
 * the same p instance.
 */
package com.peltador.cooking.extensions;

import androidx.compose.material3.p;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.newcomment.viewmodel.NewCommentViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.features.comments.ui.BottomSheetContentType;
import com.peltador.cooking.features.comments.ui.CommentsComposables;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableFunction32;
import unnamed.ComposeDefaults2;
import unnamed.ComposeLambdaDispatcher;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerEmptyMarker;
import unnamed.NoteEditorViewModel;
import unnamed.RecipeDetailActionLambda;
import unnamed.RecipeDetailEventLambda;
import unnamed.ScreenState2;
import unnamed.StateSetter;
import unnamed.ie8;
import unnamed.ng6;
import unnamed.zv9;

public final class BottomSheetsContent implements Function2 {
   /**
    * Note editor model; its stateFlow feeds the note editor sheet, and its updateBody and
    * updateAuthor methods become that sheet's text callbacks.
    */
   public final NoteEditorViewModel commentEditorState;

   public final CommentsViewModel commentsViewModel;

   public final NewCommentViewModel newCommentViewModel;

   public final RecipeDetailViewModel recipeDetailViewModel;

   public final SearchCommentsViewModel searchViewModel;

   /**
    * Passed unchanged to NoteEditorBottomSheet.
    */
   public final Function1 onSheetEvent;

   /**
    * Passed unchanged to NoteEditorBottomSheet with the note editor inputs.
    */
   public final ie8 sheetState;

   public BottomSheetsContent(
      RecipeDetailViewModel recipeDetailViewModel,
      NoteEditorViewModel commentEditorState,
      NewCommentViewModel newCommentViewModel,
      CommentsViewModel commentsViewModel,
      SearchCommentsViewModel searchViewModel,
      Function1 onSheetEvent,
      ie8 sheetState
   ) {
      this.recipeDetailViewModel = recipeDetailViewModel;
      this.commentEditorState = commentEditorState;
      this.newCommentViewModel = newCommentViewModel;
      this.commentsViewModel = commentsViewModel;
      this.searchViewModel = searchViewModel;
      this.onSheetEvent = onSheetEvent;
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int changed = (Integer)changedArg;
      // Only a low two-bit value of exactly 2 clears this flag: changed = 2 gives false, while 0,
      // 1 or 3 give true.
      boolean shouldCompose = (changed & 3) != 2;
      int forceFlag = changed & 1;
      GapComposer composer = (GapComposer)composerArg;
      // Skips the content when the composer reports nothing to recompose.
      if (composer.R(forceFlag, shouldCompose)) {
         RecipeDetailViewModel recipeDetail = this.recipeDetailViewModel;
         zv9 screenState = e.b(recipeDetail.stateFlow, composer);
         // The visibility, expansion and highlight values all come from the same collected screen
         // state, so they stay consistent within one pass.
         boolean commentsSheetVisible = ((ScreenState2)screenState.getValue()).commentsSheetVisible;
         NoteEditorViewModel noteEditor = this.commentEditorState;
         ng6 noteEditorState = e.b(noteEditor.stateFlow, composer);
         boolean noteEditorVisible = ((ScreenState2)screenState.getValue()).noteEditorVisible;
         Long highlightedCommentId = ((ScreenState2)screenState.getValue()).highlightedCommentId;
         boolean commentsSheetExpanded = ((ScreenState2)screenState.getValue()).commentsSheetExpanded;
         Object remembered = composer.O();
         ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
         // Nothing is compared here but the EMPTY marker, so the holder is created once with
         // Comments as its initial value and then reused on later passes.
         if (remembered == empty) {
            remembered = e.k(BottomSheetContentType.Comments);
            composer.k0(remembered);
         }

         ng6 contentType = (ng6)remembered;
         remembered = composer.O();
         // Created once and shared by handleWriteCommentEffects, CommentsBottomSheet and
         // renderSharedContent, so all three act on one object.
         if (remembered == empty) {
            remembered = new p();
            composer.k0(remembered);
         }

         p hostState = (p)remembered;
         NewCommentViewModel newComment = this.newCommentViewModel;
         HomeActivityUiExtensionsKt.handleWriteCommentEffects(newComment, hostState, composer, 48);
         boolean recipeKeyChanged = composer.h(recipeDetail);
         CommentsViewModel comments = this.commentsViewModel;
         // Uses the non-short-circuit | so all four h calls run on every pass, even after one of
         // them returns true.
         boolean keysChanged = recipeKeyChanged | composer.h(comments) | composer.h(newComment) | composer.h(noteEditor);
         remembered = composer.O();
         if (keysChanged || remembered == empty) {
            // Captures contentType so the effect can change which content the comments sheet
            // shows; it is rebuilt if any of the four view models changes.
            remembered = new SetBottomSheetsLambda(recipeDetail, comments, newComment, noteEditor, contentType, null);
            composer.k0(remembered);
         }

         // Registered with recipeDetail as its key, so the effect is tied to the current recipe
         // model.
         ComposeUtilsKt.rememberSingleEffect(composer, recipeDetail, (Function2)remembered);
         // Read after the effect is registered; a later change to the holder shows up on the next
         // pass.
         BottomSheetContentType selectedContent = (BottomSheetContentType)contentType.getValue();
         boolean commentsEnabled = ((ScreenState2)screenState.getValue()).commentsEnabled;
         boolean recipeChanged = composer.h(recipeDetail);
         remembered = composer.O();
         // Every callback below follows this rule: it is rebuilt when h(recipeDetail) is true or
         // nothing is stored yet, otherwise the stored instance is reused. The integer tag gives
         // each RecipeDetailActionLambda or RecipeDetailEventLambda a separate instance bound to
         // the same model.
         if (recipeChanged || remembered == empty) {
            remembered = new RecipeDetailActionLambda(recipeDetail, 1);
            composer.k0(remembered);
         }

         Function0 onSheetDismissed = (Function0)remembered;
         recipeChanged = composer.h(recipeDetail);
         remembered = composer.O();
         if (recipeChanged || remembered == empty) {
            remembered = new RecipeDetailEventLambda(recipeDetail, 0);
            composer.k0(remembered);
         }

         Function1 onCommentEvent = (Function1)remembered;
         recipeChanged = composer.h(recipeDetail);
         remembered = composer.O();
         if (recipeChanged || remembered == empty) {
            remembered = new RecipeDetailEventLambda(recipeDetail, 1);
            composer.k0(remembered);
         }

         Function1 onReplyEvent = (Function1)remembered;
         recipeChanged = composer.h(recipeDetail);
         remembered = composer.O();
         if (recipeChanged || remembered == empty) {
            remembered = new RecipeDetailActionLambda(recipeDetail, 2);
            composer.k0(remembered);
         }

         Function0 onWriteComment = (Function0)remembered;
         recipeChanged = composer.h(recipeDetail);
         remembered = composer.O();
         if (recipeChanged || remembered == empty) {
            remembered = new RecipeDetailActionLambda(recipeDetail, 3);
            composer.k0(remembered);
         }

         Function0 onSheetExpanded = (Function0)remembered;
         recipeChanged = composer.h(recipeDetail);
         remembered = composer.O();
         if (recipeChanged || remembered == empty) {
            remembered = new RecipeDetailActionLambda(recipeDetail, 4);
            composer.k0(remembered);
         }

         Function0 onRetry = (Function0)remembered;
         recipeChanged = composer.h(recipeDetail);
         remembered = composer.O();
         if (recipeChanged || remembered == empty) {
            remembered = new RecipeDetailEventLambda(recipeDetail, 2);
            composer.k0(remembered);
         }

         Function1 onLinkEvent = (Function1)remembered;
         recipeChanged = composer.h(recipeDetail);
         remembered = composer.O();
         if (recipeChanged || remembered == empty) {
            remembered = new ComposeLambdaDispatcher(7, recipeDetail);
            composer.k0(remembered);
         }

         ComposableFunction32 commentRowContent = (ComposableFunction32)remembered;
         remembered = composer.O();
         // No key is checked, so this setter stays bound to the holder created once at the top of
         // this pass.
         if (remembered == empty) {
            remembered = new StateSetter(contentType, 21);
            composer.k0(remembered);
         }

         Function1 setContentType = (Function1)remembered;
         // Arguments are positional, so the order of the callbacks and flags must match the
         // CommentsBottomSheet signature exactly.
         CommentsComposables.CommentsBottomSheet(
            comments,
            this.searchViewModel,
            hostState,
            commentsSheetVisible,
            commentsSheetExpanded,
            commentsEnabled,
            selectedContent,
            onSheetDismissed,
            onCommentEvent,
            onReplyEvent,
            onWriteComment,
            onSheetExpanded,
            highlightedCommentId,
            onRetry,
            onLinkEvent,
            null,
            commentRowContent,
            setContentType,
            null,
            composer,
            384
         );
         // The note editor sheet gets the recipe model's actionQueue, not the p instance shared by
         // the comments sheet.
         p noteHostState = recipeDetail.actionQueue;
         boolean noteEditorChanged = composer.h(noteEditor);
         remembered = composer.O();
         if (noteEditorChanged || remembered == empty) {
            // Bound reference to noteEditor.updateBody, which takes a TextFieldValue; it is
            // rebuilt only when the note editor model changes.
            remembered = new UpdateBodyRef(1, noteEditor, NoteEditorViewModel.class, "updateBody", "updateBody(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0);
            composer.k0(remembered);
         }

         Object updateBodyRef = remembered;
         noteEditorChanged = composer.h(noteEditor);
         remembered = composer.O();
         if (noteEditorChanged || remembered == empty) {
            remembered = new UpdateAuthorRef(1, noteEditor, NoteEditorViewModel.class, "updateAuthor", "updateAuthor(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0);
            composer.k0(remembered);
         }

         // Both references are cast only after both stored values have been read.
         Function1 updateBody = (Function1)updateBodyRef;
         Function1 updateAuthor = (Function1)remembered;
         recipeChanged = composer.h(recipeDetail);
         remembered = composer.O();
         if (recipeChanged || remembered == empty) {
            // Tag 0 gives this RecipeDetailActionLambda its own instance; it is passed as the
            // sheet's Function0 argument.
            remembered = new RecipeDetailActionLambda(recipeDetail, 0);
            composer.k0(remembered);
         }

         CommentsComposables.NoteEditorBottomSheet(
            noteEditorVisible, noteEditorState, noteHostState, updateBody, updateAuthor, (Function0)remembered, this.onSheetEvent, this.sheetState, null, null, composer, 0
         );
         // Runs last, after both sheets, and receives the same p instance as the comments sheet.
         HomeActivityUiExtensionsKt.renderSharedContent(null, hostState, composer, 48);
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
