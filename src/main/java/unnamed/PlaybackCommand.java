/*
 * Extends BaseCommand and declares no members of its own.
 */
package unnamed;

public interface PlaybackCommand extends BaseCommand {}
