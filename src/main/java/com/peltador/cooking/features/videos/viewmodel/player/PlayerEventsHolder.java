/*
 * Declares an empty final class with no fields or methods.
 */
package com.peltador.cooking.features.videos.viewmodel.player;

public final class PlayerEventsHolder {
}
