/*
 * Contract for a stream session: look up records by key, reach the metadata store, create entries
 * and close. peek returns null unless overridden.
 */
package unnamed;

public interface StreamSession {
    
	Object getRecord(String key);

    SessionMetadata getMetadataStore();

	SessionEntry createEntry(String context, long streamId, SessionSnapshot.Options options, boolean existingRecord);

    default SessionSnapshot peek() {
        return null;
    }

	void close();
}
