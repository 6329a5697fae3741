/*
 * Applies one Compose KeyCommand to a TextSelectionEditor: invoke switches on the command's
 * ordinal and runs the matching branch. Caret moves mostly clear state.holder, skip empty text and
 * finish with setSelection, and the selecting variants repeat such a move and then call
 * extendSelection. Edit commands build an edit list on the editor and hand it to
 * stateHolder.dispatch, and clipboard keys go to stateHolder.controller. Undo and redo move
 * entries between the two linked stacks of stateHolder.history, then report the restored value
 * through stateHolder.onChange. Only the newline and tab branches write changedFlag, so a caller
 * reads it after invoke returns.
 */
package unnamed

import androidx.compose.foundation.text.KeyCommand
import kotlin.jvm.internal.Ref

/**
 * A function object applied to an editor state. keyCommand fixes the branch for every call, and
 * stateHolder supplies dispatch, the clipboard controller, history, onChange and the enabled flag.
 * changedFlag is a shared boolean box: the newline branch sets it from the action runner's result,
 * and the tab branch sets it to false.
 */
class KeyCommandHandler(
    private val keyCommand: KeyCommand,
    private val stateHolder: KeyInputController,
    private val changedFlag: Ref.BooleanRef
) : Function1<TextSelectionEditor, Any?> {
    /**
     * Returns Unit for every handled ordinal, and null only when the else branch is reached and
     * MissingBranch.fail returns. The editor is changed in place rather than returned.
     */
    override fun invoke(state: TextSelectionEditor): Any? {
        // Only the undo and redo branches set this. It stays null for every other command, and
        // while it is null onChange is not called.
        var itemToDispatch: TextChunk? = null
        when (keyCommand.ordinal) {
            // With a range selected this collapses instead of moving. The caret lands on getMin
            // when isLeftToRight is true and on getMax otherwise, so 2..6 becomes 2..2 or 6..6. A
            // collapsed selection defers to moveCursorLeft.
            0 -> {
                // Cleared first, even when the text is empty and nothing else happens.
                state.holder.value = null
                // Empty text leaves the selection untouched.
                if (state.annotated.text.length > 0) {
                    if (SelectionRange.isCollapsed(state.selection)) {
                        state.moveCursorLeft()
                    } else if (state.isLeftToRight()) {
                        val start = SelectionRange.getMin(state.selection)
                        state.setSelection(start, start)
                    } else {
                        val end = SelectionRange.getMax(state.selection)
                        state.setSelection(end, end)
                    }
                }
            }
            // Mirror of branch 0: a range collapses onto getMax when isLeftToRight is true and
            // onto getMin otherwise, and a collapsed selection calls moveCursorRight.
            1 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    if (SelectionRange.isCollapsed(state.selection)) {
                        state.moveCursorRight()
                    } else if (state.isLeftToRight()) {
                        val end = SelectionRange.getMax(state.selection)
                        state.setSelection(end, end)
                    } else {
                        val start = SelectionRange.getMin(state.selection)
                        state.setSelection(start, start)
                    }
                }
            }
            // Word move whose direction depends on isLeftToRight: nextWordOffset when true,
            // prevWordOffset otherwise. Branch 3 swaps the two.
            2 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    if (state.isLeftToRight()) {
                        state.holder.value = null
                        if (state.annotated.text.length > 0) {
                            // A null offset leaves the selection as it is. Otherwise the caret
                            // collapses at the returned offset after toInt.
                            state.nextWordOffset()?.let {
                                val index = it.toInt()
                                state.setSelection(index, index)
                            }
                        }
                    } else {
                        state.holder.value = null
                        if (state.annotated.text.length > 0) {
                            state.prevWordOffset()?.let {
                                val index = it.toInt()
                                state.setSelection(index, index)
                            }
                        }
                    }
                }
            }
            3 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    if (state.isLeftToRight()) {
                        state.holder.value = null
                        if (state.annotated.text.length > 0) {
                            state.prevWordOffset()?.let {
                                val index = it.toInt()
                                state.setSelection(index, index)
                            }
                        }
                    } else {
                        state.holder.value = null
                        if (state.annotated.text.length > 0) {
                            state.nextWordOffset()?.let {
                                val index = it.toInt()
                                state.setSelection(index, index)
                            }
                        }
                    }
                }
            }
            // Paragraph and line moves are delegated directly, and these branches do no empty-text
            // check and no holder clear of their own.
            4 -> state.moveToNextParagraph()
            5 -> state.moveToPrevParagraph()
            6 -> state.moveToLineStart()
            7 -> state.moveToLineEnd()
            // Picks the line edge from isLeftToRight: moveToLineStart when true, moveToLineEnd
            // otherwise. Branch 9 is the reverse.
            8 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    if (state.isLeftToRight()) {
                        state.moveToLineStart()
                    } else {
                        state.moveToLineEnd()
                    }
                }
            }
            9 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    if (state.isLeftToRight()) {
                        state.moveToLineEnd()
                    } else {
                        state.moveToLineStart()
                    }
                }
            }
            // Moves through verticalOffset with step -1 here and +1 in branch 11, and needs
            // payload: when it is null nothing moves. Unlike the horizontal branches, this one
            // does not clear holder.
            10 -> {
                if (state.annotated.text.length > 0) {
                    state.payload?.let {
                        val offset = state.verticalOffset(it, -1)
                        state.setSelection(offset, offset)
                    }
                }
            }
            11 -> {
                if (state.annotated.text.length > 0) {
                    state.payload?.let {
                        val offset = state.verticalOffset(it, 1)
                        state.setSelection(offset, offset)
                    }
                }
            }
            // No action for these two ordinals, but invoke still returns Unit.
            12, 48 -> {
            }
            // Page move through pageOffset on textLayout, with step -1 here and +1 in branch 14. A
            // null textLayout skips the move.
            13 -> {
                if (state.annotated.text.length > 0) {
                    state.textLayout?.let {
                        val start = state.pageOffset(it, -1)
                        state.setSelection(start, start)
                    }
                }
            }
            14 -> {
                if (state.annotated.text.length > 0) {
                    state.textLayout?.let {
                        val end = state.pageOffset(it, 1)
                        state.setSelection(end, end)
                    }
                }
            }
            // Puts the caret at 0. Branch 16 puts it at text.length, e.g. 5 for "hello".
            15 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    state.setSelection(0, 0)
                }
            }
            16 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    val end = state.annotated.text.length
                    state.setSelection(end, end)
                }
            }
            // Clipboard commands go to stateHolder.controller and do not read the editor state.
            // copy is called with false.
            17 -> stateHolder.controller.copy(false)
            18 -> stateHolder.controller.paste()
            19 -> stateHolder.controller.cut()
            // buildEdits returns what dispatch takes, or null, in which case nothing is
            // dispatched. The numeric constructor arguments are passed through unchanged.
            20 -> {
                state.buildEdits(PrevCharEdits(9))?.let { stateHolder.dispatch(it) }
            }
            21 -> {
                state.buildEdits(NextCharEdits(3))?.let { stateHolder.dispatch(it) }
            }
            22 -> {
                state.buildEdits(PrevWordEdits(3))?.let { stateHolder.dispatch(it) }
            }
            23 -> {
                state.buildEdits(NextWordEdits(4))?.let { stateHolder.dispatch(it) }
            }
            24 -> {
                state.buildEdits(LineStartEdits(3))?.let { stateHolder.dispatch(it) }
            }
            25 -> {
                state.buildEdits(LineEndEdits(7))?.let { stateHolder.dispatch(it) }
            }
            // Selects the whole text, e.g. 0..5 for "hello". Empty text keeps the current
            // selection.
            26 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    state.setSelection(0, state.annotated.text.length)
                }
            }
            // From here the selecting branches run the same move as a plain branch and then call
            // extendSelection. That call runs even when the move was skipped for empty text or a
            // null payload or layout.
            27 -> {
                state.moveCursorLeft()
                state.extendSelection()
            }
            28 -> {
                state.moveCursorRight()
                state.extendSelection()
            }
            29 -> {
                if (state.annotated.text.length > 0) {
                    state.payload?.let {
                        val offset = state.verticalOffset(it, -1)
                        state.setSelection(offset, offset)
                    }
                }
                state.extendSelection()
            }
            30 -> {
                if (state.annotated.text.length > 0) {
                    state.payload?.let {
                        val offset = state.verticalOffset(it, 1)
                        state.setSelection(offset, offset)
                    }
                }
                state.extendSelection()
            }
            31 -> {
                if (state.annotated.text.length > 0) {
                    state.textLayout?.let {
                        val start = state.pageOffset(it, -1)
                        state.setSelection(start, start)
                    }
                }
                state.extendSelection()
            }
            32 -> {
                if (state.annotated.text.length > 0) {
                    state.textLayout?.let {
                        val end = state.pageOffset(it, 1)
                        state.setSelection(end, end)
                    }
                }
                state.extendSelection()
            }
            33 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    state.setSelection(0, 0)
                }
                state.extendSelection()
            }
            34 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    val end = state.annotated.text.length
                    state.setSelection(end, end)
                }
                state.extendSelection()
            }
            // Same word move as branch 3, then extended. Branch 36 pairs with branch 2 the same
            // way.
            35 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    if (state.isLeftToRight()) {
                        state.holder.value = null
                        if (state.annotated.text.length > 0) {
                            state.prevWordOffset()?.let {
                                val index = it.toInt()
                                state.setSelection(index, index)
                            }
                        }
                    } else {
                        state.holder.value = null
                        if (state.annotated.text.length > 0) {
                            state.nextWordOffset()?.let {
                                val index = it.toInt()
                                state.setSelection(index, index)
                            }
                        }
                    }
                }
                state.extendSelection()
            }
            36 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    if (state.isLeftToRight()) {
                        state.holder.value = null
                        if (state.annotated.text.length > 0) {
                            state.nextWordOffset()?.let {
                                val index = it.toInt()
                                state.setSelection(index, index)
                            }
                        }
                    } else {
                        state.holder.value = null
                        if (state.annotated.text.length > 0) {
                            state.prevWordOffset()?.let {
                                val index = it.toInt()
                                state.setSelection(index, index)
                            }
                        }
                    }
                }
                state.extendSelection()
            }
            37 -> {
                state.moveToNextParagraph()
                state.extendSelection()
            }
            38 -> {
                state.moveToPrevParagraph()
                state.extendSelection()
            }
            39 -> {
                state.moveToLineStart()
                state.extendSelection()
            }
            40 -> {
                state.moveToLineEnd()
                state.extendSelection()
            }
            // Same as branch 8 followed by extendSelection. Branch 42 pairs with branch 9.
            41 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    if (state.isLeftToRight()) {
                        state.moveToLineStart()
                    } else {
                        state.moveToLineEnd()
                    }
                }
                state.extendSelection()
            }
            42 -> {
                state.holder.value = null
                if (state.annotated.text.length > 0) {
                    if (state.isLeftToRight()) {
                        state.moveToLineEnd()
                    } else {
                        state.moveToLineStart()
                    }
                }
                state.extendSelection()
            }
            43 -> {
                state.holder.value = null
                // Collapses without moving and without extendSelection. The masked word is used as
                // is rather than getMin or getMax, so a packed 0x0000000200000007 puts the caret
                // at 7.
                if (state.annotated.text.length > 0) {
                    // Collapses the selection onto the low 32 bits of the packed range
                    val offset = (state.selection and 0xffffffffL).toInt()
                    state.setSelection(offset, offset)
                }
            }
            // When stateHolder.enabled is false, a single newline insertion is dispatched. When it
            // is true, no text is inserted: the keyboard action runner gets stateHolder.offset,
            // and its result goes into changedFlag for the caller.
            44 -> {
                if (!stateHolder.enabled) {
                    stateHolder.dispatch(listOf(InsertTextEdit("\n", 1)))
                } else {
                    val keyboardState = stateHolder.editor.keyboardState
                    val offset = stateHolder.offset
                    changedFlag.element = keyboardState.actions.runner.run(offset)
                }
            }
            // Same split for a tab: it is inserted when enabled is false, and otherwise
            // changedFlag becomes false and the text is left unchanged.
            45 -> {
                if (!stateHolder.enabled) {
                    stateHolder.dispatch(listOf(InsertTextEdit("\t", 1)))
                } else {
                    changedFlag.element = false
                }
            }
            46 -> {
                // Records the current value, then moves the top undo entry onto the redo stack
                stateHolder.history?.record(TextChunk.build(state.source, state.annotated, state.selection, 4))
                val history = stateHolder.history
                // This branch never pops the last entry: top is removed only when it has a next
                // entry. With stack C, B, A (C on top), undoTop becomes B, C is pushed onto redo
                // and onChange receives B. With a single entry nothing is popped.
                if (history != null) {
                    val top = history.undoTop
                    if (top != null) {
                        val previous = top.next
                        if (previous != null) {
                            history.undoTop = previous
                            // Lowered by the popped entry's text length, so a 5-character entry
                            // takes 5 off. Redo adds the same amount back.
                            history.storedChars -= top.value.annotated.text.length
                            val value = top.value
                            val redoTop = history.redoTop
                            history.redoTop = EditHistory.Entry(redoTop, value)
                            itemToDispatch = previous.value
                        }
                    }
                    // Called after both stacks are updated, with the value now on top of the undo
                    // stack.
                    if (itemToDispatch != null) {
                        stateHolder.onChange.invoke(itemToDispatch)
                    }
                }
            }
            47 -> {
                // Moves the top redo entry back onto the undo stack
                val history = stateHolder.history
                if (history != null) {
                    // Unlike undo, redo records nothing first and pops even a lone entry. For
                    // example, storedChars 10 and a 4-character entry give 14, and onChange
                    // receives that entry's value.
                    val top = history.redoTop
                    if (top != null) {
                        history.redoTop = top.next
                        val value = top.value
                        val undoTop = history.undoTop
                        history.undoTop = EditHistory.Entry(undoTop, value)
                        val storedChars = history.storedChars
                        history.storedChars = value.annotated.text.length + storedChars
                        itemToDispatch = top.value
                    }
                    if (itemToDispatch != null) {
                        stateHolder.onChange.invoke(itemToDispatch)
                    }
                }
            }
            else -> {
                // Reached only for an ordinal outside 0..48. If fail returns, invoke yields null
                // instead of Unit.
                MissingBranch.fail()
                return null
            }
        }
        return Unit
    }
}
