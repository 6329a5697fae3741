/*
 * Builds event-tracker Metadata from a page tracker context.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Metadata;

public interface MetadataFactory {
    Metadata buildMetadata(PageTrackerContext context);
}
