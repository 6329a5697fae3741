package unnamed

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsElementNames
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions

/**
 * The recipe screen's share events: each goes to the event tracker as an interaction named by its module, with its
 * context and data type (left out when missing), its region and element (empty when missing), as ShareSheetAnalytics.logShareSheetEvent builds it.
 */
class RecipeEventReporter(private val pageContext: PageContext) {
    fun sendShareEvent(
        module: ShareSheetDIGEventsModuleNames,
        context: ShareSheetDIGEventsContexts?,
        region: ShareSheetDIGEventsRegions?,
        element: ShareSheetDIGEventsElementNames?,
        dataType: ShareSheetDIGEventsEventDataType?,
    ) {
        EventTracker.trackEvent(
            pageContext,
            EventName(module.value),
            buildMap {
                context?.let { put("context", it.value) }
                put("region", region?.value.orEmpty())
                put("element", element?.value.orEmpty())
                dataType?.let { put("eventDataType", it.value) }
            },
        )
    }
}
