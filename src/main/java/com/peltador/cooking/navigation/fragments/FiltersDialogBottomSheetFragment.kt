package com.peltador.cooking.navigation.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltador.cooking.R
import com.peltador.cooking.features.filters.ui.component.FiltersBottomSheet
import kotlinx.coroutines.flow.update
import unnamed.FilterViewModel
import unnamed.RefreshRemovable
import unnamed.SelectFirstSection
import unnamed.SetPendingSortKey
import unnamed.SheetLayoutChangeListener
import unnamed.SetSheetOpen
import unnamed.SyncSelection

class FiltersDialogBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the parent fragment (the screen that opened the sheet) instead of this fragment. Because of that, the
     * sheet resets the shared filter state itself on destroy and dismiss.
     */
    private val filterDelegate: FilterViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var filtersApplied = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument opens the full filter list instead of one category.
        val category = arguments?.getString("arg_expand_category")
        filterViewModel.submitAction(SetSheetOpen(true))

        if (category != null) {
            // open the sheet directly on the requested category
            filterViewModel.state.update {
                it.copy(selectedKeys = setOf(category))
            }
        } else {
            filterViewModel.submitAction(SelectFirstSection)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                FiltersBottomSheet(filterViewModel, onApply = ::applyFilters, title = category, onDismiss = ::dismiss)
            }
        }
    }

    /** Apply: the picked sort and pills become the ones in force, and the sheet closes. */
    private fun applyFilters() {
        filtersApplied = true
        filterViewModel.state.update { it.copy(sortKey = it.pendingSortKey ?: it.sortKey, pendingSortKey = null) }
        filterViewModel.submitAction(RefreshRemovable)
        dismiss()
    }

    override fun onDestroy() {
        filterViewModel.submitAction(SetPendingSortKey(null))
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // expand the bottom sheet to full-screen, minus the status bar inset and the search bar reveal
        (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
                val statusBarInset = ViewCompat.getRootWindowInsets(sheet)
                    ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
                val searchbarHeightr = resources.getDimensionPixelSize(R.dimen.filter_sheet_search_bar_reveal)
                sheet.updateLayoutParams {
                    // For example, a 2400 px screen with an 80 px inset and a 200 px reveal gives
                    // a 2120 px sheet.
                    height = resources.displayMetrics.heightPixels - statusBarInset - searchbarHeightr
                }

                BottomSheetBehavior.from(sheet).apply {
                    // skipCollapsed keeps the sheet from stopping at its peek height while it is
                    // being hidden.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }

                // Without a parent view, only the first sizing above is applied.
                val parent = sheet.parent as? View ?: return

                // the parent's size is not known yet, so resize the sheet once it is laid out
                if (!parent.isLaidOut || parent.isLayoutRequested) {
                    // The listener gets the first-pass inset and reveal height, so it can size the
                    // sheet later.
                    parent.addOnLayoutChangeListener(
                        SheetLayoutChangeListener(
                            statusBarInset,
                            searchbarHeightr,
                            sheet
                        )
                    )
                    return
                }
                if (parent.height > 0) {
                    // remove the search bar height and the part of the status bar inset that overlaps the parent
                    val location = IntArray(2)
                    parent.getLocationOnScreen(location)
                    val yOffset = location[1]
                    val insets =
                        ViewCompat.getRootWindowInsets(parent)?.getInsets(WindowInsetsCompat.Type.statusBars())
                    val insetTop = insets?.top ?: statusBarInset
                    // If the parent starts at y=0 with an 80 px inset, the overlap is 80. If it
                    // starts at y=80, the overlap is 0. The value never goes negative, so it can't
                    // add height.
                    val topOverlap = (insetTop - yOffset).coerceAtLeast(0)
                    val offsets = searchbarHeightr + topOverlap

                    // the sheet fills the parent minus these offsets
                    val heightPx = parent.height - offsets
                    // If nothing is left after the offsets, the earlier height is kept.
                    if (heightPx <= 0) return
                    // A relayout is skipped when the size is already correct.
                    if (sheet.height == heightPx) return
                    sheet.updateLayoutParams {
                        height = heightPx
                    }

                    // The state is set to expanded again so the sheet opens at its new height.
                    BottomSheetBehavior.from(sheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        filterViewModel.submitAction(SetSheetOpen(false))
        filterViewModel.submitAction(SetPendingSortKey(null))
        if (!filtersApplied) {
            filterViewModel.submitAction(SyncSelection)
        }
    }

    private val filterViewModel: FilterViewModel
        get() = filterDelegate
}
