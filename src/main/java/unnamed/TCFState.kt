/*
 * Holds a TCF screen's UI state as an immutable value; every field has a default, so TCFState()
 * starts hidden in the blocker-card experience, with no progress, dialog or toast and all counts
 * at zero.
 */
package unnamed

import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFExperience
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFScreenValue

data class TCFState(
    val tcfExperience: TCFExperience = TCFExperience.BLOCKER_CARD_EXPERIENCE,
    val tcfScreen: TCFScreenValue = TCFScreenValue.HIDDEN,
    val isShowProgress: Boolean = false,
    val toastMessageId: Int? = null,
    val isFidesUiChanged: Boolean = false,
    val isShowLoseSavedChangesDialog: Boolean = false,
    val isWaitForTermsOfSaleBlocker: Boolean = false,
    val vendorCount: Int = 0,
    val isShowRetry: Boolean = false,
    val reloadCount: Int = 0,
    val webViewBackCount: Int = 0,
)
