package com.peltador.android.devsettings.base.item

import androidx.compose.runtime.Composable

import com.peltador.android.devsettings.base.composables.PreferenceSimple
import com.peltador.android.devsettings.base.composables.xmlItemClickAction

import unnamed.DevSettingItem
import unnamed.DevSettingSection
import unnamed.ScreenHost

/**
 * A dev settings item that draws an xml preference.
 *
 * When the item is clicked, the screen's xml item click action is called with this item.
 *
 * @see Draw
 */
data class DevSettingXmlItem(
    private val title: String,
    private val summary: String? = null,
    val preferenceResId: Int,
    private var section: DevSettingSection? = null,
    private val sortKey: String = title,
    private var requestRestart: Boolean = false
) : DevSettingItem {

    override fun getSortKey() = sortKey

    override fun getSection() = section

    /**
     * Section and restart flag are constructor properties, so changing them also changes equals
     * and hashCode of this data class.
     */
    override fun setSection(section: DevSettingSection?) {
        this.section = section
    }

    override fun getTitle() = title

    override fun getRequestRestart() = requestRestart

    override fun setRequestRestart(requestRestart: Boolean) {
        this.requestRestart = requestRestart
    }

    @Composable
    override fun Draw() {
        // The click action comes from the current screen host and may be null, in which case a
        // click does nothing.
        val onClickXmlItem = xmlItemClickAction(ScreenHost.current())

        PreferenceSimple(
            title = title,
            summary = summary,
            onClick = {
                onClickXmlItem?.invoke(this)
            }
        )
    }
}
