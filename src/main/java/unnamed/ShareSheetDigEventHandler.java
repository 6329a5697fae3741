/*
 * Share-sheet listener whose track call receives a DIG event's module name, context, region,
 * element name and event data type.
 */
package unnamed;

import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsElementNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions;

import kotlin.Unit;

public final class ShareSheetDigEventHandler implements ShareEventListener {

    @Override
    public final Object track(Object method, Object operation, Object succDigEvent, Object failEventDataType, Object securedContext) {
        // The arguments are cast in order to the five event types, so a mismatched argument throws
        // ClassCastException before Unit is returned.
        ShareSheetDIGEventsModuleNames shareSheetDigDialogModuleName = (ShareSheetDIGEventsModuleNames) method;
        ShareSheetDIGEventsContexts shareSheetDigActionName = (ShareSheetDIGEventsContexts) operation;
        ShareSheetDIGEventsRegions failDigEvent = (ShareSheetDIGEventsRegions) succDigEvent;
        ShareSheetDIGEventsElementNames pageLocation = (ShareSheetDIGEventsElementNames) failEventDataType;
        ShareSheetDIGEventsEventDataType eventDetails = (ShareSheetDIGEventsEventDataType) securedContext;
        return Unit.INSTANCE;
    }
}
