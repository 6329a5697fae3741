/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.peltador.cooking.features.home.model;

public final class HomeModelPlaceholder {
}
