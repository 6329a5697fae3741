/*
 * Renders the comments bottom sheet. It is a modal sheet whose visibility follows the caller's
 * shouldShowBottomSheet flag, with a header that switches between the comment list and a replies
 * view, a search row, and either search results or the comment list below it. CommentsBottomSheet
 * reads comment and reply state from CommentsViewModel and search results and query from
 * SearchCommentsViewModel, and sends user actions back as view-model actions or caller callbacks.
 * The caller owns visibility, search mode and content type; this code only asks for changes
 * through toggleBottomSheet, onBottomSheetContentTypeChanged and the search callbacks. Back
 * presses and the replies header's back icon both return to the comment list through
 * selectCommentsType, while a back press on the comment list closes the sheet.
 */
package com.peltador.cooking.features.comments.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.peltador.android.comments.data.comments.model.dto.Comment
import com.peltador.android.comments.mvi.comments.viewmodel.CommentAction
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.cooking.R
import com.peltador.cooking.coreui.components.SearchInput
import unnamed.FlagIntent
import unnamed.RecommendComment
import unnamed.SubmitSearchQuery

/**
 * Header for the comment list. The whole header, icon and title alike, animates in and out with
 * visible, which the sheet sets to false while search is active.
 */
@Composable
fun BottomSheetCommentsHeader(
    visible: Boolean,
    closeBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
    ) {
        Box(
            modifier =
                modifier
                    .fillMaxWidth(),
        ) {
            // The close icon sits at the start edge, and tapping it only calls closeBottomSheet,
            // so any state change is left to the caller.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.close_bottom_sheet),
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .clickable {
                            closeBottomSheet()
                        },
            )
            // Both children are aligned inside the same Box, so the title stays centred across the
            // full width whatever the icon's size.
            Text(
                text = stringResource(R.string.comments),
                modifier = Modifier.align(Alignment.Center),
                style =
                    TextStyle(
                        fontSize = typeScale().headerFontSize,
                        lineHeight = typeScale().headerLineHeight,
                        fontFamily = FontFamily(Font(R.font.primary_font)),
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.appColors.primaryText,
                        textAlign = TextAlign.Center,
                    ),
            )
        }
    }
}

/**
 * Header shown while replies are displayed. Unlike the comments header it has no visibility
 * animation, and the sheet passes a back callback that switches to the comment list instead of
 * closing the sheet.
 */
@Composable
fun BottomSheetRepliesHeader(
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.close_bottom_sheet),
            modifier =
                Modifier
                    .align(Alignment.CenterStart)
                    .clickable {
                        onBackClicked.invoke()
                    },
        )
        Text(
            text = stringResource(R.string.comments),
            modifier = Modifier.align(Alignment.Center),
            style =
                TextStyle(
                    fontSize = typeScale().headerFontSize,
                    lineHeight = typeScale().headerLineHeight,
                    fontFamily = FontFamily(Font(R.font.primary_font)),
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.appColors.primaryText,
                    textAlign = TextAlign.Center,
                ),
        )
    }
}

/**
 * Cancel label for leaving search. It has no click handling of its own, so the caller attaches the
 * tap through modifier, as the sheet does; the test tag is applied on top of that modifier.
 */
@Composable
fun CancelButton(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.cancel),
        modifier = modifier.testTag("Comments.CancelButton"),
        style =
            TextStyle(
                fontSize = typeScale().bodyFontSize,
                lineHeight = typeScale().bodyLineHeight,
                fontFamily = FontFamily(Font(R.font.primary_font)),
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.appColors.primaryText,
                textAlign = TextAlign.End,
                letterSpacing = typeScale().bodyLetterSpacing,
            ),
    )
}

/**
 * Floating button that opens the note editor for a new comment. Every tap passes the same values:
 * NoteEditorParams of type Comment, comment id 0L and false for isUserLoggedIn.
 */
@Composable
fun CommentFab(
    onCommentFabClicked: (
        noteEditorParams: NoteEditorParams,
        commentId: Long,
        isUserLoggedIn: Boolean,
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .testTag("Comments.Fab")
                .clickable {
                    // clickable comes before background, border and padding in the chain, so the
                    // tap area covers the whole padded, bordered pill and not just the icon and
                    // text.
                    onCommentFabClicked.invoke(NoteEditorParams(NoteEditorType.Comment), 0L, false)
                }.background(
                    MaterialTheme.appColors.background,
                    RoundedCornerShape(sizes().fabCornerRadius),
                ).border(
                    sizes().fabBorderWidth,
                    MaterialTheme.appColors.border,
                    RoundedCornerShape(sizes().fabCornerRadius),
                ).padding(
                    horizontal = spacing().contentPadding,
                    vertical = spacing().fabVerticalPadding,
                ),
        horizontalArrangement = Arrangement.spacedBy(spacing().fabContentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_comment),
            contentDescription = stringResource(R.string.comment_fab_content_description),
        )
        Text(
            text = stringResource(R.string.comment_fab_content_description),
            style =
                TextStyle(
                    fontSize = typeScale().bodyFontSize,
                    lineHeight = typeScale().bodyLineHeight,
                    fontFamily = FontFamily(Font(R.font.secondary_font)),
                    color = MaterialTheme.appColors.accent,
                    letterSpacing = typeScale().bodyLetterSpacing,
                ),
        )
    }
}

/**
 * Shares a comment link as plain text. The share_comment_link format string is filled with
 * articleUrl and commentID, then placed in an ACTION_SEND intent as EXTRA_TEXT.
 */
fun shareCommentLink(
    context: Context,
    articleUrl: String,
    commentID: Long,
) {
    val shareText = context.getResources().getString(R.string.share_comment_link, articleUrl, commentID)
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, shareText)
    }
    // Wrapping the intent in a chooser makes the user pick a target app on each share, and the
    // null title leaves the chooser's heading to the platform.
    context.startActivity(Intent.createChooser(sendIntent, null))
}

/**
 * The single place that switches the sheet back to the comment list; both the replies header's
 * back icon and handleBackPress go through it.
 */
private fun selectCommentsType(onBottomSheetContentTypeChanged: (BottomSheetContentType) -> Unit) {
    onBottomSheetContentTypeChanged.invoke(BottomSheetContentType.Comments)
}

/**
 * The Scaffold content lambda below ignores its padding values, which is why the lint warning is
 * suppressed, and ModalBottomSheetLayout from Material 2 needs the experimental opt-in.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CommentsBottomSheet(
    viewModel: CommentsViewModel,
    searchCommentsViewModel: SearchCommentsViewModel,
    shouldShowBottomSheet: Boolean,
    isDismissHandlerDisabled: Boolean,
    isSearchActive: Boolean,
    bottomSheetContentType: BottomSheetContentType,
    onSearchClicked: () -> Unit,
    onViewAllRepliesClicked: (Comment) -> Unit,
    onLikeCommentClicked: (Comment) -> Unit,
    onLikeReplyClicked: (Comment, Comment) -> Unit,
    onCancelSearchClicked: () -> Unit,
    onDismissRequest: () -> Unit,
    commentId: Long?,
    toggleBottomSheet: () -> Unit,
    onSelectedTab: (CommentTab) -> Unit,
    modifier: Modifier = Modifier,
    launchNoteEditor: (
        noteEditorParams: NoteEditorParams,
        commentId: Long,
        isUserLoggedIn: Boolean,
    ) -> Unit,
    onBottomSheetContentTypeChanged: (BottomSheetContentType) -> Unit,
    bottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    ),
) {
    // Becomes true the first time the sheet reports Hidden. remember keeps it across
    // recompositions, but it starts as false again if this composable leaves and re-enters the
    // composition.
    var initialized by remember { mutableStateOf(false) }
    // Kept as a State object and read through .value where commentsListContent is called, so that
    // call site subscribes to comment state changes.
    val commentsState = viewModel.state.collectAsState()
    // Search text held locally. It reaches the search view model only when onSearch fires, and
    // both the clear action and the Cancel button reset it to an empty TextFieldValue.
    var searchText by remember { mutableStateOf(TextFieldValue()) }

    // Keyed on the flag, so show or hide runs only when the caller flips it. Both calls suspend
    // while the sheet animates, and a new flag value cancels the running effect before starting
    // the other call.
    LaunchedEffect(shouldShowBottomSheet) {
        if (shouldShowBottomSheet) {
            bottomSheetState.show()
        } else {
            bottomSheetState.hide()
        }
    }

    // The first transition to Hidden is the initial state, not a user dismissal
    LaunchedEffect(bottomSheetState.currentValue) {
        // After that first time, a move to Hidden calls toggleBottomSheet only while the caller's
        // flag still says shown, such as after a swipe or a scrim tap, not after the hide() call in
        // the effect above.
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            // Example: the user swipes the sheet down while the flag is true, so currentValue
            // becomes Hidden with initialized already true. toggleBottomSheet then asks the caller
            // to flip the flag to false, after which the effect above calls hide() on a sheet that
            // is already hidden.
            if (initialized && shouldShowBottomSheet) {
                toggleBottomSheet.invoke()
            } else {
                // This branch also runs on later Hidden values when the flag is already false, and
                // then it only sets true again.
                initialized = true
            }
        }
    }

    val context = LocalContext.current
    // searchState supplies the loading flag and the result comments, and queryState supplies the
    // query passed with the results. Both use delegation, so each read here subscribes this
    // composable to its flow.
    val searchState by searchCommentsViewModel.searchResultState.collectAsState()
    val queryState by searchCommentsViewModel.queryFlow.collectAsState()
    // Set to true by onSearch and back to false by Cancel, then passed to searchResultsContent
    // together with the loading flag and the results.
    var hasSubmittedSearch by remember { mutableStateOf(false) }

    // Runs again only when commentId changes. A non-null id loads that comment's replies and
    // switches the content type to Replies; null does nothing, leaving the current content type
    // unchanged.
    LaunchedEffect(commentId) {
        commentId?.let {
            viewModel.onAction(CommentAction.LoadReplies(it, "", 1))
            onBottomSheetContentTypeChanged.invoke(BottomSheetContentType.Replies)
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            if (bottomSheetState.isVisible && !isDismissHandlerDisabled) {
                // Composed only while the sheet is visible and the caller has not disabled dismiss
                // handling, so onDismissRequest is reachable only in that window.
                SheetDismissHandler(onDismissRequest)
            }
            Scaffold(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f),
                floatingActionButton = {
                    if (!isSearchActive) {
                        // The FAB is removed while search is active and is centred by the Scaffold
                        // otherwise.
                        CommentFab(launchNoteEditor)
                    }
                },
                floatingActionButtonPosition = FabPosition.Center,
                containerColor = MaterialTheme.appColors.background,
            ) {
                // Content column of a Scaffold sized by fillMaxHeight(0.9f), so the expanded sheet
                // stops short of the full available height.
                Column(
                    modifier = Modifier.padding(horizontal = spacing().contentPadding),
                ) {
                    // The content type chooses only the header here; commentsListContent receives
                    // the same type further down.
                    when (bottomSheetContentType) {
                        BottomSheetContentType.Comments -> {
                            // Hidden during search. Its close icon calls toggleBottomSheet, so the
                            // caller flips its flag and the first effect then hides the sheet.
                            BottomSheetCommentsHeader(
                                !isSearchActive,
                                toggleBottomSheet,
                                Modifier.padding(top = spacing().headerTopPadding),
                            )
                        }
                        BottomSheetContentType.Replies -> {
                            // Back from replies only changes the content type and leaves the sheet
                            // open.
                            BottomSheetRepliesHeader(
                                onBackClicked = {
                                    selectCommentsType(onBottomSheetContentTypeChanged)
                                },
                                modifier = Modifier.padding(top = spacing().headerTopPadding),
                            )
                        }
                    }
                    // animateContentSize animates the row's size as the Cancel button enters or
                    // leaves beside the search field.
                    Row(
                        modifier =
                            Modifier
                                .padding(top = spacing().contentPadding)
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .animateContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(spacing().searchRowSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Outside search mode the field is disabled and unfocused, and taps on it
                        // are reported through onSearchClicked. onSearch sends SubmitSearchQuery
                        // with the submitted text and marks the search as submitted, while onClear
                        // only empties the local text and sends nothing to a view model.
                        SearchInput(
                            Modifier
                                .weight(1f)
                                .clickable {
                                    onSearchClicked()
                                },
                            searchText,
                            { newText ->
                                searchText = newText
                            },
                            stringResource(R.string.search_comments_placeholder),
                            enabled = isSearchActive,
                            isFocused = isSearchActive,
                            leadingContent = {
                                Icon(imageVector = Icons.Default.Search, contentDescription = null)
                            },
                            onSearch = { text ->
                                searchCommentsViewModel.handleIntent(SubmitSearchQuery(text))
                                hasSubmittedSearch = true
                            },
                            onClear = { searchText = TextFieldValue() },
                        )
                        // Cancel appears only in search mode and takes the space that the weighted
                        // search field gives up.
                        AnimatedVisibility(
                            visible = isSearchActive,
                        ) {
                            CancelButton(
                                modifier =
                                    Modifier
                                        .clickable {
                                            // The caller is told to leave search first, then the
                                            // local submitted flag is reset, the comments view
                                            // model gets ClearSearch and the field is emptied. The
                                            // search view model receives nothing here, so its
                                            // query and results stay as they were until the next
                                            // submission.
                                            onCancelSearchClicked()
                                            hasSubmittedSearch = false
                                            viewModel.onAction(CommentAction.ClearSearch)
                                            searchText = TextFieldValue()
                                        },
                            )
                        }
                    }
                    // Search results and the comment list use opposite visibility conditions, so
                    // once the animations settle only one of them is shown.
                    AnimatedVisibility(
                        visible = isSearchActive,
                    ) {
                        // Like sends RecommendComment with the negated isLiked; for example, a
                        // comment with isLiked true sends false. Share reads the comments view
                        // model's current articleUrl at tap time rather than at composition.
                        searchResultsContent(
                            Modifier.padding(top = spacing().contentPadding),
                            searchState.isLoading,
                            hasSubmittedSearch,
                            queryState.query,
                            searchState.comments,
                            { comment ->
                                searchCommentsViewModel.handleIntent(RecommendComment(comment.commentId, !comment.isLiked))
                            },
                            { comment ->
                                shareCommentLink(context, viewModel.articleUrl.value, comment.commentId)
                            },
                            // Search offers one reason (its view model's flag options).
                            { comment -> viewModel.intent(FlagIntent(comment.commentId, FlagType.DEFAULT)) },
                            launchNoteEditor,
                        )
                    }
                    AnimatedVisibility(
                        visible = !isSearchActive,
                    ) {
                        // Receives the whole comments view model, the current content type and the
                        // latest comment state, along with the note editor, replies, tab and like
                        // callbacks passed through unchanged.
                        commentsListContent(
                            viewModel,
                            bottomSheetContentType,
                            commentsState.value,
                            launchNoteEditor,
                            onViewAllRepliesClicked,
                            onSelectedTab,
                            onLikeCommentClicked,
                            onLikeReplyClicked,
                        )
                    }
                }
            }
        },
        modifier = modifier.testTag("Comments.BottomSheet"),
        sheetState = bottomSheetState,
        sheetElevation = sizes().bottomSheetElevation,
    ) {
    }

    // Enabled only while the caller's flag says shown, so back presses fall through to other
    // handlers once the sheet is closed.
    BackHandler(enabled = shouldShowBottomSheet) {
        handleBackPress(bottomSheetContentType, toggleBottomSheet, onBottomSheetContentTypeChanged)
    }
}

/**
 * Back press behaviour by content type. Example: while replies are shown, the first back switches
 * to Comments and the sheet stays open; a second back calls toggleBottomSheet, so the caller can
 * close the sheet.
 */
private fun handleBackPress(
    bottomSheetContentType: BottomSheetContentType,
    toggleBottomSheet: () -> Unit,
    onBottomSheetContentTypeChanged: (BottomSheetContentType) -> Unit,
) {
    when (bottomSheetContentType) {
        BottomSheetContentType.Comments -> {
            toggleBottomSheet.invoke()
        }
        BottomSheetContentType.Replies -> {
            selectCommentsType(onBottomSheetContentTypeChanged)
        }
    }
}
