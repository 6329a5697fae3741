/*
 * A share-sheet event listener. It casts each of its five arguments to its share-sheet event type,
 * so a wrong type throws ClassCastException. Of the five, only the module name is checked for
 * null, through getClass, and the method then returns Unit.
 */
package unnamed;

import com.peltador.cooking.features.share.events.ShareSheetDIGEventsContexts;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsElementNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsEventDataType;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsModuleNames;
import com.peltador.cooking.features.share.events.ShareSheetDIGEventsRegions;

import kotlin.Unit;

public final class ShareSheetDIGEventsCallback implements ShareEventListener {


    @Override
    public final Object onEvent(Object moduleNameValue, Object contextValue, Object regionValue, Object elementNameValue, Object eventDataTypeValue) {
        // The casts run in argument order, so the first wrongly typed argument is the one that
        // fails; null passes every cast.
        ShareSheetDIGEventsModuleNames moduleNames = (ShareSheetDIGEventsModuleNames) moduleNameValue;
        ShareSheetDIGEventsContexts contexts = (ShareSheetDIGEventsContexts) contextValue;
        ShareSheetDIGEventsRegions regions = (ShareSheetDIGEventsRegions) regionValue;
        ShareSheetDIGEventsElementNames elementName = (ShareSheetDIGEventsElementNames) elementNameValue;
        ShareSheetDIGEventsEventDataType eventDataType = (ShareSheetDIGEventsEventDataType) eventDataTypeValue;
        // Throws NullPointerException when the module name is null; the other four arguments may
        // be null.
        moduleNames.getClass();
        
        return Unit.INSTANCE;
    }
}
