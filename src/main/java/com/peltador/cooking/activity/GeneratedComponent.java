/*
 * Empty marker interface that InjectableFragment casts its component to before reading
 * dependencies from it as a FragmentComponent.
 */
package com.peltador.cooking.activity;

public interface GeneratedComponent {
}
