package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.peltador.cooking.features.share.data.ShareBottomSheetType
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus

/** One target of the share sheet: its label, its icon, and what a tap on it does. */
data class ShareItem(
    val type: ShareBottomSheetType,
    val giftStatus: GiftStatus,
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int,
    val onClick: suspend () -> Unit,
)
