/*
 * On dispose, posts the value given at construction to the owner's savedEntries; the task holds
 * nothing else.
 */
package unnamed;

public final class PostValueTask implements Cleanup {

    public final Object value;

    public final SaveableProviderHolder owner;

    public PostValueTask(SaveableProviderHolder owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void dispose() {
        owner.savedEntries.post(value);
    }
}
